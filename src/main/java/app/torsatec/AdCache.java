/*
 * Base of the ad caches. Subclasses fill a bounded AdQueue through loadAd and drain it in showAd,
 * while this class builds the shared request, drops aged entries and starts background work.
 * scheduleRefresh is called from subclass constructors; it issues the first loads and posts two
 * self-repeating runnables, one reloading on a fixed delay and one checking expiry. Both Handlers
 * are created on the calling thread, which therefore needs a Looper; otherwise construction throws
 * and is caught and logged.
 */
package app.torsatec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.ads2.InterstitialCallback;
import app.adqueue.AdQueue;
import app.state.TimestampedValue;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.Queue;

public abstract class AdCache {
   public final Context context;
   public final String adUnitId;
   public final AdQueue queue;

   public AdCache(Context context, String adUnitId, AdQueue queue) {
      this.context = context;
      this.adUnitId = adUnitId;
      this.queue = queue;
   }

   public abstract void loadAd();

   public abstract void showAd(Activity activity, InterstitialCallback callback);

   public static AdRequest buildRequest() {
      Bundle extras = new Bundle();
      // The extra is filed under the AdMob adapter, so every load from any cache carries the same
      // prefetch flag.
      extras.putString("is_external_prefetch", "true");
      return (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
   }

   /** Removes the oldest queued ad if it has been cached for at least {@code maxAgeMs}. */
   public final boolean isExpired(long maxAgeMs) {
      AdQueue queue = this.queue;

      TimestampedValue oldest = (TimestampedValue) ((Queue) queue.items).peek();
      // Only the head is examined, so one call removes at most one ad. For example, with maxAgeMs
      // 3600000 and an ad loaded 61 minutes ago, the age is 3660000, which is at least 3600000, so
      // the ad is polled.
      if (oldest != null && System.currentTimeMillis() - oldest.loadedAt.getMillis() >= maxAgeMs) {
         Log.i("[TorsaTec]", "Ad Expired for " + this.adUnitId);
         queue.poll();
         return true;
      } else {
         return false;
      }
   }

   public final void scheduleRefresh(int maxSize, long delaySeconds, long expiryMs) {
      int i;
      // The loop calls loadAd maxSize - 1 times; for maxSize 3 that is two calls. The posted
      // AdLoadRunnable runs loadAd first, which makes maxSize initial loads. A maxSize of 1 or
      // less skips the loop entirely.
      if (maxSize > 1) {
         i = 1;

         do {
            this.loadAd();
            ++i;
         } while (i < maxSize);
      }

      try {
         Handler handler = new Handler();
         handler.post(new AdLoadRunnable(this, handler, delaySeconds));
         handler = new Handler();
         handler.post(new AdExpiryChecker(this, expiryMs, handler));
      } catch (Exception e) {
         Log.e("[TorsaTec]", e.getMessage(), e);
      }

   }
}
