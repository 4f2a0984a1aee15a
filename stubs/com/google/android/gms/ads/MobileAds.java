package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for Google Mobile Ads' MobileAds entry point (the SDK is not served here and no ad
 * network is reachable). initialize reports completion on the main looper, as the SDK does, with
 * no adapters ready.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        InitializationStatus status = new InitializationStatus() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
