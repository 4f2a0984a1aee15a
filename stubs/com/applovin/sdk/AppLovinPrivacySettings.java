package com.applovin.sdk;

import android.content.Context;

/** Stand-in for AppLovin's privacy settings: keeps the consent choices the app passes on. */
public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static boolean doNotSell;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }
}
