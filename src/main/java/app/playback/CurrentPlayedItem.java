/*
 * Pairs a nullable id with a nullable position and compares instances by value. Instances can be
 * passed through an Android Parcel, through the static CREATOR, or serialized. The parcel
 * constructor reads the id and then the position, the same order writeToParcel writes them.
 */
package app.playback;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class CurrentPlayedItem implements Parcelable, Serializable {
    public final Long id;

    public final Integer pos;

    public static final PlayedItemCreator CREATOR = new PlayedItemCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    public CurrentPlayedItem(Parcel parcel) {
        q8.b_2.p(parcel, "parcel");
        // readValue returns whatever object was written. Anything that is not a Long becomes null
        // here, so the cast below never fails.
        Object rawId = parcel.readValue(Long.TYPE.getClassLoader());
        if (!(rawId instanceof Long)) {
            rawId = null;
        }
        Long readId = (Long) rawId;

        Object rawPos = parcel.readValue(Integer.TYPE.getClassLoader());
        if (!(rawPos instanceof Integer)) {
            rawPos = null;
        }
        Integer readPos = (Integer) rawPos;

        this.id = readId;
        this.pos = readPos;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrentPlayedItem)) {
            return false;
        }
        CurrentPlayedItem other = (CurrentPlayedItem) o;
        if (!q8.b_2.d(this.id, other.id)) {
            return false;
        }
        if (!q8.b_2.d(this.pos, other.pos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0. For example, id 5 and pos 2 give 5 * 31 + 2 = 157.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        return result + (this.pos != null ? this.pos.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CurrentPlayedItem(id=" + this.id + ", pos=" + this.pos + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        q8.b_2.p(parcel, "parcel");
        // writeValue records a type tag with each value, so null fields round-trip as null.
        parcel.writeValue(this.id);
        parcel.writeValue(this.pos);
    }
}
