/*
 * Reacts to a tap on a preset row. Variant 0 applies the preset to the shared equalizer. A row
 * other than 0 writes its stored band levels directly. Row 0 rebuilds the levels from stored
 * SLIDER percentages and holds presetEdited true while the selection and labels refresh. Variant 1
 * asks for confirmation before deleting the preset, and other variants confirm through a deferred
 * equalizer action instead.
 */
package app.equalizer.presets

import app.equalizer.ui.DeferredEqualizerAction
import app.util.AndroidUtils
import app.dialogs.DialogHelper
import app.prefs.PrefsHelper
import kotlin.jvm.internal.Lambda
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX

class PresetClickCallback(
    private val state: EqualizerFragment,
    private val variant: Int,
) : Lambda<Unit>(2), Function2<Int, PresetsModel, Unit> {
    override fun invoke(position: Int, item: PresetsModel) {
        when (variant) {
            0 -> {
                if (position != 0) {
                    // A failure inside the loop, such as a preset with fewer bands than
                    // visibleBands, is caught before the selection changes.
                    try {
                        for (i in 0 until state.visibleBands) {
                            // Band indices wrap every five. With visibleBands 10, entries 5 to 9
                            // write hardware bands 0 to 4 again and overwrite the earlier values.
                            val j = i % 5
                            MusicPlayerServiceX.equalizer?.setBandLevel(j.toShort(), item.bands[i].toShort())
                            AndroidUtils.logError("bands: " + item.bands[i])
                        }
                        state.selectedPosition = position
                        state.selectedPreset = item
                        state.updateSeekBarLabels()
                        AndroidUtils.logError(state.selectedPosition.toString())
                        state.sessionId?.let { state.savePreferences(it) }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                } else {
                    for (i in 0 until state.visibleBands) {
                        state.context?.let { PrefsHelper.prefs(it).getInt("SLIDER$i", 1) }?.let { level ->
                            val j = i % 5
                            // A 0 to 100 slider percentage is mapped onto the equalizer range.
                            // With minLevel -1500, maxLevel 1500 and level 50, the band gets -1500
                            // + 3000*50/100 = 0.
                            val progress = state.minLevel + ((state.maxLevel - state.minLevel) * level) / 100
                            MusicPlayerServiceX.equalizer?.setBandLevel(j.toShort(), progress.toShort())
                        }
                        AndroidUtils.logError("bands: " + item.bands[i] +" "+ item.presetName+ " "+ item.seekBarValues)
                    }
                    // presetEdited is true only while the save, restoreSelection and label update
                    // run.
                    state.presetEdited = true
                    state.selectedPosition = position
                    state.selectedPreset = item
                    state.sessionId?.let { state.savePreferences(it) }
                    state.restoreSelection()
                    state.updateSeekBarLabels()
                    state.presetEdited = false
                }
                // This runs in both branches, even after a caught failure.
                state.updatePresetVisibility()
            }
            1 -> {
                state.context?.let { ctx ->
                    DialogHelper.showConfirmDialog(ctx, state.getString(R.string.delete_preset).toString(), PresetDeleteAction(ctx, state, position, item))
                }
            }
            else -> {
                state.context?.let { ctx ->
                    DialogHelper.showConfirmDialog(ctx, state.getString(R.string.delete_preset).toString(), DeferredEqualizerAction(ctx, state, position, 1))
                }
            }
        }
    }
}
