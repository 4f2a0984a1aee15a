/*
 * Loads, caches and shows banner or native ads for named placements, and fetches Firebase Remote
 * Config with in-app defaults. The masked loadAd resolves a placement's ad type from remote config
 * and hands an AdLoadBlock to AdUtilsKt, which observes ad initialization bound to the given
 * lifecycle owner. showAd later reads the inherited nativeAds and bannerAds maps, keyed by
 * placement name, so a placement must have been loaded before it can be shown. Both public loadAd
 * overloads go through the single INSTANCE.
 */
package app.ads;

import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.hm.admanagerx.AdConfig;

import app.remoteconfig.RemoteFetchListener;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

public final class AdManager extends AdCacheManager {
    public static final AdManager INSTANCE = new AdManager();
    public static boolean initialized;

    // Bits 8 and 16 of the mask make the optional callback and event handler default to null.
    public static void loadAd(AdManager AdManager, LifecycleOwner lifecycleOwner, AdPlacement adConfigManager, FrameLayout frameLayout, Function0 function0, Function1 playerEventHandler, int i) {
        if ((i & 8) != 0) {
            function0 = null;
        }
        if ((i & 16) != 0) {
            playerEventHandler = null;
        }
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(adConfigManager, "adConfigManager");
        AdConfig adConfig = adConfigManager.adConfig;
        adConfig.setAdType("native");
        // The local "native" type acts only as a starting value; the type that decides the branch
        // is the one returned after applying remote config for this placement's name.
        String adType = adConfig.fetchAdConfigFromRemote(adConfigManager.name()).getAdType();
        if (Intrinsics.areEqual(adType, "banner")) {
            // Banner and native build AdLoadBlock with the manager and frame layout in swapped
            // argument positions, which is how the block tells the two kinds apart; any other type
            // loads nothing.
            AdUtilsKt.observeAdInit(adConfigManager, AdUtilsKt.mapLiveData(lifecycleOwner, new AdLoadBlock(adConfigManager, null, frameLayout, lifecycleOwner, AdManager, function0, playerEventHandler, null, null)));
        } else if (Intrinsics.areEqual(adType, "native")) {
            AdUtilsKt.observeAdInit(adConfigManager, AdUtilsKt.mapLiveData(lifecycleOwner, new AdLoadBlock(adConfigManager, null, AdManager, frameLayout, lifecycleOwner, function0, playerEventHandler, null, null)));
        }
    }

    public static void loadAd(LifecycleOwner lifecycleOwner, AdPlacement adConfigManager, FrameLayout frameLayout, Function0 onLoaded) {
        // Mask 16 forces the event handler to null, so this overload has no failure callback.
        loadAd(INSTANCE, lifecycleOwner, adConfigManager, frameLayout, onLoaded, null, 16);
    }

    public static void loadAd(LifecycleOwner lifecycleOwner, AdPlacement adConfigManager, FrameLayout frameLayout, Function0 onLoaded, Function1 onFailed) {
        // Mask 0 keeps both callbacks as given.
        loadAd(INSTANCE, lifecycleOwner, adConfigManager, frameLayout, onLoaded, onFailed, 0);
    }

    /** Native placements take the same path as loadAd, which picks native by the placement's type. */
    public static void loadNativeAd(LifecycleOwner lifecycleOwner, AdPlacement adConfigManager, FrameLayout frameLayout, Function0 onLoaded) {
        loadAd(lifecycleOwner, adConfigManager, frameLayout, onLoaded);
    }

    public static void fetchRemoteConfig(Function1 function1) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance(...)");
        // A one-second minimum fetch interval means nearly every call fetches from the server
        // instead of reusing a cached result.
        FirebaseRemoteConfigSettings build = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1L).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        firebaseRemoteConfig.setConfigSettingsAsync(build);
        // These defaults apply until a fetch activates server values, e.g. three interstitial ads
        // with a delay value of 3 unless overridden.
        Pair[] pairArr = {new Pair("mp_interstitial_ad_count", 3), new Pair("mp_interstitial_ad_delay_time", 3), new Pair("mp_interstitial_video_ad_count", 3), new Pair("mp_interstitial_video_ad_delay_time", 3), new Pair("is_show_ad_consent", Boolean.TRUE), new Pair("activity_in_app_purchase", 1), new Pair("ads_cache_id_type", 1), new Pair("is_show_landscape_video_native_ad", Boolean.TRUE), new Pair("isForceUpdate", "normal")};
        firebaseRemoteConfig.setDefaultsAsync(MapsKt.mapOf(pairArr));
        // The callback is wrapped in RemoteFetchListener and runs once fetch-and-activate
        // completes, whether it succeeds or fails.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteFetchListener(function1));
    }

    public static void showAd(AdPlacement adConfigManager, FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(adConfigManager, "adConfigManager");
        ConcurrentHashMap concurrentHashMap = INSTANCE.nativeAds;
        // If this placement was loaded as native, its stored placement replaces the argument, so
        // the type check below uses the stored entry's ad type.
        AdHolder nativeAdEntry = (AdHolder) concurrentHashMap.get(adConfigManager.name());
        if (nativeAdEntry != null) {
            AdPlacement AdConfigManager = nativeAdEntry.mAdConfigManager;
            if (AdConfigManager == null) {
                // An entry whose placement field was never assigned raises an exception here
                // instead of showing anything.
                Intrinsics.throwUninitializedPropertyAccessException("mAdConfigManager");
                throw null;
            }
            adConfigManager = AdConfigManager;
        }
        String adType = adConfigManager.adConfig.getAdType();
        if (Intrinsics.areEqual(adType, "native")) {
            AdHolder nativeAdEntry2 = (AdHolder) concurrentHashMap.get(adConfigManager.name());
            if (nativeAdEntry2 != null) {
                nativeAdEntry2.showInLayout(frameLayout);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(adType, "banner")) {
            // If nothing is cached under the placement name in the matching map, the call does
            // nothing.
            BannerAdLoader bannerAdLoader = (BannerAdLoader) INSTANCE.bannerAds.get(adConfigManager.name());
            if (bannerAdLoader != null) {
                bannerAdLoader.showInLayout(frameLayout);
            }
        }
    }
}
