/*
 * Gives the show (index 0) and dismiss (any other index) callbacks for a preloaded splash
 * interstitial; both log analytics only when the activity marks this as its first ad.
 */
package app.splash

import androidx.constraintlayout.widget.Group
import app.analytics.Analytics
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.newplayerx.splash.SplashActivityX

/** Handles splash interstitial show and dismiss events. */
class SplashAdCallback(
    private val activity: SplashActivityX,
    private val app: ApplicationClass,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                // Set on every show, not just the first ad; SplashAdStep index 3 then skips
                // handling the incoming intent.
                activity.pendingLaunch = true
                if (activity.isFirstAd) {
                    Analytics.logEvent(app, "first_ad_interstational_show")
                    // Hiding a ConstraintLayout Group hides every view it references; the cast
                    // fails if cardView is not a Group.
                    val group = activity.binding.cardView as Group
                    AndroidUtils.hide(group)
                }
            }
            else -> if (activity.isFirstAd) {
                Analytics.logEvent(app, "first_ad_interstational_dismiss")
            }
        }
    }
}
