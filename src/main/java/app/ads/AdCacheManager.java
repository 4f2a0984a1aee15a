/*
 * Holds loaded ads in one concurrent map per format and tears them all down together. clearAll
 * releases the platform resources held by native, banner and app-open entries before emptying
 * those maps, and simply empties the interstitial and rewarded maps. The application reference
 * must be assigned before getApplication is called.
 */
package app.ads;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.hm.admanagerx.AdConfig;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import runtime.Intrinsics;

public abstract class AdCacheManager {
   /**
    * Stays unset until assigned from outside; getApplication throws instead of returning null.
    */
   public Application application;
   public final ConcurrentHashMap<String, Object> interstitialAds = new ConcurrentHashMap<>();
   public final ConcurrentHashMap<String, AdHolder> nativeAds = new ConcurrentHashMap<>();
   public final ConcurrentHashMap<String, BannerAdLoader> bannerAds = new ConcurrentHashMap<>();
   public final ConcurrentHashMap<String, Object> rewardedAds = new ConcurrentHashMap<>();
   public final ConcurrentHashMap<String, AppLifecycleState> appOpenAds = new ConcurrentHashMap<>();
   public final ArrayList pendingKeys = new ArrayList();

   public final Application getApplication() {
      Application value = this.application;
      if (value != null) {
         return value;
      } else {
         // Throws an exception that names "application"; the following throw null is never
         // reached.
         Intrinsics.throwUninitializedPropertyAccessException("application");
         throw null;
      }
   }

   public final void clearAll() {
      for(Object element : this.nativeAds.entrySet()) {
         AdHolder holder = (AdHolder)((Map.Entry)element).getValue();
         if (holder != null) {
            NativeAd nativeAd = holder.nativeAd;
            if (nativeAd != null) {
               nativeAd.destroy();
            }

            // Clearing the reference after destroy stops a holder still referenced elsewhere from
            // handing out a destroyed ad.
            holder.nativeAd = null;
         }
      }

      this.nativeAds.clear();

      // Banner views are destroyed here, but the loaders themselves are left as they are; the
      // clear below drops them.
      for(Object element : this.bannerAds.entrySet()) {
         BannerAdLoader loader = (BannerAdLoader)((Map.Entry)element).getValue();
         if (loader != null) {
            BaseAdView adView = loader.adView;
            if (adView != null) {
               adView.destroy();
            }
         }
      }

      this.bannerAds.clear();
      // Interstitial and rewarded entries are dropped without any release call.
      this.interstitialAds.clear();
      this.rewardedAds.clear();

      for(Object element : this.appOpenAds.entrySet()) {
         AppLifecycleState state = (AppLifecycleState)((Map.Entry)element).getValue();
         if (state != null) {
            AdConfig adConfig = state.adConfig;
            // An app-open entry whose config was never set makes clearAll throw at this point, so
            // appOpenAds is not cleared.
            if (adConfig == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adConfig");
               throw null;
            }

            // Only app-level app-open ads registered an observer on the process lifecycle, so only
            // those need to be removed.
            if (adConfig.isAppOpenAdAppLevel()) {
               ProcessLifecycleOwner.get().getLifecycle().removeObserver(state.observer);
            }
         }
      }

      this.appOpenAds.clear();
   }
}
