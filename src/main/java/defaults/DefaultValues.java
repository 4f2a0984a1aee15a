package defaults;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.torsatec.AdCallbacks;

/** Default values: the callbacks of a cached ad before a show attaches its own, which do nothing. */
public final class DefaultValues {
    public static final AdCallbacks adCallbacks = new AdCallbacks() {
        @Override
        public void onPaidEvent(AdValue adValue) {
        }

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
        }
    };

    private DefaultValues() {
    }
}
