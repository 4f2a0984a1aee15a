/*
 * Shared e_2 instance whose toString reports an ad request refused because the configuration turns
 * ads off.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.bumptech.glide.e_2;

public final class AdsDisabledDenial extends e_2 {

    public static final AdsDisabledDenial INSTANCE = new AdsDisabledDenial();

    @NonNull
    @Override
    public String toString() {
        return "Ad request denied: Ad are disabled in configuration.";
    }
}
