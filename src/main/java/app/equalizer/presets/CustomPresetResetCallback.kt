/*
 * Resets the fragment to the Custom entry at position 0, giving it ten zero band levels and ten
 * zero seek-bar values, whatever progress value is passed in.
 */
package app.equalizer.presets

import app.textappearance.toArrayList
import app.util.AndroidUtils
import kotlin.jvm.internal.Lambda
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel

class CustomPresetResetCallback(
    private val state: EqualizerFragment,
    private val variant: Int,
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        // Only a nonzero variant logs the progress, and every variant resets.
        if (variant != 0) {
            AndroidUtils.logError("ONSTART TRACKING TOUCH$progress")
        }
        state.selectedPosition = 0
        state.selectedPreset = PresetsModel("Custom", toArrayList(0,0,0,0,0,0,0,0,0,0), toArrayList(0,0,0,0,0,0,0,0,0,0))
    }
}
