package com.google.ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdPlacement;
import app.ads.AdUtilsKt;
import app.ads.BannerAdLoader;
import kotlin.Unit;

/**
 * The app's banner listener (kind 1, the only one used): reports a BannerAdLoader's request to
 * the live holders AdLoadBlock set on it (loadResult: the loaded view, loadedLive: the failure
 * message, failedLive: an impression, errorLive: a click) and to its tracker.
 */
public final class e_2 extends AdListener {
    public final int kind;
    public final BannerAdLoader loader;
    public final AdPlacement placement;

    public e_2(int kind, BannerAdLoader loader, AdPlacement placement) {
        this.kind = kind;
        this.loader = loader;
        this.placement = placement;
    }

    private String eventName() {
        return placement.name() + "_" + loader.config.getAdType();
    }

    @Override
    public void onAdLoaded() {
        loader.loaded = true;
        AdUtilsKt.logEvent(loader.context, eventName() + "_loaded");
        loader.getTracker().trackAdLoaded();
        if (loader.loadResult != null) {
            loader.loadResult.setValue(loader.adView);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        loader.loaded = false;
        AdUtilsKt.logEvent(loader.context, eventName() + "_failed");
        AdUtilsKt.logError(eventName() + " " + error, loader.tag);
        loader.getTracker().trackAdLoadFailed();
        if (loader.loadedLive != null) {
            loader.loadedLive.setValue(error.getMessage());
        }
    }

    @Override
    public void onAdImpression() {
        if (loader.failedLive != null) {
            loader.failedLive.setValue(Unit.INSTANCE);
        }
    }

    @Override
    public void onAdClicked() {
        if (loader.errorLive != null) {
            loader.errorLive.setValue(Unit.INSTANCE);
        }
    }
}
