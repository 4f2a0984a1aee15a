/*
 * Opens ActivityMore and taps each menu row and card in turn, checking the fragment, dialog or
 * intent each one produces. started idles long enough for delayed taps and pops the next recorded
 * intent. Because each call pops a single intent, every tap that starts a screen is checked before
 * the next tap. row measures and lays out the menu before each tap so that the row's view holder
 * exists.
 */
package musicplayer.mp3player.audioplayer.tools

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.util.concurrent.TimeUnit
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivitySleepTimer
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileActivity
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityTheme
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs
import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings
import musicplayer.mp3player.audioplayer.ui.drivemode.DriveMode
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The More hub: its menu rows and cards open the tools. */
@RunWith(RobolectricTestRunner::class)
class MoreHubTest {
    /**
     * A getter, so the current application is fetched on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    /**
     * RealApp.setUp gets a folder under the cache named "no-media".
     */
    @Before fun setUp() = RealApp.setUp(java.io.File(app.cacheDir, "no-media"))

    @After fun tearDown() = RealApp.tearDown(app)

    private fun started(activity: Activity): Intent {
        // 300 ms is more than the 200 ms delay, so the delayed start has been recorded.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // card taps run 200 ms later
        return shadowOf(activity).nextStartedActivity
    }

    @Test fun menuRowsAndCardsOpenTheirScreens() {
        // the phone's system chooser, which the song identifier opens
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        val packages = shadowOf(app.packageManager)
        packages.addActivityIfNotPresent(chooser)
        packages.addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        val more = Robolectric.buildActivity(ActivityMore::class.java).setup().get()
        val menu = more.findViewById<RecyclerView>(R.id.rvMenu)
        fun row(position: Int) {
            // Raw ints act as UNSPECIFIED MeasureSpecs; the layout is redone before each tap.
            menu.measure(1000, 4000); menu.layout(0, 0, 1000, 4000)
            menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        // rows: drive mode, equalizer, sound effects, widget, song identifier, sleep timer, hidden songs
        row(0)
        ShadowLooper.idleMainLooper()
        // Drive mode opens as a fragment tagged "Drive_Mode" inside the hub, not as a new
        // activity.
        assertTrue(more.supportFragmentManager.findFragmentByTag("Drive_Mode") is DriveMode)
        // Popping the back stack brings the menu back so that the next row can be tapped.
        more.supportFragmentManager.popBackStackImmediate() // back to the menu
        row(1)
        val equalizer = started(more)
        assertEquals(ActivityEqualizerMain::class.java.name, equalizer.component!!.className)
        // The equalizer row sends destination 0, sound effects 2, and the booster card 1.
        assertEquals(0, equalizer.getIntExtra("destination", -1))
        row(2)
        assertEquals(2, started(more).getIntExtra("destination", -1))
        row(3)
        val tutorial = ShadowDialog.getLatestDialog()
        assertTrue(tutorial.isShowing)
        // The tutorial's pages are the ViewPager that is the first child of the dialog's content
        // view.
        val pages = tutorial.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ViewPager
        assertEquals(3, pages.adapter!!.count) // the widget tutorial's three pages
        tutorial.dismiss()
        row(4)
        val identifier = started(more)
        // The song identifier wraps a MUSIC_SEARCH intent in a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, identifier.action)
        @Suppress("DEPRECATION")
        assertEquals("com.google.android.googlequicksearchbox.MUSIC_SEARCH", identifier.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        row(5)
        assertEquals(ActivitySleepTimer::class.java.name, started(more).component!!.className)
        row(6)
        val hidden = started(more)
        assertEquals(ActivitySelectSongs::class.java.name, hidden.component!!.className)
        // Hidden songs reuses ActivitySelectSongs, marked with the coming_from_hidden_songs flag.
        assertTrue(hidden.getBooleanExtra("coming_from_hidden_songs", false))

        // cards: profile, settings, theme, volume booster
        more.findViewById<View>(R.id.btn_profile).performClick()
        assertEquals(UserProfileActivity::class.java.name, started(more).component!!.className)
        more.findViewById<View>(R.id.btn_settings).performClick()
        assertEquals(ActivitySettings::class.java.name, started(more).component!!.className)
        more.findViewById<View>(R.id.cl_theme).performClick()
        assertEquals(ActivityTheme::class.java.name, started(more).component!!.className)
        more.findViewById<View>(R.id.cl_booster).performClick()
        val booster = started(more)
        assertEquals(ActivityEqualizerMain::class.java.name, booster.component!!.className)
        assertEquals(1, booster.getIntExtra("destination", -1))
    }
}
