package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation adapter class, used only as the key of an AdRequest's network extras. */
public final class AdMobAdapter {
}
