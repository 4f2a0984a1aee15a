/*
 * Singleton reason whose string form says an ad request was refused because an ad is already
 * ready.
 */
package app.ads;

public final class AdRequestDeniedAdReady extends com.bumptech.glide.e_2 {
   public static final AdRequestDeniedAdReady INSTANCE = new AdRequestDeniedAdReady();

   @Override
   public String toString() {
      return "Ad request denied: Ad Ready to Go.";
   }
}
