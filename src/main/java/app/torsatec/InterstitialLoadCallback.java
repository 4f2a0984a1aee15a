/*
 * Completion callback for interstitial loads issued by a type 0 MultiAdCache. A failure is logged
 * and nothing is queued, which leaves the slot for the next scheduled load. A success wraps the ad
 * with its load time, hooks paid events with type 1 and a full-screen callback with code 2, then
 * appends the holder to the owner's queue.
 */
package app.torsatec;

import android.util.Log;

import app.state.TimestampedValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MultiAdCache owner;

   public InterstitialLoadCallback(MultiAdCache owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      Log.e("[TorsaTec]", error.toString());
   }

   @Override
   public final void onAdLoaded(InterstitialAd ad) {
      TimestampedValue holder = new TimestampedValue(ad);
      ad.setOnPaidEventListener(new AdEventForwarder(holder, 1));
      ad.setFullScreenContentCallback(new com.google.ads.mediation.d_2(this, holder, 2));
      this.owner.queue.add(holder);
      Log.e("[TorsaTec]", "AdLoaded");

   }
}
