package app.textappearance

import android.app.Activity
import app.ads.AdPlacement

/**
 * Shows the splash interstitial of [newPlacement], or of [oldPlacement] for the older ad type,
 * running [onShow] when it shows and [onDismiss] when it closes. The ads here are stand-ins that
 * never load, so no ad shows and only [onFail] runs.
 */
fun showSplashInterstitial(
    activity: Activity,
    adType: Long,
    newPlacement: AdPlacement,
    oldPlacement: AdPlacement,
    onDismiss: () -> Unit,
    onShow: () -> Unit,
    onFail: (() -> Unit)?,
) {
    onFail?.invoke()
}
