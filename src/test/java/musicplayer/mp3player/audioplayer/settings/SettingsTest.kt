/*
 * Opens ActivitySettings against an empty media folder and checks that its rows store settings and
 * open screens. The headset test loads a real library, plays a song and sends the
 * headphone-unplugged broadcast with the setting off and then on. The language test goes through
 * the language screen and checks the next Settings screen's locale. Tests that change shared state
 * (the loaded library, the language pref, the default Locale) put it back in finally blocks, so
 * later tests start from the plain setup.
 */
package musicplayer.mp3player.audioplayer.settings

import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.playback2.PlaybackController
import app.prefs2.AppSettings
import java.util.concurrent.TimeUnit
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.feedback.FeedbackActivity
import musicplayer.mp3player.audioplayer.newplayerx.language.SelectLanguageActivity
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.playback.Library
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase
import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = RealApp.setUp(java.io.File(app.cacheDir, "no-media"))

    @After fun tearDown() = RealApp.tearDown(app)
    /**
     * Only the headset test uses this folder; JUnit applies the rule whatever its place among the
     * hooks.
     */
    @get:Rule val media = TemporaryFolder()

    /**
     * A new activity on each call, so it shows the values stored when it is created.
     */
    private fun open() = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()

    @Test fun togglingHeadsetAndLockScreenRowsStoresTheSettings() {
        val activity = open()
        val detach = activity.findViewById<View>(R.id.btnPauseOrDetach)
        val lock = activity.findViewById<View>(R.id.btnLockScreenPlaying)
        assertTrue(detach.isSelected) // pause on detach is on until the user turns it off
        detach.performClick()
        lock.performClick()
        val prefs = AppSettings.prefs!!.prefs
        // The pref defaults to true, so false proves the click was stored.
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

    @Test fun thePlayerPausesOnHeadsetUnplugOnlyWhileTheSettingIsOn() {
        // This local app hides the property, and it is reset in finally so other tests keep the
        // empty folder.
        val app = Library.load(media.root)
        try {
            val songs = ArrayList(app.musicDatabase.songDao().allSongs)
            Library.playFrom(songs, songs[0])
            val player = PlaybackController.player!!
            val detach = open().findViewById<View>(R.id.btnPauseOrDetach)
            detach.performClick() // off
            // Android sends this broadcast when audio is about to come out of the speaker, such as
            // when headphones are unplugged.
            app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            ShadowLooper.idleMainLooper()
            // With the setting off, the player keeps playing.
            assertTrue(player.playWhenReady)
            detach.performClick() // on again
            app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            ShadowLooper.idleMainLooper()
            // With the setting on again, the same broadcast pauses the player.
            assertFalse(player.playWhenReady)
        } finally {
            Library.reset(app)
        }
    }

    @Test fun choosingALanguageFromSettingsSwitchesTheAppToIt() {
        // Saved so the finally block can put back the process-wide default that the language
        // switch changes.
        val system = java.util.Locale.getDefault()
        try {
            val settings = open()
            settings.findViewById<View>(R.id.btnLanguage).performClick()
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // taps run 200 ms later
            val next = shadowOf(settings).nextStartedActivity
            assertEquals(SelectLanguageActivity::class.java.name, next.component!!.className)
            val languages = Robolectric.buildActivity(SelectLanguageActivity::class.java, next).setup().get()
            val list = languages.findViewById<RecyclerView>(R.id.rv_languages)
            // measure(0, 0) leaves both sizes unspecified; the 4000 px layout gives row 3 a
            // holder.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // Español
            // Done applies the chosen language and starts the app again.
            languages.findViewById<View>(R.id.btn_done).performClick()
            // the app starts again on the main screen, and its screens now use Spanish
            assertEquals(MainActivityX::class.java.name, shadowOf(languages).nextStartedActivity.component!!.className)
            val again = open()
            // A new Settings screen reads the configuration with the chosen locale.
            assertEquals("es", again.resources.configuration.locales[0].language)
            assertEquals("Español (Spanish)", again.findViewById<TextView>(R.id.selectedLanguage).text.toString())
        } finally {
            // Putting the pref back to "default" keeps Spanish out of later tests.
            ApplicationClass.appHelper.prefs.edit().putString("language_key", "default").commit()
            java.util.Locale.setDefault(system)
        }
    }

    @Test fun theConsentEntryRunsTheFormWithoutAnError() {
        val activity = open()
        val consent = activity.findViewById<View>(R.id.btnUpdateConsent)
        assertEquals(View.GONE, consent.visibility) // the consent stand-in needs no privacy options
        // performClick runs the listener even on a view that is GONE.
        consent.performClick()
        ShadowLooper.idleMainLooper()
        // Null means no toast was shown at all, not just a different one.
        assertEquals(null, ShadowToast.getLatestToast()) // dismissed without the network-error toast
        assertFalse(activity.isFinishing)
    }
}
