package com.hm.admanagerx;

import com.google.android.gms.ads.AdSize;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ad-manager library's AdConfig: the settings of one ad placement (unit id, type,
 * whether it shows, its layouts and loading screen, how often full-screen ads may show).
 * fetchAdConfigFromRemote overlays a JSON object that Remote Config holds under the placement's
 * name; with no such value it returns this config unchanged.
 */
public final class AdConfig {
    private String adId = "";
    private String adType = "";
    private boolean adShow = true;
    private AdSize bannerAdSize;
    private int bannerAdLoadingLayout;
    private int nativeAdLayout;
    private boolean showLoadingBeforeAd;
    private long beforeAdLoadingTimeInMs;
    private boolean appOpenAdAppLevel;
    private int fullScreenAdCount;
    private int fullScreenAdSessionCount;

    public AdConfig fetchAdConfigFromRemote(String key) {
        String json = FirebaseRemoteConfig.getInstance().getString(key);
        if (json.isEmpty()) {
            return this;
        }
        try {
            JSONObject remote = new JSONObject(json);
            AdConfig config = new AdConfig();
            config.adId = remote.optString("adId", adId);
            config.adType = remote.optString("adType", adType);
            config.adShow = remote.optBoolean("isAdShow", adShow);
            config.bannerAdSize = bannerAdSize;
            config.bannerAdLoadingLayout = bannerAdLoadingLayout;
            config.nativeAdLayout = nativeAdLayout;
            config.showLoadingBeforeAd = remote.optBoolean("isShowLoadingBeforeAd", showLoadingBeforeAd);
            config.beforeAdLoadingTimeInMs = remote.optLong("beforeAdLoadingTimeInMs", beforeAdLoadingTimeInMs);
            config.appOpenAdAppLevel = remote.optBoolean("isAppOpenAdAppLevel", appOpenAdAppLevel);
            config.fullScreenAdCount = remote.optInt("fullScreenAdCount", fullScreenAdCount);
            config.fullScreenAdSessionCount = remote.optInt("fullScreenAdSessionCount", fullScreenAdSessionCount);
            return config;
        } catch (JSONException e) {
            return this;
        }
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public boolean isAdShow() {
        return adShow;
    }

    public void setAdShow(boolean adShow) {
        this.adShow = adShow;
    }

    public AdSize getBannerAdSize() {
        return bannerAdSize;
    }

    public void setBannerAdSize(AdSize bannerAdSize) {
        this.bannerAdSize = bannerAdSize;
    }

    public int getBannerAdLoadingLayout() {
        return bannerAdLoadingLayout;
    }

    public void setBannerAdLoadingLayout(int bannerAdLoadingLayout) {
        this.bannerAdLoadingLayout = bannerAdLoadingLayout;
    }

    public int getNativeAdLayout() {
        return nativeAdLayout;
    }

    public void setNativeAdLayout(int nativeAdLayout) {
        this.nativeAdLayout = nativeAdLayout;
    }

    public boolean isShowLoadingBeforeAd() {
        return showLoadingBeforeAd;
    }

    public void setShowLoadingBeforeAd(boolean showLoadingBeforeAd) {
        this.showLoadingBeforeAd = showLoadingBeforeAd;
    }

    public long getBeforeAdLoadingTimeInMs() {
        return beforeAdLoadingTimeInMs;
    }

    public void setBeforeAdLoadingTimeInMs(long beforeAdLoadingTimeInMs) {
        this.beforeAdLoadingTimeInMs = beforeAdLoadingTimeInMs;
    }

    public boolean isAppOpenAdAppLevel() {
        return appOpenAdAppLevel;
    }

    public void setAppOpenAdAppLevel(boolean appOpenAdAppLevel) {
        this.appOpenAdAppLevel = appOpenAdAppLevel;
    }

    public int getFullScreenAdCount() {
        return fullScreenAdCount;
    }

    public void setFullScreenAdCount(int fullScreenAdCount) {
        this.fullScreenAdCount = fullScreenAdCount;
    }

    public int getFullScreenAdSessionCount() {
        return fullScreenAdSessionCount;
    }

    public void setFullScreenAdSessionCount(int fullScreenAdSessionCount) {
        this.fullScreenAdSessionCount = fullScreenAdSessionCount;
    }
}
