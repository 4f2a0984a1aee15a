/*
 * Shared e_2 instance whose toString reports an ad request refused because the ad is already
 * loaded.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.bumptech.glide.e_2;

public final class AdAlreadyLoadedDenial extends e_2 {

    public static final AdAlreadyLoadedDenial INSTANCE = new AdAlreadyLoadedDenial();

    @NonNull
    @Override
    public String toString() {
        return "Ad request denied: Ad is already loaded.";
    }

}
