/*
 * Ends the forward fast-seek overlay: after 700 ms it zeroes seekIncrement, hides the layout and
 * cancels its Lottie animation.
 */
package playerui

import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import app.util.AndroidUtils.hide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer

class FastSeekForwardHider(private val activity: ActivityPlayer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A cancellation during this wait skips the reset and the hide, so a cancelled and
        // relaunched job waits a full 700 ms again.
        delay(700)
        activity.seekIncrement = 0
        (activity.binding.fastSeekForwardLayout as LinearLayout).hide()
        (activity.binding.fastSeekForwardLottie as LottieAnimationView).cancelAnimation()
    }
}
