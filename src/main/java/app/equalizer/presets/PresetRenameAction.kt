/*
 * Renames one custom preset when invoked with the new name, and keeps its bands, seekbar values
 * and custom flag. The entry is replaced at the same index in both the stored custom list and the
 * fragment's full list. The stored list is then saved, and the preset is also saved under its new
 * name. Its selected flag comes from the view's selected state.
 */
package app.equalizer.presets

import android.content.Context
import android.view.View
import app.prefs.PrefsHelper
import app.textappearance.showToast
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel

internal class PresetRenameAction(
    private val context: Context,
    private val position: Int,
    private val fragment: EqualizerFragment,
    private val view: View,
) : (String) -> Unit {
    override fun invoke(customPresetName: String) {
        val prefs = PrefsHelper.store(context)
        val customPresets =
            prefs.getList(PresetsModel::class.java, "CUSTOM_PRESETS_LIST")
        // Custom presets start at index 21 of the full preset list.
        val selectedPresetRenamed = customPresets[position - 21]
        // Removing and then adding at the same index keeps the list order. Example: position 22
        // replaces stored entry 1 and fragment entry 22.
        customPresets.removeAt(position - 21)
        fragment.presetList.removeAt(position)
        customPresets.add(
            position - 21,
            PresetsModel(
                customPresetName,
                selectedPresetRenamed.bands,
                selectedPresetRenamed.seekBarValues,
                view.isSelected,
                selectedPresetRenamed.isCustomPreset,
            ),
        )
        fragment.presetList.add(
            position,
            PresetsModel(
                customPresetName,
                selectedPresetRenamed.bands,
                selectedPresetRenamed.seekBarValues,
                view.isSelected,
                selectedPresetRenamed.isCustomPreset,
            ),
        )
        prefs.putList("CUSTOM_PRESETS_LIST", customPresets)

        // The renamed preset is stored under its new name and stays selected if it was selected.
        PresetsModel(
            customPresetName,
            selectedPresetRenamed.bands,
            selectedPresetRenamed.seekBarValues,
            view.isSelected,
            selectedPresetRenamed.isCustomPreset,
        ).also {
            // Only a preset at the selected position updates fragment.selectedPreset; any other
            // preset is just saved.
            if (fragment.selectedPosition == position) fragment.selectedPreset = it
            prefs.putObject(it, it.presetName)
        }
        // This runs after selectedPreset may have changed, and only when the fragment has a
        // session id.
        fragment.sessionId?.let(fragment::savePreferences)

        (fragment.context as? ActivityEqualizerMain)?.showToast(fragment.getString(R.string.edited))
    }
}
