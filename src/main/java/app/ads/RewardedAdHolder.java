package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

/** A rewarded placement's loaded ad, if any, as RewardedAdShower shows it. */
public final class RewardedAdHolder {
    public AdPlacement adConfigManager;
    public RewardedAd rewardedAd;
}
