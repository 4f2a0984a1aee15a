/*
 * Exposes two Kotlin extension functions as static methods for Java callers, passing every
 * argument on unchanged to the imported functions.
 */
package extensions

import android.app.Activity
import app.ads.AdPlacement
import app.interstitial.showInterstitialAd as showInterstitial
import app.textappearance.showMessage as showText

/** Messages and interstitials shown over an activity. */
object ActivityExtensions {
    @JvmStatic
    fun showMessage(activity: Activity, text: CharSequence?) = showText(activity, text)

    @JvmStatic
    fun showInterstitialAd(activity: Activity, adType: Long, interId: AdPlacement, interIdHigh: AdPlacement) =
        activity.showInterstitial(adType, interId, interIdHigh)
}
