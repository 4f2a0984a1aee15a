package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' reward item; none is ever earned here. */
public interface RewardItem {
}
