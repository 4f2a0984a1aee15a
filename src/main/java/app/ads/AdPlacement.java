package app.ads;

import com.hm.admanagerx.AdConfig;

/**
 * The app's ad placements, each with its ad-manager settings (adConfig, read by the placement's
 * name from Remote Config through fetchAdConfigFromRemote). The type is the one the placement
 * starts with; no ad unit id is set here.
 */
public enum AdPlacement {
    INTER_AD_SPLASH_NEW_N("interstitial"),
    INTER_AD_SPLASH_OLD_N("interstitial"),
    LANGUAGE_NATIVE_AD_N("native"),
    PL_ALB_ART_GEN_NATIVE_AD_N("native"),
    AUDIO_PLAYER_NATIVE_AD_N("native"),
    INTER_AD_A_P_NEW_N("interstitial"),
    INTER_AD_A_P_OLD_N("interstitial"),
    INTER_AD_A_P_OUT_NEW_N("interstitial"),
    INTER_AD_A_P_OUT_OLD_N("interstitial"),
    INTER_AD_V_P_NEW_N("interstitial"),
    INTER_AD_V_P_OLD_N("interstitial"),
    FIRST_INTER_AD_V_P_NEW_N("interstitial"),
    FIRST_INTER_AD_V_P_OLD_N("interstitial"),
    V_P_NATIVE_AD_PORT_N("native"),
    V_P_NATIVE_AD_LAND_N("native"),
    INTER_AD_CACHE("interstitial");

    public final AdConfig adConfig;

    AdPlacement(String adType) {
        adConfig = new AdConfig();
        adConfig.setAdType(adType);
    }

    /** The placement's settings under the names other callers read. */
    public AdConfig getConfigManager() {
        return adConfig;
    }

    public AdConfig getConfigProvider() {
        return adConfig;
    }
}
