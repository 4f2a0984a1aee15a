/*
 * Handles rewarded loads started by MultiAdCache's non-interstitial branch. A failure is logged
 * and nothing is queued. A loaded ad is wrapped with its load time, gets a paid-event forwarder of
 * type 3 and a full-screen callback built with code 3, and is appended to the owner's queue, where
 * showAd later polls it.
 */
package app.torsatec;

import android.util.Log;

import app.state.TimestampedValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
   public final MultiAdCache owner;

   public RewardedLoadCallback(MultiAdCache owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      Log.e("[TorsaTec]", error.toString());
   }

   @Override
   public final void onAdLoaded(RewardedAd ad) {
      TimestampedValue holder = new TimestampedValue(ad);
      ad.setOnPaidEventListener(new AdEventForwarder(holder, 3));
      ad.setFullScreenContentCallback(new com.google.ads.mediation.d_2(this, holder, 3));
      this.owner.queue.add(holder);
   }

}
