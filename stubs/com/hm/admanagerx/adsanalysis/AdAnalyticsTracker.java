package com.hm.admanagerx.adsanalysis;

/**
 * Stand-in for the ad-manager library's per-placement ad tracker: counts the requests, loads,
 * failures and shows of one placement, named by its title.
 */
public final class AdAnalyticsTracker {
    private final String adsTitle;
    private int totalRequests;
    private int totalLoaded;
    private int totalFailed;
    private int totalShown;

    public AdAnalyticsTracker(String adsTitle) {
        this.adsTitle = adsTitle;
    }

    public String getAdsTitle() {
        return adsTitle;
    }

    public int getTotalRequests() {
        return totalRequests;
    }

    public void trackAdRequest() {
        totalRequests++;
    }

    public void trackAdLoaded() {
        totalLoaded++;
    }

    public void trackAdLoadFailed() {
        totalFailed++;
    }

    public void trackAdShow() {
        totalShown++;
    }
}
