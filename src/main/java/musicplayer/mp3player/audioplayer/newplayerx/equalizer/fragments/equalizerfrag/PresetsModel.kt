/*
 * Holds one equalizer preset: a name, a list of bands, a list of seek-bar values, selection and
 * custom flags that both default to false, and an icon resource that defaults to
 * R.drawable.new_ic_equalizer_empty.
 */
package musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag

import androidx.annotation.Keep

import java.util.ArrayList

import musicplayer.mp3player.audioplayer.R

/**
 * Keep tells code shrinkers not to remove or rename this class.
 */
@Keep
data class PresetsModel(
    var presetName: String,
    var bands: ArrayList<Int>,
    var seekBarValues: ArrayList<Int>,
    var isSelected: Boolean = false,
    var isCustomPreset : Boolean = false,
    var presetIcon : Int = R.drawable.new_ic_equalizer_empty
) {
    /** The built-in presets of EqualizerFragment: icon given as resourceId, not selected, not custom. */
    constructor(presetName: String, bands: ArrayList<Int>, seekBarValues: ArrayList<Int>, resourceId: Int) :
        this(presetName, bands, seekBarValues, false, false, resourceId)
}
