/*
 * Hides the activity's infoLayout after delayTime milliseconds, run as a suspend block inside a
 * coroutine.
 */
package playerui

import android.view.View
import android.widget.LinearLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer

class HideLayoutAfterDelay(
    private val delayTime: Long,
    private val activity: ActivityPlayer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A zero or negative delayTime returns at once; a null infoLayout is skipped, while a view
        // that is not a LinearLayout fails the cast.
        delay(delayTime)
        (activity.binding.infoLayout as LinearLayout?)?.visibility = View.GONE
    }
}
