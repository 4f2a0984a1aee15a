package adconfig

import app.remoteconfig.AdsRemoteConfig

/** The interstitial mode read from Remote Config (3 = the cached interstitial manager). */
object AdConfig {
    @JvmStatic
    fun interstitialMode(): Long = AdsRemoteConfig.getTorsaTecIdType()
}
