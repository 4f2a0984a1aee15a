/*
 * Wraps a caller's callback so that a loaded font is first set on a TextPaint through
 * setPaintTypeface and then forwarded. A failure is forwarded unchanged, and the paint keeps the
 * typeface that applyFontToPaint set earlier.
 */
package app.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.bumptech.glide.d_2;

public final class PaintApplyCallback extends d_2 {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final d_2 delegate;

    public PaintApplyCallback(TextAppearance textAppearance, Context context,
                       TextPaint paint, d_2 delegate) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void a0(int reason) {
        delegate.a0(reason);
    }

    @Override
    public final void b0(Typeface font, boolean fontWasInCache) {
        // The paint is updated before the delegate is called, so the delegate sees the new
        // typeface on the paint.
        textAppearance.setPaintTypeface(context, paint, font);
        delegate.b0(font, fontWasInCache);
    }
}
