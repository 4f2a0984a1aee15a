package com.dev.bytes.adsmanager;

/** Which network an ad unit loads from: AdMob alone, AdMob then Facebook, or Facebook alone. */
public enum AdsPriority {
    ADMOB,
    ADMOB_FACEBOOK,
    FACEBOOK
}
