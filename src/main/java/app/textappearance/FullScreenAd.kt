package app.textappearance

import android.app.Activity

/**
 * Shows a full-screen ad of [newPlacement], or of [oldPlacement] (app.ads.AdPlacement) for the
 * older ad type, as [adMode] picks, running [onShown] when it shows and [onDismissed] when it
 * closes. The ads here are stand-ins that never load, so no ad shows and only [onFailed] runs.
 */
fun Activity.showFullScreenAd(
    adMode: Long,
    newPlacement: Any?,
    oldPlacement: Any?,
    onDismissed: () -> Unit,
    onShown: () -> Unit,
    onFailed: () -> Unit,
) {
    onFailed()
}
