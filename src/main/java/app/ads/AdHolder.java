package app.ads;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import kotlin.Lazy;
import kotlin.Unit;
import runtime.RuntimeChecks;

/**
 * One native placement's ad, kept by AdManager under the placement's name. The Mobile Ads
 * stand-in has no native ad loader, so a request that passes the checks ends as a failed load and
 * nothing is ever shown.
 */
public final class AdHolder {
    public final Application application;
    public AdPlacement mAdConfigManager;
    public NativeAd nativeAd;
    public boolean loaded;
    public final Lazy trackerLazy = RuntimeChecks.lazy(() -> new AdAnalyticsTracker(mAdConfigManager.name()));

    public AdHolder(Application application) {
        this.application = application;
    }

    public AdAnalyticsTracker getTracker() {
        return (AdAnalyticsTracker) trackerLazy.getValue();
    }

    /**
     * Offline, premium or a placement turned off: only deniedLive hears. A loaded ad is handed to
     * loadedLive unless reload is asked; otherwise failedLive gets the failure message.
     */
    public void load(AdPlacement placement, MutableLiveData loadedLive, MutableLiveData failedLive, MutableLiveData impressionLive, MutableLiveData clickLive, MutableLiveData deniedLive, boolean reload) {
        mAdConfigManager = placement;
        AdConfig config = placement.adConfig;
        if (!AdUtilsKt.isNetworkAvailable(application) || AdUtilsKt.isPremiumUser(application) || !config.isAdShow()) {
            deniedLive.setValue(Unit.INSTANCE);
            return;
        }
        if (loaded && nativeAd != null && !reload) {
            loadedLive.setValue(nativeAd);
            return;
        }
        String name = placement.name() + "_" + config.getAdType();
        AdUtilsKt.logEvent(application, name + "_request");
        getTracker().trackAdRequest();
        loaded = false;
        nativeAd = null;
        String message = LoadAdError.networkError().getMessage();
        AdUtilsKt.logError(name + " " + message, "NativeAdsLoaderX");
        getTracker().trackAdLoadFailed();
        failedLive.setValue(message);
    }

    /** With no loaded ad the container is emptied. */
    public void showInLayout(FrameLayout layout) {
        if (layout != null) {
            layout.removeAllViews();
        }
    }
}
