package com.google.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.state.TimestampedValue;

/**
 * The app's full-screen events listener of a cached ad (kind 1 app open, 2 interstitial, 3
 * rewarded; the owner is the load callback): every event goes on to the callback attached to the
 * ad's holder when it is shown.
 */
public final class d_2 extends FullScreenContentCallback {
    public final Object owner;
    public final TimestampedValue holder;
    public final int kind;

    public d_2(Object owner, TimestampedValue holder, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAdClicked() {
        holder.callback.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.callback.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        holder.callback.onAdFailedToShowFullScreenContent(error);
    }

    @Override
    public void onAdImpression() {
        holder.callback.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        holder.callback.onAdShowedFullScreenContent();
    }
}
