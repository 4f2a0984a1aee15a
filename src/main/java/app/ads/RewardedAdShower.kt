/*
 * Shows the preloaded rewarded ad from holder over activity, using a reward listener built from
 * successLiveData. When no ad is loaded, it posts Unit to failureLiveData. holder is read at call
 * time.
 */
package app.ads

import androidx.lifecycle.MutableLiveData
import androidx.appcompat.app.AppCompatActivity as ContainerView

/** Shows the preloaded ad, or notifies failure. */
class RewardedAdShower(
    private val holder: RewardedAdHolder,
    private val activity: ContainerView,
    private val successLiveData: MutableLiveData<Unit>?,
    private val failureLiveData: MutableLiveData<Unit>?,
) : () -> Unit {
    override fun invoke() {
        val adHolder = holder
        val loadedAd = adHolder.rewardedAd
        if (loadedAd != null) {
            val rewardListener = com.google.firebase.remoteconfig.b_2(successLiveData, 3)
            loadedAd.show(activity, rewardListener)
        } else {
            adHolder.adConfigManager.name
            adHolder.adConfigManager.adConfig.adType
            // setValue must run on the main thread, so invoke is expected to be called there.
            failureLiveData?.setValue(Unit)
        }
    }
}
