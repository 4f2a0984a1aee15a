/*
 * Shared e_2 instance whose toString reports an ad request refused because the session ad limit is
 * reached.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.bumptech.glide.e_2;

public final class AdSessionLimitDenial extends e_2 {

    public static final AdSessionLimitDenial INSTANCE = new AdSessionLimitDenial();

    @NonNull
    @Override
    public String toString() {
        return "Ad request denied: Ad session limit reached.";
    }

}
