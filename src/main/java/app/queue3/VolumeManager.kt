package app.queue3

import android.media.AudioManager

/** Raises and lowers the music stream's volume for the video player's swipe gesture. */
class VolumeManager(private val audioManager: AudioManager) {
    fun changeVolume(raise: Boolean) {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            if (raise) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_SHOW_UI,
        )
    }
}
