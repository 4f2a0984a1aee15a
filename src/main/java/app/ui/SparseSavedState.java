/*
 * Saved view state that carries int-keyed Parcelables alongside the parent state. A parcel holds
 * the super state, a count, the key array and the value array, and the reading constructor takes
 * them back in that order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.j3_2;

import app.ui.state.SavedViewState;

public final class SparseSavedState extends SavedViewState {
    public static final Creator<SparseSavedState> CREATOR = new j3_2(1);
    public SparseArray items;

    public SparseSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The super constructor has already read the parent state, so the next int is the count
        // written by writeToParcel.
        int count = parcel.readInt();
        int[] keys = new int[count];
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        // keyAt returns keys in ascending order, so every append goes at the end.
        this.items = new SparseArray(count);
        for (int index = 0; index < count; index++) {
            this.items.append(keys[index], values[index]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        SparseArray sparseArray = this.items;
        // A null map is written as count 0 and is read back as an empty SparseArray, not null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int index = 0; index < size; index++) {
            keys[index] = this.items.keyAt(index);
            // A stored value that is not a Parcelable makes this cast throw.
            values[index] = (Parcelable) this.items.valueAt(index);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }
}
