package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdValue (what an impression earned); none is ever reported here. */
public final class AdValue {
    private AdValue() {
    }
}
