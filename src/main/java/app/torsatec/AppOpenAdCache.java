/*
 * App-open ad cache. Loads go through AppOpenAd.load with an AppOpenLoadCallback that appends
 * finished ads to the queue. showAd takes the oldest ad, attaches the caller's callback and shows
 * it. Entries expire after 14400000 ms (four hours), in both loadAd and the scheduled checker.
 */
package app.torsatec;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads2.InterstitialCallback;
import app.adqueue.AdQueue;
import app.state.TimestampedValue;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdCache extends AdCache {

   public AppOpenAdCache(Context context, String adUnitId, AdQueue queue, long delaySeconds) {
      super(context, adUnitId, queue);
      int maxSize = queue.maxSize;
      // The constructor starts loading at once, so the queue must already have its maxSize set
      // when it is passed in.
      this.scheduleRefresh(maxSize, delaySeconds, 14400000L);
   }

   @Override
   public final void loadAd() {
      String adUnit = this.adUnitId;
      // Pruning runs before the size check, so a stale head frees a slot for this load.
      isExpired(14400000L);
      AdQueue queue = this.queue;
      if (queue.size() >= queue.maxSize) {
         Log.i("[TorsaTec]", "Queue Already full with " + queue.maxSize + " ads");
      } else {
         try {
            Log.d("[TorsaTec]", "Loading AppOpen Ad for " + adUnit);
            AdRequest request = buildRequest();
            AppOpenAd.load(context, adUnit, request, new AppOpenLoadCallback(this));
         } catch (Exception e) {
            Log.e("[TorsaTec]", e.getMessage(), e);
         }

      }
   }

   @Override
   public final void showAd(Activity activity, InterstitialCallback callback) {
      AdQueue queue = this.queue;
      Log.d("[TorsaTec]", "Here " + queue.size());
      TimestampedValue holder = queue.poll();
      if (holder != null) {
         // The callback is stored before show, so the event forwarders find it when the ad's
         // events arrive.
         holder.callback = callback;
         ((AppOpenAd) holder.value).show(activity);
      }
      // A replacement load is requested whether or not an ad was available to show.
      this.loadAd();
   }
}
