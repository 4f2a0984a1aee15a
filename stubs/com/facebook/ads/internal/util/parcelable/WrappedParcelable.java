package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Facebook Audience Network's WrappedParcelable, which the app's merged
 * Parcelable.Creator builds from a parcel: it carries a block of bytes.
 */
public final class WrappedParcelable implements Parcelable {
    private final byte[] bytes;

    public WrappedParcelable(Parcel parcel) {
        this.bytes = parcel.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bytes);
    }
}
