/*
 * Runs one of three reset steps on SoundEffectsFragment, chosen by mode. Mode 0 syncs the volume
 * slider with the music stream, mode 1 makes sure the shared Equalizer exists, and any other value
 * unchecks the option switch.
 */
package app.soundeffects

import android.media.AudioManager
import android.media.audiofx.Equalizer
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX

class EqualizerResetAction(
    private val fragment: SoundEffectsFragment,
    private val mode: Int
) : () -> Unit {

    private fun initEqualizer() {
        val session = fragment.audioSessionId
        if (session != null) {
            if (MusicPlayerServiceX.equalizer == null) {
                // The equalizer is created only when a session id is known and none exists yet. A
                // failure is printed and swallowed, and the switch is unchecked either way.
                try {
                    MusicPlayerServiceX.equalizer = Equalizer(100, session)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        fragment.binding.btnOption.isChecked = false
    }

    private fun updateVolume() {
        val audioManager = fragment.audioManager ?: return
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        fragment.binding.btnRoot.max = maxVolume
        fragment.binding.btnRoot.setProgress(currentVolume)
        // The icon is selected whenever the volume is above zero; with max 15 and current 0 it is
        // cleared.
        fragment.binding.ivMusic.isSelected = currentVolume != 0
    }

    private fun uncheckSwitch() {
        fragment.binding.btnOption.isChecked = false
    }

    override fun invoke() {
        when (mode) {
            0 -> updateVolume()
            1 -> initEqualizer()
            else -> uncheckSwitch()
        }
    }
}
