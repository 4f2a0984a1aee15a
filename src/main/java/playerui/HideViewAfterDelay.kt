/*
 * Sets the activity's infoView to GONE after delayTime milliseconds; nothing changes when infoView
 * is null.
 */
package playerui

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer

class HideViewAfterDelay(
    private val delayTime: Long,
    private val activity: ActivityPlayer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delayTime is in milliseconds, and zero or a negative value skips the wait.
        delay(delayTime)
        activity.binding.infoView?.visibility = View.GONE
    }
}
