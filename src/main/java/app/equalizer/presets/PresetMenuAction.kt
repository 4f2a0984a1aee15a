/*
 * Opens the equalizer preset sheet when invoked and picks one of two callback sets by actionType:
 * 0 gets one set and any other value gets the other. Both paths log the same analytics event. Both
 * reload custom presets into the fragment before passing its preset list, selected position and
 * selected preset to the sheet.
 */
package app.equalizer.presets

import android.view.View
import app.analytics.Analytics
import app.dialogs.SheetDialogs.showEqualizerPresets

internal class PresetMenuAction(
    private val fragment: EqualizerFragment,
    private val view: View,
    private val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        when (actionType) {
            0 -> {
                // Each branch logs nothing and shows nothing when the fragment has no context.
                fragment.context?.let { Analytics.logEvent(it, "eqzr_activity_slct_presets") }

                fragment.context?.apply {
                    // This runs before showEqualizerPresets reads fragment.presetList, so the
                    // sheet gets the list as it stands after this reload.
                    fragment.loadCustomPresets()
                    showEqualizerPresets(
                        this,
                        fragment.appCompatActivity,
                        fragment.presetList,
                        fragment.selectedPosition,
                        fragment.selectedPreset,
                        PresetClickCallback(fragment, 0),
                        PresetActionCallback(fragment, view, 0),
                        PresetClickCallback(fragment, 1),
                        EqualizerToggleAction(fragment, 1),
                        EqualizerToggleAction(fragment, 2),
                    )
                }
            }

            else -> {
                fragment.context?.let { Analytics.logEvent(it, "eqzr_activity_slct_presets") }

                fragment.context?.apply {
                    fragment.loadCustomPresets()
                    showEqualizerPresets(
                        this,
                        fragment.appCompatActivity,
                        fragment.presetList,
                        fragment.selectedPosition,
                        fragment.selectedPreset,
                        PresetActionCallback(fragment, this, 2),
                        PresetActionCallback(fragment, view, 1),
                        PresetClickCallback(fragment, 2),
                        EqualizerToggleAction(fragment, 4),
                        EqualizerToggleAction(fragment, 5),
                    )
                }
            }
        }
    }
}
