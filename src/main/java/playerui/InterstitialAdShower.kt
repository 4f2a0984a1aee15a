/*
 * Shows the video player interstitial and then calls continueAfterAd on the activity. adMode is
 * passed straight through to showInterstitialAd together with the new and old placement keys.
 */
package playerui

import app.ads.AdPlacement
import app.interstitial.showInterstitialAd
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer

class InterstitialAdShower(
    private val activity: ActivityPlayer,
    private val adMode: Long,
    private val mode: Int
) : () -> Unit {
    override operator fun invoke() {
        // Each branch makes the same two calls in the same order: the ad request first, then
        // continueAfterAd.
        when (mode) {
            0 -> {
                activity.showInterstitialAd(
                    adMode,
                    AdPlacement.INTER_AD_V_P_NEW_N, AdPlacement.INTER_AD_V_P_OLD_N
                )
                activity.continueAfterAd()
            }
            else -> {
                activity.showInterstitialAd(
                    adMode,
                    AdPlacement.INTER_AD_V_P_NEW_N, AdPlacement.INTER_AD_V_P_OLD_N
                )
                activity.continueAfterAd()
            }
        }
    }
}
