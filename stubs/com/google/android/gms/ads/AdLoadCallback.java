package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' load callback of full-screen ads. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Reports, on the main looper as the SDK does, that the load failed for want of a network. */
    public static void failLater(AdLoadCallback<?> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.networkError()));
        }
    }
}
