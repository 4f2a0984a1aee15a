package app.interstitial

import android.app.Activity
import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.InterstitialAdLoader
import app.ads.isPremiumUser
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Shows the interstitial of [interIdHigh], falling back to [interId], for the given Remote Config
 * ad type. The ads here are stand-ins that never load, so no ad shows and [adIdDismissed] runs at
 * once, as after a dismissed ad.
 */
fun Activity.showInterAdHigh(
    adType: Long,
    interId: AdPlacement,
    interIdHigh: AdPlacement,
    adIdDismissed: () -> Unit,
) {
    if (!showLoadedInterstitial(this, listOf(interIdHigh, interId), adIdDismissed, {}, adIdDismissed)) {
        adIdDismissed()
    }
}

/**
 * Shows a loaded interstitial of [interId] or [interIdHigh] for the given ad type, running
 * [onShown] when it shows and [onDismissed] when it closes. With none loaded (always, with the
 * stand-in ads) only [onFailed] runs, at once.
 */
fun showInterstitialAd(
    activity: Activity,
    adType: Long,
    interId: AdPlacement,
    interIdHigh: AdPlacement,
    onDismissed: () -> Any?,
    onShown: () -> Any?,
    onFailed: () -> Any?,
) {
    if (!showLoadedInterstitial(activity, listOf(interId, interIdHigh), onDismissed, onShown, onFailed)) {
        onFailed()
    }
}

/** Shows a loaded interstitial of [interId] or [interIdHigh], if any; otherwise does nothing. */
fun Activity.showInterstitialAd(adType: Long, interId: AdPlacement, interIdHigh: AdPlacement) {
    showLoadedInterstitial(this, listOf(interId, interIdHigh), {}, {}, {})
}

/**
 * Shows the first of [placements] whose interstitial AdManager holds loaded, unless the user is
 * premium; false when none was shown.
 */
private fun showLoadedInterstitial(
    activity: Activity,
    placements: List<AdPlacement>,
    onDismissed: () -> Any?,
    onShown: () -> Any?,
    onFailed: () -> Any?,
): Boolean {
    if (activity.isPremiumUser() || activity.isFinishing) return false
    for (placement in placements) {
        val loader = AdManager.INSTANCE.interstitialAds[placement.name] as? InterstitialAdLoader ?: continue
        val ad = loader.interstitialAd ?: continue
        loader.interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                onShown()
            }

            override fun onAdDismissedFullScreenContent() {
                onDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                onFailed()
            }
        })
        ad.show(activity)
        return true
    }
    return false
}
