/*
 * Handles each splash timer tick by logging the tick value and then starting an interstitial. When
 * timeoutMillis is 3, it shows an ad the application's interstitial manager already holds, with
 * SplashAdCallback 0 and 1 as handlers. For any other timeout it calls showSplashInterstitial with
 * that timeout, the new and old splash placements, and SplashAdStep 1 and 2.
 */
package app.splash

import app.ads.AdPlacement
import app.mainactivity.actions.ConstantLambda
import app.textappearance.showSplashInterstitial
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.newplayerx.splash.SplashActivityX

/** Tick callback: shows a preloaded interstitial or requests a splash interstitial. */
class SplashTimerTick(private val timeoutMillis: Long, private val activity: SplashActivityX) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // The tick must be a Number; null or any other type makes the cast throw before anything
        // is logged.
        o as Number
        AndroidUtils.logError("on tick update: " + o.toInt())
        if (timeoutMillis == 3L) {
            val application = activity.application as ApplicationClass
            // A null manager counts as zero ads, so nothing is shown and no callback runs.
            if ((application.interstitialAdManager?.getAvailableAdCount() ?: 0) > 0) {
                application.interstitialAdManager?.showAd(
                    activity,
                    SplashAdCallback(activity, application, 0),
                    SplashAdCallback(activity, application, 1),
                    ConstantLambda.instance29,
                )
            }
        } else {
            val newPlacement = AdPlacement.INTER_AD_SPLASH_NEW_N
            val oldPlacement = AdPlacement.INTER_AD_SPLASH_OLD_N
            val splash = activity
            showSplashInterstitial(
                splash,
                timeoutMillis,
                newPlacement,
                oldPlacement,
                SplashAdStep(splash, 1),
                SplashAdStep(splash, 2),
                null,
            )
        }
    }
}
