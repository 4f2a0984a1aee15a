/*
 * `rate` opens Settings, taps the rate-us row, waits past the delayed tap, sets the dialog's star
 * rating and taps its button, then returns the Settings activity and whatever intent it started
 * next, or null. The test rates five stars and checks the store intent, the stored flag and the
 * row hidden on a later visit. It then sets the flag back and rates two stars, which must open
 * feedback.
 */
package musicplayer.mp3player.audioplayer.settings

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.prefs.PrefsHelper
import com.willy.ratingbar.ScaleRatingBar
import java.util.concurrent.TimeUnit
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.feedback.FeedbackActivity
import musicplayer.mp3player.audioplayer.start.RealApp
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Rate-us from Settings: high stars go to the store page, low stars to feedback. */
@RunWith(RobolectricTestRunner::class)
class RateUsTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = RealApp.setUp(java.io.File(app.cacheDir, "no-media"))

    @After fun tearDown() = RealApp.tearDown(app)

    /**
     * Each call opens a new Settings screen, so it reads the rating flag as it is stored at that
     * moment.
     */
    private fun rate(stars: Float): Pair<ActivitySettings, Intent?> {
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        settings.findViewById<View>(R.id.btn_rate_us).performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // taps run 200 ms later
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating = stars
        dialog.findViewById<View>(R.id.btnFeedback).performClick()
        ShadowLooper.idleMainLooper()
        // The intent comes from the Settings shadow, since the dialog starts its activities
        // through that screen.
        return settings to shadowOf(settings).nextStartedActivity
    }

    @Test fun fiveStarsOpenTheStorePageAndTwoStarsOpenFeedback() {
        val (settings, store) = rate(5f)
        assertEquals(Intent.ACTION_VIEW, store!!.action)
        // The store link carries the app's package name.
        assertTrue(store.dataString, store.dataString!!.contains("musicplayer.mp3player.audioplayer"))
        val prefs = PrefsHelper.getInstance(settings).prefs
        // The flag reads true when unset; false here shows that rating stored it.
        assertFalse(prefs.getBoolean("ShowRatingDialogFirstTime", true))
        // once rated, Settings no longer offers the row
        val again = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        assertEquals(View.GONE, again.findViewById<View>(R.id.btn_rate_us).visibility)

        prefs.edit().putBoolean("ShowRatingDialogFirstTime", true).commit() // another user
        // With the flag set back, the row shows again, so rate can tap it.
        val (_, feedback) = rate(2f)
        assertEquals(FeedbackActivity::class.java.name, feedback!!.component!!.className)
    }
}
