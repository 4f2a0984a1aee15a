/*
 * Holds the format, bitrate and sampling rate strings of a media item as an immutable value that
 * is compared field by field.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.inflation.ViewInflater;

public final class MediaMetadata {

    public final String format;
    public final String bitrate;

    public final String samplingRate;
    public MediaMetadata(String format, String bitrate, String samplingRate) {
        this.format = format;
        this.bitrate = bitrate;
        this.samplingRate = samplingRate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaMetadata)) {
            return false;
        }
        MediaMetadata mediaDetails = (MediaMetadata) o;
        // Intrinsics.areEqual treats two nulls as equal, so each field compares without a separate
        // null check.
        return Intrinsics.areEqual(format, mediaDetails.format) && Intrinsics.areEqual(bitrate, mediaDetails.bitrate) && Intrinsics.areEqual(samplingRate, mediaDetails.samplingRate);
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on format and samplingRate, so both must be non-null to
        // hash. Format's hash times 31 is passed with bitrate to ViewInflater.combineHash, and
        // samplingRate's hash is added to that result.
        return samplingRate.hashCode() + ViewInflater.combineHash(bitrate, format.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return com.mbridge.msdk.dycreator.baseview.a_2.o(new StringBuilder("MediaMetadata(format=").append(format).append(", bitrate=").append(bitrate).append(", samplingRate="), samplingRate, ')');
    }
}
