package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * The rating dialog's star listener (the obfuscator put it under this library name): any rating
 * above zero selects the feedback button, which is what lets its click go through.
 */
public final class b_2 implements ScaleRatingBar.OnRatingChangeListener {
    private final Context context;
    private final ImageView emoji;
    private final Object onDismiss;
    private final Object dialog;
    private final TextView btnFeedback;

    public b_2(Context context, ImageView emoji, Object onDismiss, Object dialog, TextView btnFeedback) {
        this.context = context;
        this.emoji = emoji;
        this.onDismiss = onDismiss;
        this.dialog = dialog;
        this.btnFeedback = btnFeedback;
    }

    @Override
    public void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser) {
        btnFeedback.setSelected(rating > 0f);
    }
}
