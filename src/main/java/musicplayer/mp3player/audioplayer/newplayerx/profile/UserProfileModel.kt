package musicplayer.mp3player.audioplayer.newplayerx.profile

import androidx.annotation.Keep

/**
 * Kept out of code shrinking so the class name and both fields stay as written.
 */
@Keep
class UserProfileModel(var item: Int,var isChecked:Boolean=false) {
    /** The form Java callers use for the defaults constructor; the mask and marker are ignored. */
    constructor(item: Int, isChecked: Boolean, mask: Int, marker: Any?) : this(item, isChecked)
}
