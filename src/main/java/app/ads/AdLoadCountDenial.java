/*
 * A value-style e_2 that carries a load count. Two instances are equal when their counts match,
 * and toString reports the refusal together with that count.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.bumptech.glide.e_2;

public final class AdLoadCountDenial extends e_2 {
    public final long count;

    public AdLoadCountDenial(long count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AdLoadCountDenial)) {
            return false;
        } else {
            AdLoadCountDenial other = (AdLoadCountDenial)obj;
            return this.count == other.count;
        }
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of the count into the low ones, so equal counts always give equal
        // hashes.
        return (int)(this.count ^ this.count >>> 32);
    }

    @NonNull
    @Override
    public String toString() {
        return "Ad request denied: Ad load count enable. count is " + this.count;
    }
}
