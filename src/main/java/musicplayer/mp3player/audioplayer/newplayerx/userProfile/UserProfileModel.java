/*
 * Holds an int item and a checked flag, both readable and writable, with a Kotlin-style defaults
 * constructor that delegates to the primary one.
 */
package musicplayer.mp3player.audioplayer.newplayerx.userProfile;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keep stops code shrinking from removing or renaming this class, so its field and method names
 * stay as written.
 */
@Keep
public final class UserProfileModel {

    private int item;
    private boolean isChecked;

    public UserProfileModel(int item, boolean isChecked) {
        this.item = item;
        this.isChecked = isChecked;
    }

    // Bit 2 of the mask means isChecked was left at its default (false).
    public UserProfileModel(int item, boolean isChecked, int defaultsMask, DefaultConstructorMarker marker) {
        this(item, (defaultsMask & 2) != 0 ? false : isChecked);
    }

    public final int getItem() {
        return item;
    }

    public final void setItem(int item) {
        this.item = item;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
