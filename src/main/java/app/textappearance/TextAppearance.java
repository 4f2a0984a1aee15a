/*
 * Reads text appearance attributes from a style resource and applies them to a TextPaint: size,
 * colors, shadow, letter spacing and typeface. The typeface is resolved in layers: a font resource
 * loaded through FontResources, else a family name, else a generic family chosen by index, each
 * restyled with style. resolvedTypeface and fontLoaded are shared by the sync path (loadTypeface),
 * the async path (loadFontAsync with FontRequestCallback) and applyFontToPaint. Once fontLoaded is
 * true, later calls reuse resolvedTypeface instead of loading again.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.bumptech.glide.d_2;

import fonts.FontResources;

import styleables.Styleable;

public final class TextAppearance {
    public ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final int style;
    public final int fontFamilyIndex;
    public final float letterSpacing;
    public float textSize;
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;
    public final boolean hasLetterSpacing;
    public final String fontFamilyName;
    public final int fontId;
    /**
     * Stays null until ensureTypeface, loadTypeface or FontRequestCallback fills it.
     */
    public Typeface resolvedTypeface;
    public boolean fontLoaded = false;

    public TextAppearance(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, Styleable.TEXT_APPEARANCE);
        textSize = a.getDimension(0, 0);
        textColor = ResultKt.getColorStateList(context, a, 3);
        ResultKt.getColorStateList(context, a, 4);
        ResultKt.getColorStateList(context, a, 5);

        style = a.getInt(2, 0);
        fontFamilyIndex = a.getInt(1, 1);
        // Attribute index 12 is used when present, else index 10. fontId and fontFamilyName both
        // come from the chosen index, and a value that is not a resource leaves fontId at 0.
        int fontFamilyId = 12;
        if (!a.hasValue(fontFamilyId)) {
            fontFamilyId = 10;
        }
        fontId = a.getResourceId(fontFamilyId, 0);
        fontFamilyName = a.getString(fontFamilyId);

        a.getBoolean(14, false);

        shadowColor = ResultKt.getColorStateList(context, a, 6);
        shadowDx = a.getFloat(7, 0);
        shadowDy = a.getFloat(8, 0);
        shadowRadius = a.getFloat(9, 0);
        // The first TypedArray is recycled before the variable is reused for the second attribute
        // set.
        a.recycle();

        a = context.obtainStyledAttributes(resId, Styleable.MATERIAL_TEXT_APPEARANCE);
        // Presence is recorded separately so that a missing attribute leaves the paint's spacing
        // alone, while an explicit 0 is still applied.
        hasLetterSpacing = a.hasValue(0);
        letterSpacing = a.getFloat(0, 0);
        a.recycle();
    }


    /**
     * Ensures that {@link #resolvedTypeface} is created.
     */
    public final void ensureTypeface() {
        // The family name is tried only when no typeface is held yet.
        if (resolvedTypeface == null && fontFamilyName != null) {
            resolvedTypeface = Typeface.create(fontFamilyName, style);
        }
        if (resolvedTypeface != null) { // We were able to create a custom typeface.
            return;
        }
        // Example: no name, fontFamilyIndex 2 and style Typeface.BOLD give Typeface.SERIF, which
        // the line below restyles to bold. An index missing from the style defaults to 1, sans.
        switch (fontFamilyIndex) {
            case 1: // sans
                resolvedTypeface = Typeface.SANS_SERIF;
                break;
            case 2: // serif
                resolvedTypeface = Typeface.SERIF;
                break;
            case 3: // monospace
                resolvedTypeface = Typeface.MONOSPACE;
                break;
            default:
                resolvedTypeface = Typeface.DEFAULT;
                break;
        }
        resolvedTypeface = Typeface.create(resolvedTypeface, style);
    }

    /**
     * Method that loads a font synchronously
     * If failed, returns default font
     *
     * @param context context
     * @return returns typeface
     */
    public final Typeface loadTypeface(Context context) {
        if (fontLoaded) {
            return resolvedTypeface;
        }
        // A restricted context skips resource loading and goes straight to the name or generic
        // fallback.
        if (!context.isRestricted()) {
            try {
                resolvedTypeface = FontResources.getFont(context, fontId);

                if (resolvedTypeface != null) {
                    resolvedTypeface = Typeface.create(resolvedTypeface, style);
                }
            } catch (UnsupportedOperationException
                    | Resources.NotFoundException e) {
                // Expected if it is not a font resource.
            } catch (Exception e) {
                Log.d("TextAppearance",
                        "Error loading font " + fontFamilyName, e);
            }
        }
        // If getFont failed or returned null, ensureTypeface fills in the fallback. fontLoaded is
        // set even then, so the resource is not tried again.
        ensureTypeface();
        fontLoaded = true;
        return resolvedTypeface;
    }

    /**
     * Method that loads a font asynchronously and passes typeface to callback
     *
     * @param callback :: Callback to be passed for Paints
     */
    public final void loadFontAsync(Context context, d_2 callback) {
        // If the probe finds the font, loadTypeface sets fontLoaded and the check below answers at
        // once.
        boolean hasFontRes = hasFontResource(context);
        if (hasFontRes) {
            loadTypeface(context);
        } else {
            ensureTypeface();
        }
        int fontResource = fontId;
        // A fontId of 0 means there is nothing to fetch, so the typeface from ensureTypeface is
        // final.
        if (fontResource == 0) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            // true is sent as fontWasInCache because no request was needed.
            callback.b0(resolvedTypeface, true);
            return;
        }
        try {
            FontRequestCallback fontCallback = new FontRequestCallback(this, callback);
            if (context.isRestricted()) {
                // A restricted context makes no request; the failure is reported through
                // callbackFailAsync with -4.
                fontCallback.callbackFailAsync(-4);
            } else {
                FontResources.loadFont(context, fontResource, new TypedValue(), Typeface.NORMAL, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Both failure paths mark the font as loaded so it is not requested again, and they
            // report codes 1 and -3 to a0.
            fontLoaded = true;
            callback.a0(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            fontLoaded = true;
            callback.a0(-3);
        }
    }

    /**
     * Returns true only when fontId is nonzero, the context is not restricted, and the
     * FontResources call with no callback and true as its last flag returns a typeface.
     */
    public final boolean hasFontResource(Context context) {
        Typeface font = null;
        if (fontId != 0) {
            if (!context.isRestricted()) {
                final TypedValue value = new TypedValue();
                font = FontResources.loadFont(context, fontId, value,
                        Typeface.NORMAL, null, false, true);
            }
        }
        return font != null;
    }

    public final void applyToPaint(Context context, TextPaint paint, d_2 callback) {
        applyFontToPaint(context, paint, callback);
        // Colors are chosen for the paint's current drawableState, falling back to each list's
        // default color. With no textColor the text is black; with no shadowColor the shadow color
        // is 0, fully transparent.
        int color = textColor != null
                ? textColor.getColorForState(paint.drawableState, textColor.getDefaultColor())
                : Color.BLACK;
        paint.setColor(color);
        int shadow =
                shadowColor != null
                        ? shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor())
                        : 0;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadow);
    }

    /**
     * Applies typeface and style to paint
     */
    public final void applyFontToPaint(Context context, TextPaint paint, d_2 callback) {
        // When the font is found synchronously, it is set at once. Otherwise the fallback is set
        // first so the paint is usable right away, and loadFontAsync later sets the real font
        // through PaintApplyCallback before telling callback.
        boolean hasFontRes = hasFontResource(context);
        if (hasFontRes) {
            Typeface typeface = loadTypeface(context);
            setPaintTypeface(context, paint, typeface);
        } else {
            ensureTypeface();
            setPaintTypeface(context, paint, resolvedTypeface);
            loadFontAsync(context, new PaintApplyCallback(this, context, paint, callback));
        }
    }

    public final void setPaintTypeface(Context context, TextPaint paint, Typeface font) {
        // Uses the result of e_2.I for the current configuration when it is not null, otherwise
        // the font as given.
        Typeface typeface = com.bumptech.glide.e_2.I(context.getResources().getConfiguration(), font);
        if (typeface == null) {
            typeface = font;
        }
        paint.setTypeface(typeface);
        // Try to match styles algorithmically if we have not got the style as specified by the typeface instance.
        int fake = style & ~typeface.getStyle();
        // Style bits the typeface lacks are faked. Example: style 3 (bold italic) on a bold
        // typeface gives fake 2, so there is no fake bold but the text is skewed by -0.25.
        paint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        paint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        // Size and letter spacing are set on every call, so this method alone restyles a paint
        // fully.
        paint.setTextSize(textSize);
        if (hasLetterSpacing) {
            paint.setLetterSpacing(letterSpacing);
        }
    }
}
