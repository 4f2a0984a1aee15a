package com.vungle.ads;

/** Stand-in for Vungle's privacy settings: keeps the consent choices the app passes on. */
public final class VunglePrivacySettings {
    private static boolean gdprConsent;
    private static String gdprMessageVersion;
    private static boolean ccpaOptedIn;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprConsent = optIn;
        gdprMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaOptedIn = optIn;
    }
}
