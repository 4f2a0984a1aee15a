/*
 * Renames a custom preset once the rename dialog returns a new name. It replaces the entry in the
 * stored CUSTOM_PRESETS_LIST and in the fragment's in-memory list, and it updates the current
 * selection if the passed preset was selected. It then stores a copy under the new name with
 * levels converted to percentages, saves preferences and shows a toast in the equalizer activity.
 */
package app.equalizer.presets

import android.content.Context
import android.view.View
import app.prefs.PrefsHelper
import kotlin.jvm.internal.Lambda
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel
import app.textappearance.showToast

class RenamePresetCallback(
    private val context: Context,
    private val position: Int,
    private val state: EqualizerFragment,
    private val view: View,
    private val preset: PresetsModel,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(customPresetName: String) {

        // RENAME THE CUSTOM PRESET IN THE LIST
        val prefs = PrefsHelper.prefs(context)
        val presetList = prefs.getList(PresetsModel::class.java, "CUSTOM_PRESETS_LIST")
        // index of the preset within the stored custom presets
        val index = position - 21
        // Positions in the fragment list are offset by 21 from stored indices, so position 23 maps
        // to stored index 2. A position below 21, or one past the stored list, throws here.
        val selectedPreset = presetList[index]
        // Removing and then inserting at the same index keeps both lists in order. The new entries
        // reuse the old bands and values, take the view's selected state and keep the custom flag.
        presetList.removeAt(index)
        state.presetList.removeAt(position)
        presetList.add(index, PresetsModel(customPresetName, selectedPreset.bands, selectedPreset.seekBarValues, view.isSelected, isCustomPreset = selectedPreset.isCustomPreset))
        state.presetList.add(position, PresetsModel(customPresetName, selectedPreset.bands, selectedPreset.seekBarValues, view.isSelected, isCustomPreset = selectedPreset.isCustomPreset))
        prefs.putList("CUSTOM_PRESETS_LIST", presetList)
        // The selection check reads the preset passed in, not the stored entry.
        if (preset.isSelected) {
            state.selectedPreset = PresetsModel(customPresetName, selectedPreset.bands, selectedPreset.seekBarValues, view.isSelected, isCustomPreset = selectedPreset.isCustomPreset)
        }

        // Update the stored preset
        val updatedSeekBarValues = selectedPreset.bands.mapTo(ArrayList<Int>()) {
            (((it + 1500).toDouble() / (3000)) * 100 + 0).toInt() }
        // The copy stored under the name maps each band from the -1500 to 1500 range onto a
        // percentage, so -1500 gives 0, 0 gives 50 and 1500 gives 100. The result fills both the
        // band and the seek-bar lists.
        prefs.putObject(PresetsModel(customPresetName, updatedSeekBarValues, updatedSeekBarValues, view.isSelected, isCustomPreset = selectedPreset.isCustomPreset), customPresetName)


        // Save preferences
        state.sessionId?.let { state.savePreferences(it) }

        // Show a toast message
        state.context?.let { ctx -> if (ctx is ActivityEqualizerMain) ctx.showToast(state.getString(R.string.edited)) }

    }
}
