package app.interstitial

import android.app.Activity
import app.ads.AdPlacement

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
    adIdDismissed()
}
