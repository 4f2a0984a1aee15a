/*
 * Singleton reason whose string form says an ad request was refused because app-level ad
 * initialization failed.
 */
package app.ads;

public final class AdRequestDeniedInitFailed extends com.bumptech.glide.e_2 {
   public static final AdRequestDeniedInitFailed instance = new AdRequestDeniedInitFailed();

   @Override
   public String toString() {
      return "Ad request denied: App level ads initialization failed.";
   }
}
