/*
 * Applies a typeface to a CollapsingText helper when a font load finishes. b0 applies the
 * delivered font, and a0 applies the fallback given at construction. The owner's kind picks
 * whether the collapsed or the expanded typeface is set, and the helper is recalculated only when
 * that setter returns true.
 */
package app.textappearance;

import android.graphics.Typeface;

import collapsingtext.CollapsingText;
import collapsingtext.TypefaceUpdate;

import com.bumptech.glide.d_2;

public final class ApplyTypefaceCallback extends d_2 {
    public final TypefaceApplier owner;
    public final Typeface fallbackTypeface;
    public boolean cancelled;

    public ApplyTypefaceCallback(TypefaceUpdate viewTarget, Typeface typeface) {
        fallbackTypeface = typeface;
        owner = viewTarget;
    }

    public final void applyFont(Typeface tf) {
        // Once cancelled is true, later results are dropped, so a late load cannot overwrite a
        // typeface set since.
        if (cancelled) {
            return;
        }
        // owner must be a TypefaceUpdate at runtime, or this cast throws ClassCastException.
        TypefaceUpdate update = (TypefaceUpdate) owner;
        int kind = update.kind;
        CollapsingText helper = update.helper;
        // kind 0 updates the collapsed typeface, any other the expanded one
        switch (kind) {
            case 0:
                if (helper.setCollapsedTypefaceInternal(tf)) {
                    helper.recalculate(false);
                }
                break;
            default:
                if (helper.setExpandedTypefaceInternal(tf)) {
                    helper.recalculate(false);
                }
                break;
        }
    }

    @Override
    public final void a0(int reason) {
        // FontRequestCallback calls a0 with a failure reason; the reason is ignored here and the
        // fallback is used.
        applyFont(fallbackTypeface);
    }

    @Override
    public final void b0(Typeface font, boolean fontWasInCache) {
        applyFont(font);
    }
}
