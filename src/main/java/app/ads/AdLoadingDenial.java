/*
 * Shared e_2 instance whose toString reports an ad request refused because an ad is still loading.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.bumptech.glide.e_2;

public final class AdLoadingDenial extends e_2 {

    public static final AdLoadingDenial INSTANCE = new AdLoadingDenial();

    @NonNull
    @Override
    public String toString() {
        return "Ad request denied: An ad is currently loading.";
    }
}
