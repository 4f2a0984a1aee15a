/*
 * Abstract Parcelable base that holds a parent view's saved state and writes it as the first item
 * in the parcel.
 */
package app.ui.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.j3_2;

public abstract class SavedViewState implements Parcelable {
    // Stands in for a missing super state
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<SavedViewState> CREATOR = new j3_2(2);
    public final Parcelable superState;

    public SavedViewState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    /**
     * Null is rejected, and EMPTY_STATE is stored as null, so superState is null exactly when the
     * given state was the placeholder.
     */
    public SavedViewState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public SavedViewState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // This is the reverse mapping: a null read from the parcel becomes EMPTY_STATE, so this
        // constructor never leaves superState null.
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }
}
