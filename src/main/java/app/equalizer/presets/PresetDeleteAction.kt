/*
 * Deletes one custom preset when invoked. It removes the preset from the stored custom list and
 * from the fragment's full list, then saves the stored list. If the deleted preset was selected,
 * selection moves to the preset at index 1, which is then saved.
 */
package app.equalizer.presets

import android.content.Context
import app.prefs.PrefsHelper
import app.textappearance.showToast
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel

internal class PresetDeleteAction(
    private val appContext: Context,
    private val fragment: EqualizerFragment,
    private val position: Int,
    private val model: PresetsModel,
) : () -> Unit {
    override fun invoke() {
        val prefs = PrefsHelper.store(appContext)
        val customPresets =
            prefs.getList(PresetsModel::class.java, "CUSTOM_PRESETS_LIST")
        // Custom presets start at index 21 of the full preset list.
        customPresets.removeAt(position - 21)
        fragment.presetList.removeAt(position)
        prefs.putList("CUSTOM_PRESETS_LIST", customPresets)

        // Index 1 is read after the removal, so it refers to the shortened list.
        if (model.isSelected) {
            fragment.selectedPosition = 1
            fragment.selectedPreset = fragment.presetList[1]
            fragment.sessionId?.let(fragment::savePreferences)
            fragment.updateSeekBarLabels()
            fragment.selectedPreset?.let { selectedPreset ->
                prefs.putObject(selectedPreset, selectedPreset.presetName)
            }
        }

        (fragment.context as? ActivityEqualizerMain)?.showToast(fragment.getString(R.string.deleted))
    }
}
