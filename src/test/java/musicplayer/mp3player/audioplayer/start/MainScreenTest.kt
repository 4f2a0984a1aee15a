/*
 * Tests the main screen under Robolectric with the manifest's real application. Each test starts
 * from RealApp.setUp, which writes three silent WAV songs into a temporary folder and serves it as
 * the media store. Each test ends with RealApp.tearDown, which resets the application's static
 * players, database and prefs so the next test starts like a new process. The tests cover the
 * eight tabs and their pages, the library loading into the database, a file opened from another
 * app playing, and repeated tab switching.
 */
package musicplayer.mp3player.audioplayer.start

import android.view.View
import android.widget.TextView
import adapters.FragmentPageAdapter
import app.foryou.ForYouFragment
import app.playback2.PlaybackController
import app.songs.SongsFragment
import androidx.fragment.app.Fragment
import org.robolectric.shadows.ShadowLooper
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main screen: its tabs over the eight pages, and the library it loads from the media store. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    /**
     * The songs get lengths by their index: one.wav 1000 ms, two.wav 2000 ms, three.wav 3000 ms.
     */
    @Before fun setUp() = RealApp.setUp(media.root, "Rock/one.wav", "Rock/two.wav", "Jazz/three.wav")
    @After fun tearDown() = RealApp.tearDown(app)

    @Test fun tabsShowAndTheLibraryIsLoadedIntoTheDatabase() {
        val main = RealApp.launchMain()
        val tabs = listOf(R.id.tab_for_you, R.id.tab_songs, R.id.tab_playlist, R.id.tab_folders, R.id.tab_albums,
            R.id.tab_artists, R.id.tab_genres, R.id.tab_fav).map { main.findViewById<TextView>(it) }
        assertTrue(tabs.all { it.visibility == View.VISIBLE && it.text.isNotEmpty() })
        val pages = (main.binding.viewPager.adapter as FragmentPageAdapter).fragments
        assertEquals(8, pages.size)
        assertTrue(pages[0] is ForYouFragment && pages[1] is SongsFragment)
        tabs[1].performClick()
        assertEquals(1, main.binding.viewPager.currentItem)
        assertTrue(tabs[1].isSelected && !tabs[0].isSelected)
        // the Songs page, now shown, loads the media store into the database
        RealApp.waitUntil { app.musicDatabase.songDao().allSongs.size == 3 }
        assertEquals(setOf("one.wav", "two.wav", "three.wav"), app.musicDatabase.songDao().allSongs.map { it.displayName }.toSet())
    }

    @Test fun anAudioFileOpenedFromAnotherAppPlaysOnTheMainScreen() {
        val uri = mediastore.MediaStoreStandIn.uriOf(java.io.File(media.root, "Jazz/three.wav"), false)
        Robolectric.buildActivity(MainActivityX::class.java, RealApp.openWith(uri, "audio/x-wav", MainActivityX::class.java)).setup()
        // The splash's VIEW routing hands the file to MainActivityX, and the player gets its item
        // later, so this polls.
        RealApp.waitUntil { PlaybackController.player!!.currentMediaItem != null }
        // The player's media id is the last path segment of the opened URI.
        assertEquals(uri.lastPathSegment, PlaybackController.player!!.currentMediaItem!!.mediaId)
    }

    @Test fun everyTabOpensAgainAfterTheOthers() {
        val main = RealApp.launchMain()
        val pages = (main.binding.viewPager.adapter as FragmentPageAdapter).fragments
        val tabs = listOf(R.id.tab_for_you, R.id.tab_songs, R.id.tab_playlist, R.id.tab_folders, R.id.tab_albums,
            R.id.tab_artists, R.id.tab_genres, R.id.tab_fav)
        // The index order is 0..7, then 7..0, then 0..7, which makes 24 clicks. At the turns, tab
        // 7 and tab 0 are clicked twice in a row, so the already-selected tab is tapped too.
        for (page in tabs.indices + tabs.indices.reversed() + tabs.indices) {
            main.findViewById<View>(tabs[page]).performClick()
            // Idling lets the pager switch pages before the page's view is checked.
            ShadowLooper.idleMainLooper()
            assertTrue((pages[page] as Fragment).view!!.isShown)
        }
    }
}
