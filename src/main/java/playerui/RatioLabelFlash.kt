/*
 * Runs as a suspend block that shows infoTextScreenRatio with the string resource matching ratio,
 * waits 500 ms and hides it again.
 */
package playerui

import com.google.android.material.textview.MaterialTextView
import app.util.AndroidUtils.hide
import app.util.AndroidUtils.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer
import app.videosettings.ScreenRatio

// Shows the name of the selected screen ratio for a short moment.
class RatioLabelFlash(private val activity: ActivityPlayer, private val ratio: ScreenRatio) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.binding.infoTextScreenRatio as MaterialTextView).show()
        (activity.binding.infoTextScreenRatio as MaterialTextView).text = when (ratio) {
            // This when has no else branch, so a new ScreenRatio value needs its own branch here
            // before the code compiles.
            ScreenRatio.BEST_FIT -> activity.getString(R.string.best_fit)
            ScreenRatio.STRETCH -> activity.getString(R.string.stretch)
            ScreenRatio.CROP -> activity.getString(R.string.crop)
            // FULL is labelled with the hundred_percent string.
            ScreenRatio.FULL -> activity.getString(R.string.hundred_percent)
        }
        // If the job is cancelled during this wait, the hide below never runs and the label stays
        // visible.
        delay(500)
        (activity.binding.infoTextScreenRatio as MaterialTextView).hide()
    }
}
