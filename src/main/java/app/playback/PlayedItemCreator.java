/*
 * Rebuilds CurrentPlayedItem from a parcel through its parcel constructor and creates typed
 * arrays, as Parcelable.Creator requires.
 */
package app.playback;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayedItemCreator implements Parcelable.Creator<CurrentPlayedItem> {
    @Override
    public final CurrentPlayedItem createFromParcel(Parcel parcel) {
        q8.b_2.p(parcel, "parcel");
        return new CurrentPlayedItem(parcel);
    }

    @Override
    public final CurrentPlayedItem[] newArray(int size) {
        return new CurrentPlayedItem[size];
    }
}
