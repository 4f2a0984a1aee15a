/*
 * Receives the result of one interstitial load for a placement and writes it back into the owning
 * InterstitialAdLoader. Both callbacks log an event whose name is built from the placement and its
 * config's ad type. Both also clear the loader's loading flag and report to its tracker. On
 * failure it clears the stored ad, posts the error message to failedLive and dismisses any loading
 * dialog. On success it stores the ad, attaches the loader's full-screen callback and posts the ad
 * to loadedLive.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hm.admanagerx.AdConfig;

import runtime.RuntimeChecks;
import app.inflation.ViewInflater;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final InterstitialAdLoader loader;
    public final AdPlacement adType;
    public final MutableLiveData loadedLive;
    public final MutableLiveData failedLive;

    /**
     * Either LiveData may be null; each callback then skips posting and still updates the loader's
     * state.
     */
    public InterstitialLoadListener(InterstitialAdLoader loader, AdPlacement adType, MutableLiveData loadedLive, MutableLiveData failedLive) {
        this.loader = loader;
        this.adType = adType;
        this.loadedLive = loadedLive;
        this.failedLive = failedLive;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        RuntimeChecks.checkNotNullParameter(adError, "adError");
        InterstitialAdLoader adLoader = this.loader;
        Context context = adLoader.context;
        StringBuilder builder = new StringBuilder();
        AdPlacement placement = this.adType;
        // The event name is the placement part followed by the config's ad type and a _failed
        // suffix.
        ViewInflater.appendName(placement, builder, '_');
        AdConfig config = placement.adConfig;
        AdUtilsKt.logEvent(context, builder.append(config.getAdType()).append("_failed").toString());
        placement.name();
        config.getAdType();
        String message = adError.toString();
        RuntimeChecks.checkNotNullExpressionValue(message, "toString(...)");
        AdUtilsKt.logError(message, adLoader.tag);
        // Clearing the stored ad means the loader holds no ad after a failed load.
        adLoader.interstitialAd = null;
        MutableLiveData failed = this.failedLive;
        if (failed != null) {
            // LiveData.setValue must be called on the main thread.
            failed.setValue(adError.getMessage());
        }

        Dialog dialog = adLoader.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // Nulling the field after dismissing leaves the loader with no reference to the closed
        // dialog.
        adLoader.loadingDialog = null;
        adLoader.loading = false;
        adLoader.getTracker().trackAdLoadFailed();
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        RuntimeChecks.checkNotNullParameter(ad, "ad");
        InterstitialAdLoader adLoader = this.loader;
        Context context = adLoader.context;
        StringBuilder builder = new StringBuilder();
        AdPlacement placement = this.adType;
        ViewInflater.appendName(placement, builder, '_');
        AdConfig config = placement.adConfig;
        AdUtilsKt.logEvent(context, builder.append(config.getAdType()).append("_loaded").toString());
        AdUtilsKt.logError(placement.name() + '_' + config.getAdType() + " Ad loaded", adLoader.tag);
        adLoader.interstitialAd = ad;
        // Attaching the loader's shared callback routes this ad's full-screen show and dismiss
        // events back to the loader.
        ad.setFullScreenContentCallback(adLoader.fullScreenContentCallback);

        MutableLiveData loaded = this.loadedLive;
        if (loaded != null) {
            loaded.setValue(ad);
        }

        adLoader.loading = false;
        adLoader.getTracker().trackAdLoaded();
    }
}
