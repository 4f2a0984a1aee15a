/*
 * Receives the result of an app-open load started by AppOpenAdCache. A failure is only logged and
 * nothing is queued. A loaded ad is wrapped in a TimestampedValue, whose loadedAt later drives
 * expiry. It then gets a paid-event forwarder of type 0 and a full-screen callback built with code
 * 1, and joins the owner's queue.
 */
package app.torsatec;

import android.util.Log;

import app.state.TimestampedValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdCache cache;

   public AppOpenLoadCallback(AppOpenAdCache cache) {
      this.cache = cache;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      Log.e("[TorsaTec]", error.toString());
   }

   @Override
   public final void onAdLoaded(AppOpenAd ad) {
      // Listeners are attached before the holder enters the queue, so no queued ad lacks them.
      TimestampedValue holder = new TimestampedValue(ad);
      ad.setOnPaidEventListener(new AdEventForwarder(holder, 0));
      ad.setFullScreenContentCallback(new com.google.ads.mediation.d_2(this, holder, 1));
      this.cache.queue.add(holder);
   }

}
