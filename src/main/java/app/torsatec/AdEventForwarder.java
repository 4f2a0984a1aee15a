/*
 * Paid and reward events go to whichever callback is stored on the holder when the event arrives;
 * showAd sets that callback just before showing. The type code only selects a switch branch.
 */
package app.torsatec;

import app.state.TimestampedValue;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Forwards paid and reward events of a cached ad to the callback attached to its holder. */
public final class AdEventForwarder implements OnPaidEventListener, OnUserEarnedRewardListener {
   public final int type;

   public final TimestampedValue holder;

   public AdEventForwarder(TimestampedValue holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void onPaidEvent(AdValue adValue) {
      // Type 0 comes from app-open loads, 1 from interstitial loads, 3 from rewarded loads and 2
      // from rewarded showAd, and every branch makes the same call.
      switch (this.type) {
         case 0:
            this.holder.callback.onPaidEvent(adValue);
            return;
         case 1:
            this.holder.callback.onPaidEvent(adValue);
            return;
         default:
            this.holder.callback.onPaidEvent(adValue);
            return;
      }
   }

   @Override
   public final void onUserEarnedReward(RewardItem rewardItem) {
      // Reward events ignore the type; rewarded showAd registers this forwarder as the reward
      // listener.
      this.holder.callback.onUserEarnedReward(rewardItem);
   }
}
