/*
 * Packs several unrelated state updates into one no-argument callback, and the index given at
 * construction picks which one runs.
 */
package app.consent

import app.analytics.Analytics
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX

/** Updates application and player state flags, selected by index. */
class PlayerStateUpdater(
    private val app: ApplicationClass,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                app.isReady = true
                // The listener is optional, so a null readyListener leaves only isReady set.
                Analytics.readyListener?.invoke()
            }
            1 -> {
                MusicPlayerServiceX.currentPlayedSongIndex = 0
                app.pendingCount++
            }
            2 -> {
                app.appLaunchCount = 0
                // currentIndex advances only when ads were already off; adsEnabled is then cleared
                // either way.
                if (!app.adsEnabled) app.currentIndex++
                app.adsEnabled = false
            }
            // Index 3 and any index outside 0 to 2 only clear adsEnabled.
            3 -> app.adsEnabled = false
            else -> app.adsEnabled = false
        }
    }
}
