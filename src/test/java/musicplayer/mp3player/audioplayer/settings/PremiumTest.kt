package musicplayer.mp3player.audioplayer.settings

import android.view.View
import app.ads.isPremiumUser
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J37 premium: with the billing stand-in nothing can be bought, so the user stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    @Test fun buyingLifetimeWhenTheStoreSellsNothingLeavesTheUserUnpaid() {
        val activity = Robolectric.buildActivity(ActivityInAppPurchase::class.java).setup().get()
        ShadowLooper.idleMainLooper() // billing connects
        val lifetime = activity.findViewById<View>(R.id.cl_one_time_premium)
        lifetime.performClick()
        assertTrue(lifetime.isSelected)
        activity.findViewById<View>(R.id.btn_continue_premium_1).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isPremiumUser())
        assertFalse(activity.isFinishing)
        // the close button leaves the screen
        activity.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(activity.isFinishing)
    }
}
