/*
 * Fixed-rate loader posted by scheduleRefresh. Because loadAd returns early when the queue is
 * full, repeated runs only top the queue up. Failures are logged and the task still reschedules;
 * with delaySeconds 30 it runs every 30000 ms.
 */
package app.torsatec;

import android.os.Handler;
import android.util.Log;

/** Loads an ad and reschedules itself every {@code delaySeconds} seconds. */
public final class AdLoadRunnable implements Runnable {
   public final AdCache cache;
   public final Handler handler;
   public final long delaySeconds;

   public AdLoadRunnable(AdCache cache, Handler handler, long delaySeconds) {
      this.cache = cache;
      this.handler = handler;
      this.delaySeconds = delaySeconds;
   }

   @Override
   public final void run() {
      long delaySeconds = this.delaySeconds;
      Handler handler = this.handler;

      try {
         this.cache.loadAd();
      } catch (Exception e) {
         Log.e("[TorsaTec]", "Failed to load ad", e);
      } finally {
         handler.postDelayed(this, delaySeconds * 1000L);
      }

   }
}
