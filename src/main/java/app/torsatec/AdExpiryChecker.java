/*
 * Periodic task that AdCache.scheduleRefresh posts with the cache's age limit. Each run asks the
 * cache to drop a stale head entry and loads a replacement only when one was dropped, so the queue
 * stays near full.
 */
package app.torsatec;

import android.os.Handler;

/** Drops the oldest cached ad once it is older than {@code maxAgeMs} and loads a replacement; runs every minute. */
public final class AdExpiryChecker implements Runnable {
   public final AdCache cache;
   public final long maxAgeMs;
   public final Handler handler;
   public final long checkIntervalSeconds;

   public AdExpiryChecker(AdCache cache, long maxAgeMs, Handler handler) {
      this.cache = cache;
      this.maxAgeMs = maxAgeMs;
      this.handler = handler;
      this.checkIntervalSeconds = 60L;
   }

   @Override
   public final void run() {
      long checkIntervalSeconds = this.checkIntervalSeconds;
      Handler handler = this.handler;
      AdCache cache = this.cache;

      try {
         long maxAgeMs = this.maxAgeMs;
         // isExpired has already polled the stale ad, so this load refills the freed slot.
         if (cache.isExpired(maxAgeMs)) {
            cache.loadAd();
         }
      } catch (Exception e) {
         throw new RuntimeException("Failed to initiate AdExpiryChecker for " + cache.adUnitId + " - " + e);
      } finally {
         // Rescheduling sits in finally, so the next run after 60 * 1000 = 60000 ms is posted
         // before any wrapped exception leaves run.
         handler.postDelayed(this, checkIntervalSeconds * 1000L);
      }

   }
}
