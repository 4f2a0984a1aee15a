/*
 * Bundles the splash screen's navigation, ad show and dismiss handling, and ad triggers as one
 * callback type chosen by index. SplashTimerTick passes indexes 1 and 2 to showSplashInterstitial.
 * Index 2 sets pendingLaunch, and index 3 reads it to decide whether the activity's intent is
 * still handled.
 */
package app.splash

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.Group
import app.analytics.Analytics
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.newplayerx.splash.SplashActivityX

/** splash navigation + ad visibility steps. */
class SplashAdStep(private val activity: SplashActivityX, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                activity.navigateToNextScreen(null)
            }
            1 -> if (activity.isFirstAd) {
                Analytics.logEvent(activity, "first_ad_interstational_dismiss")
            }
            // Unlike SplashAdCallback, this hides the card group on every show; only the log event
            // is limited to the first ad.
            2 -> {
                activity.pendingLaunch = true
                val group = activity.binding.cardView as Group
                AndroidUtils.hide(group)
                if (activity.isFirstAd) {
                    Analytics.logEvent(activity, "first_ad_interstational_show")
                }
            }
            3 -> if (!activity.pendingLaunch) {
                activity.handleIncomingIntent(activity.intent)
            }
            // The group is shown first. Offline, the ad is requested at once; online, only once
            // the application's isReady is set, which PlayerStateUpdater index 0 does.
            4 -> {
                (activity.binding.cardView as Group).setVisibility(View.VISIBLE)
                if (!AndroidUtils.isConnected(activity)) {
                    activity.showSplashAd()
                } else {
                    val application = activity.application as ApplicationClass
                    if (application.isReady) activity.showSplashAd()
                }
            }
            else -> {
                // Covers index 0 below and any index above 4. The ad is skipped for a VIEW intent
                // that has data, for a SEND intent, or when offline; for example, a VIEW intent
                // with null data still shows it.
                val shouldShowSplash =
                    activity.intent?.action != Intent.ACTION_VIEW
                        || activity.intent.data == null
                val notSend = activity.intent?.action != Intent.ACTION_SEND
                if (shouldShowSplash && notSend && AndroidUtils.isConnected(activity)) {
                    activity.showSplashAd()
                }
            }
        }
    }
}
