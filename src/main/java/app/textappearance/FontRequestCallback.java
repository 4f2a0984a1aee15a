/*
 * Carries a font request's outcome back to a TextAppearance and then on to a delegate, so the
 * appearance's state is updated before the delegate is told.
 */
package app.textappearance;

import android.graphics.Typeface;

import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class will be called on completion of loading of fonts from XML
 */
public final class FontRequestCallback extends Intrinsics {
    public final d_2 delegate;
    public final TextAppearance textAppearance;

    public FontRequestCallback(TextAppearance viewTarget, d_2 callbackBroker) {
        super(null);
        this.textAppearance = viewTarget;
        this.delegate = callbackBroker;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Marking the font as loaded on failure too stops loadTypeface and loadFontAsync from
        // asking again; they then use whatever resolvedTypeface already holds.
        textAppearance.fontLoaded = true;
        delegate.a0(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface font) {
        // The retrieved font is restyled with the appearance's style before it is stored and
        // forwarded. false is sent as fontWasInCache, while TextAppearance sends true when it
        // answers from an already loaded typeface.
        textAppearance.resolvedTypeface = Typeface.create(font, textAppearance.style);
        textAppearance.fontLoaded = true;
        delegate.b0(textAppearance.resolvedTypeface, false);
    }
}
