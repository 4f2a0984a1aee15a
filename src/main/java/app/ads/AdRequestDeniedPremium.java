/*
 * Singleton reason whose string form says an ad request was refused because the user is premium.
 */
package app.ads;

public final class AdRequestDeniedPremium extends com.bumptech.glide.e_2 {
   public static final AdRequestDeniedPremium INSTANCE = new AdRequestDeniedPremium();

   @Override
   public String toString() {
      return "Ad request denied: User is premium.";
   }
}
