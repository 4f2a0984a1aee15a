/*
 * Holds the state of one interstitial placement: its loaded ad, a loading dialog, the loading flag
 * and the full-screen callback, all kept in public fields that are set from outside.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import kotlin.Lazy;
import runtime.RuntimeChecks;

/** One interstitial placement's loaded ad and load state, as InterstitialLoadListener fills it. */
public final class InterstitialAdLoader {
    public final Context context;
    public final String tag = "InterstitialAdsLoaderX";
    public AdPlacement adConfigManager;
    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    public boolean loading;
    public FullScreenContentCallback fullScreenContentCallback;
    /**
     * The tracker is built on the first getTracker call from adConfigManager's name, so
     * adConfigManager must be set before then or that call throws.
     */
    public final Lazy trackerLazy = RuntimeChecks.lazy(() -> new AdAnalyticsTracker(adConfigManager.name()));

    public InterstitialAdLoader(Context context) {
        this.context = context;
    }

    public AdAnalyticsTracker getTracker() {
        return (AdAnalyticsTracker) trackerLazy.getValue();
    }
}
