/*
 * Ends the backward fast-seek overlay: after 700 ms it clears seekDecrement, hides the layout and
 * stops its Lottie animation.
 */
package playerui

import com.airbnb.lottie.LottieAnimationView
import app.util.AndroidUtils.hide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer

class FastSeekBackwardHider(private val activity: ActivityPlayer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the job is cancelled during this wait, every step below is skipped and the overlay
        // stays up.
        delay(700)
        activity.seekDecrement = 0
        activity.binding.fastSeekBackwardLayout.hide()
        (activity.binding.fastSeekBackwardLottie as LottieAnimationView).cancelAnimation()
    }
}
