/*
 * Holds a sound-effect preset's name, seek-bar values and icon id, with a selection flag that
 * defaults to false.
 */
package musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.soundeffects

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class SoundEffectModel(
    var presetName: String,
    var seekBarValues: ArrayList<Int>,
    var icon : Int,
    var isSelected: Boolean = false,
)
