package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError: why a load failed. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The failure every load ends with here: no ad network can be reached. */
    public static LoadAdError networkError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error: no ad network is reachable", "com.google.android.gms.ads");
    }
}
