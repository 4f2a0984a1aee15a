/*
 * Singleton reason whose string form says an ad request was refused because the user is offline.
 */
package app.ads;

public final class AdRequestDeniedOffline extends com.bumptech.glide.e_2 {
   public static final AdRequestDeniedOffline INSTANCE = new AdRequestDeniedOffline();

   @Override
   public String toString() {
      return "Ad request denied: User is offline.";
   }
}
