/*
 * Wraps one interstitial ad. showAd shows it and returns true only when ads are enabled, an ad is
 * held and, if respectDelay is set, InterDelayTimer reports the delay spent.
 */
package com.dev.bytes.adsmanager

import android.app.Activity

import androidx.annotation.Keep

import ads.AdsState

import com.google.android.gms.ads.interstitial.InterstitialAd as InterstitialAdUnit

@Keep
data class InterAdPair(
    var interAM: InterstitialAdUnit? = null
) {
    fun showAd(
        context: Activity,
        respectDelay: Boolean = false
    ): Boolean {
        if (!AdsState.areAdsDisabled(context)) {
            if (interAM != null) {
                if (!respectDelay || InterDelayTimer.isDelaySpent()) {
                    interAM?.show(context)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Loaded means only that an ad object is held, and showing it does not clear it.
     */
    val isLoaded: Boolean
        get() = interAM != null
}
