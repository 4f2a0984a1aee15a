/*
 * Opens the purchase screen from Settings' premium row, checks both plans and the yearly default
 * with no prices shown, then picks the lifetime plan and taps continue. After the looper runs, the
 * premium check, AdsState and the application's adsEnabled flag all still show a user who has not
 * paid and sees ads. The close button then finishes the screen.
 */
package musicplayer.mp3player.audioplayer.settings

import ads.AdsState
import android.view.View
import android.widget.TextView
import app.ads.isPremiumUser
import java.util.concurrent.TimeUnit
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase
import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Premium: with the billing stand-in nothing can be bought, so the user stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = RealApp.setUp(java.io.File(app.cacheDir, "no-media"))

    @After fun tearDown() = RealApp.tearDown(app)

    @Test fun fromSettingsThePlansShowNoPriceAndBuyingLeavesTheUserUnpaidWithAds() {
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        settings.findViewById<View>(R.id.include_premium).performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // taps run 200 ms later
        // Built from the intent Settings started, so it gets the same extras the tap would pass.
        val activity = Robolectric.buildActivity(ActivityInAppPurchase::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper() // billing connects
        // both plans, the yearly one chosen, neither priced: the store gave no product details
        val yearly = activity.findViewById<View>(R.id.cl_yearly_premium)
        // isShown also needs every parent to be visible, so the plan's whole section is on screen.
        assertTrue(yearly.isShown && yearly.isSelected)
        // Empty strings, since no price text was ever set on either plan.
        assertEquals("", activity.findViewById<TextView>(R.id.price_monthly_in_app_2).text.toString())
        assertEquals("", activity.findViewById<TextView>(R.id.price_one_time_in_app_2).text.toString())

        val lifetime = activity.findViewById<View>(R.id.cl_one_time_premium)
        lifetime.performClick()
        assertTrue(lifetime.isSelected)
        // Continue with the lifetime plan picked; with no product from billing, the user gains
        // nothing.
        activity.findViewById<View>(R.id.btn_continue_premium_1).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isPremiumUser())
        // Ads are checked three ways: the ads state for this activity and the application's flag.
        assertFalse(AdsState.areAdsDisabled(activity))
        assertTrue((activity.application as ApplicationClass).adsEnabled)
        assertFalse(activity.isFinishing)
        // the close button leaves the screen
        activity.findViewById<View>(R.id.btn_close).performClick()
        // The close button finishes the screen even though nothing was bought.
        assertTrue(activity.isFinishing)
    }
}
