/*
 * Saves the current equalizer settings as a new custom preset under the name the dialog returns,
 * but only while the Custom entry at position 0 is selected. Variant 0 reads SLIDER percentages
 * and converts them to levels between minLevel and maxLevel. Other variants read DP_SEEKBAR_VALUES
 * and subtract centerProgress. Both paths append the preset to CUSTOM_PRESETS_LIST, store a copy
 * under its name, select it, hide the save view, save preferences and show a toast.
 */
package app.equalizer.presets

import android.content.Context
import android.view.View
import app.textappearance.showToast
import app.prefs.PrefsHelper
import kotlin.jvm.internal.Lambda
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel

class SaveCustomPresetCallback(
    private val state: EqualizerFragment,
    private val context: Context,
    private val variant: Int,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(customPresetName: String) {
        when (variant) {
            // When any other preset is selected, the name is ignored and nothing is saved.
            0 -> if (state.selectedPosition == 0) {
                val seekBarValues = ArrayList<Int>()
                val bands = ArrayList<Int>()
                for (i in 0 until state.visibleBands) {
                    // Without a fragment context no slider is read, and the preset is still saved,
                    // with empty lists.
                    state.context?.let { PrefsHelper.prefs(it).getInt("SLIDER$i", 1) }?.let { level ->
                        seekBarValues.add(level)
                        // With minLevel -1500, maxLevel 1500 and a stored 25, the band level is
                        // -1500 + 3000*25/100 = -750.
                        bands.add(state.minLevel + ((state.maxLevel - state.minLevel) * level) / 100)
                    }
                }

                // ADD THE CUSTOM PRESET TO THE LIST
                val prefs = PrefsHelper.prefs(context)
                val presetList = prefs.getList(PresetsModel::class.java, "CUSTOM_PRESETS_LIST")
                // The list entry holds the converted levels in both fields, while the copy stored
                // under the name holds the raw percentages.
                presetList.add(PresetsModel(customPresetName, bands, bands, isCustomPreset = true))
                prefs.putList("CUSTOM_PRESETS_LIST", presetList)

                // Also store the preset individually
                prefs.putObject(PresetsModel(customPresetName, seekBarValues, seekBarValues, isCustomPreset = true), customPresetName)
                state.selectedPreset = PresetsModel(customPresetName, seekBarValues, seekBarValues, isCustomPreset = true)
                // The selection points one past the current last row of the fragment's list.
                state.selectedPosition = state.presetList.size
                state.binding.savePresetView.visibility = View.GONE

                // Save preferences
                state.sessionId?.let { state.savePreferences(it) }


                state.context?.let { ctx -> if (ctx is ActivityEqualizerMain) ctx.showToast(state.getString(R.string.saved)) }
            }
            else -> if (state.selectedPosition == 0) {
                val bands = ArrayList<Int>()
                for (i in 0 until state.bandList.size) {
                    // A stored progress of 20 with centerProgress 15 gives a band offset of 5, and
                    // a missing key reads as 1.
                    state.context?.let { PrefsHelper.prefs(it).getInt("DP_SEEKBAR_VALUES$i", 1) }?.let { level ->
                        bands.add(level - state.centerProgress)
                    }
                }

                // ADD THE CUSTOM PRESET TO THE LIST
                val prefs = PrefsHelper.prefs(context)
                val presetList = prefs.getList(PresetsModel::class.java, "CUSTOM_PRESETS_LIST")
                // On this path the list entry and the named copy both hold the same centred
                // offsets.
                presetList.add(PresetsModel(customPresetName, bands, bands, isCustomPreset = true))
                prefs.putList("CUSTOM_PRESETS_LIST", presetList)

                // Also store the preset individually
                prefs.putObject(PresetsModel(customPresetName, bands, bands, isCustomPreset = true), customPresetName)
                state.selectedPreset = PresetsModel(customPresetName, bands, bands, isCustomPreset = true)
                state.selectedPosition = state.presetList.size
                state.binding.savePresetView.visibility = View.GONE

                // Save preferences
                state.sessionId?.let { state.savePreferences(it) }


                state.context?.let { ctx -> if (ctx is ActivityEqualizerMain) ctx.showToast(state.getString(R.string.saved)) }
            }
        }
    }
}
