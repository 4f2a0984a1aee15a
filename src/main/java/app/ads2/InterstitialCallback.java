/*
 * Turns the full-screen ad lifecycle events into caller-supplied actions and logs each event under
 * one tag. Dismissal, failure to show and a successful show each run their matching optional
 * Function0 only when it is non-null. A click or a successful show also records an analytics event
 * against the held Activity. Impression, paid and reward events are only logged.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.torsatec.AdCallbacks;
import app.analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class InterstitialCallback extends AdCallbacks {
    /**
     * Used only as the context passed to Analytics.logEvent.
     */
    public final Activity activity;
    public final Function0 onDismissed;
    public final Function0 onFailed;
    public final Function0 onShown;

    /**
     * The arguments come in the order dismissed, failed, shown. TorsaTecManager.showAd passes its
     * own parameters in that order, so the order must match here or the wrong action fires.
     */
    public InterstitialCallback(Activity activity, Function0 function0, Function0 function02, Function0 function03) {
      this.activity = activity;
      this.onDismissed = function0;
      this.onFailed = function02;
      this.onShown = function03;
    }
    @Override
    public final void onAdClicked() {
      Log.d("[TorsaTecManagerX]", "Ad Clicked");
      Analytics.logEvent(activity, "cache_ad_inter_click", new String[0]);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
      Log.d("[TorsaTecManagerX]", "Ad Dismissed");
      Function0 function0 = onDismissed;
      if (function0 != null) {
        function0.invoke();
      }
    }
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
      // A null adError throws at this point, before onFailed can run.
      Intrinsics.checkNotNullParameter(adError, "p0");
      Log.d("[TorsaTecManagerX]", "Ad Failed to Show " + adError);
      Function0 function0 = onFailed;
      if (function0 != null) {
        function0.invoke();
      }
    }

    @Override
    public final void onAdImpression() {
      Log.d("[TorsaTecManagerX]", "Ad Impression");
    }
    @Override
    public final void onAdShowedFullScreenContent() {
      Log.d("[TorsaTecManagerX]", "Ad Showed");
      // The onShown action runs before the show event is logged, so an exception thrown from it
      // skips the analytics call.
      Function0 function0 = onShown;
      if (function0 != null) {
        function0.invoke();
      }
      Analytics.logEvent(activity, "cache_ad_show_inter", new String[0]);

    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
      // The AdValue is checked for null but its amount is never read.
      Intrinsics.checkNotNullParameter(adValue, "adValue");
      Log.i("[TorsaTecManagerX]", "Impression Level Pingback");
    }
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        Log.i("[TorsaTecManagerX]", "Custom method to handle reward");
    }
}
