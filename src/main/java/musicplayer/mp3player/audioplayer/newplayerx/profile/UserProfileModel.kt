package musicplayer.mp3player.audioplayer.newplayerx.profile

import androidx.annotation.Keep

/**
 * Kept out of code shrinking so the class name and both fields stay as written.
 */
@Keep
class UserProfileModel(var item: Int,var isChecked:Boolean=false) {
}
