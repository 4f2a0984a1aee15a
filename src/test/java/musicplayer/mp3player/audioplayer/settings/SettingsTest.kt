package musicplayer.mp3player.audioplayer.settings

import android.view.View
import app.prefs2.AppSettings
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.feedback.FeedbackActivity
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase
import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J27 settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun open() = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()

    @Test fun togglingHeadsetAndLockScreenRowsStoresTheSettings() {
        val activity = open()
        val detach = activity.findViewById<View>(R.id.btnPauseOrDetach)
        val lock = activity.findViewById<View>(R.id.btnLockScreenPlaying)
        assertTrue(detach.isSelected) // pause on detach is on until the user turns it off
        detach.performClick()
        lock.performClick()
        val prefs = AppSettings.prefs!!.prefs
        assertFalse(prefs.getBoolean("head_set_detached_key", true))
        assertTrue(AppSettings.isLockScreenEnabled())
        // the screen shows the stored values when opened again
        val again = open()
        assertFalse(again.findViewById<View>(R.id.btnPauseOrDetach).isSelected)
        assertTrue(again.findViewById<View>(R.id.btnLockScreenPlaying).isSelected)
    }

    @Test fun feedbackAndPremiumRowsOpenTheirScreens() {
        val activity = open()
        activity.findViewById<View>(R.id.btnFeedBack).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.include_premium).performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // taps run 200 ms later
        assertEquals(ActivityInAppPurchase::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
