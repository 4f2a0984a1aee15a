/*
 * Interstitial and rewarded caching share this class, and adType picks the branch in both loadAd
 * and showAd. Before loading, the interstitial path prunes ads older than 3600000 ms (one hour)
 * and the rewarded path prunes those older than 60000 ms (one minute). The five-argument
 * constructor stores the type and starts scheduleRefresh. The three-argument one fixes the type at
 * 1 and schedules nothing, so that instance never loads or shows.
 */
package app.torsatec;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads2.InterstitialCallback;
import app.adqueue.AdQueue;
import app.state.TimestampedValue;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class MultiAdCache extends AdCache {
   // 0 caches interstitial ads, 1 does nothing, any other value caches rewarded ads
   public final int adType;

   public MultiAdCache(Context context, String adUnitId, AdQueue queue) {
      super(context, adUnitId, queue);
      this.adType = 1;
   }

   @Override
   public final void loadAd() {
      String adUnitId = this.adUnitId;
      AdQueue queue = this.queue;
      switch(this.adType) {
         case 0: {
            this.isExpired(3600000L);
            // For example, with maxSize 2 and two fresh ads queued, the call only logs and starts
            // no load.
            if (queue.size() >= queue.maxSize) {
               Log.i("[TorsaTec]", "Queue Already full with " + queue.maxSize + " ads");
            } else {
               try {
                  Log.d("[TorsaTec]", "Loading Interstitial Ad for " + adUnitId);
                  AdRequest request = buildRequest();
                  InterstitialAd.load(this.context, adUnitId, request, new InterstitialLoadCallback(this));
               } catch (Exception e) {
                  Log.e("[TorsaTec]", e.getMessage(), e);
               }

            }

            return;
         }
         case 1:
            return;
         default: {
            // Rewarded entries count as stale after one minute, and the checker scheduled for type
            // 2 uses the same limit.
            this.isExpired(60000L);
            if (queue.size() >= queue.maxSize) {
               Log.i("[TorsaTec]", "Queue Already full with " + queue.maxSize + " ads");
            } else {
               try {
                  Log.d("[TorsaTec]", "Loading Rewarded Ad for " + adUnitId);
                  AdRequest request = buildRequest();
                  RewardedAd.load(this.context, adUnitId, request, new RewardedLoadCallback(this));
               } catch (Exception e) {
                  Log.e("[TorsaTec]", e.getMessage(), e);
               }

            }
            return;
         }
      }
   }

   @Override
   public final void showAd(Activity activity, InterstitialCallback callback) {
      TimestampedValue holder;
      AdQueue queue;
      switch(this.adType) {
         case 0:
            queue = this.queue;
            holder = queue.poll();
            if (holder != null) {
               holder.callback = callback;
               ((InterstitialAd) holder.value).show(activity);
            }

            // This load refills the slot emptied by poll, and it runs even when the queue was
            // empty.
            this.loadAd();
            break;
         case 1:
            break;
         default:
            queue = this.queue;
            holder = queue.poll();
            if (holder != null) {
               // Rewarded show needs a reward listener, so a type 2 forwarder relays the reward to
               // the callback stored here.
               holder.callback = callback;
               ((RewardedAd) holder.value).show(activity, new AdEventForwarder(holder, 2));
            }

            this.loadAd();
      }

   }

   public MultiAdCache(Context context, String adUnitId, AdQueue queue, long delaySeconds, int type) {
      super(context, adUnitId, queue);
      this.adType = type;
      // Only type 2 gets the 60000 ms checker; types 0, 1 and other rewarded values such as 3 get
      // 3600000 ms. For type 3, the checker's limit therefore differs from the 60000 ms used
      // inside loadAd. Type 1 still posts both runnables, but their loadAd calls return at once.
      if (type != 2) {
         this.scheduleRefresh(queue.maxSize, delaySeconds, 3600000L);
         return;
      }
      this.scheduleRefresh(queue.maxSize, delaySeconds, 60000L);
   }
}
