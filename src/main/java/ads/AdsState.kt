package ads

import android.content.Context
import app.ads.isPremiumUser

/** Whether ads are off for this user: premium users see none. */
object AdsState {
    @JvmStatic
    fun areAdsDisabled(context: Context): Boolean = context.isPremiumUser()
}
