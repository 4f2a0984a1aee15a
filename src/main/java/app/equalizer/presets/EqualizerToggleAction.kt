/*
 * Applies one of several small UI changes to the equalizer fragment, chosen by the variant fixed
 * at construction. The options are rebuilding the shared equalizer for the fragment's session and
 * unchecking the switch, rotating the arrow icon to 90 or 270 degrees, unchecking the switch
 * alone, or rotating and making the status bar transparent.
 */
package app.equalizer.presets

import android.media.audiofx.Equalizer
import app.playlist.setTransparentStatusBar
import kotlin.jvm.internal.Lambda
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX

class EqualizerToggleAction(
    private val state: EqualizerFragment,
    private val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                val sessionId = state.sessionId
                // With no session id the equalizer is left as it was, but the switch is still
                // unchecked.
                if (sessionId != null) {
                    MusicPlayerServiceX.equalizer = Equalizer(100, sessionId)
                }
                state.binding.equalizerSwitch.isChecked = false
            }
            1 -> state.binding.arrowIcon.rotation = 90f
            2 -> state.binding.arrowIcon.rotation = 270f
            3 -> state.binding.equalizerSwitch.isChecked = false
            4 -> state.binding.arrowIcon.rotation = 90f
            else -> {
                state.binding.arrowIcon.rotation = 270f
                state.appCompatActivity?.setTransparentStatusBar()
            }
        }
    }
}
