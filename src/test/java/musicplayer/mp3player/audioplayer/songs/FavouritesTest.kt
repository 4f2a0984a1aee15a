/*
 * Checks that two user actions on the Songs tab reach other screens: marking a song favourite from
 * its options sheet, and playing it. Each test launches the main screen, switches to the Songs
 * tab, takes the SongsFragment at pager position 1, and waits until its adapter holds the three
 * songs and its list has laid out rows, because the library loads asynchronously. The first test
 * then reads page 7 of the same pager. The second test polls table_recent_played directly before
 * opening the For You tile that lists that history.
 */
package musicplayer.mp3player.audioplayer.songs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapters.FragmentPageAdapter
import app.playback2.PlaybackController
import app.songs.SongsFragment
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.start.RealApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Favourites and history: a song marked with the heart of its options sheet shows on the
 * Favourites tab; a song played from the Songs tab shows under For You's "Recently played".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // a tall phone: every row of the three-song lists shows
class FavouritesTest {
    /**
     * The media root for RealApp.setUp, which JUnit recreates for each test.
     */
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    /**
     * Two files sit under Rock and one under Jazz; both tests only need three songs with distinct
     * titles and ids.
     */
    @Before fun setUp() = RealApp.setUp(media.root, "Rock/one.wav", "Rock/two.wav", "Jazz/three.wav")
    @After fun tearDown() = RealApp.tearDown(app)

    @Test fun aSongMarkedFavouriteShowsOnTheFavouritesTab() {
        val main = RealApp.launchMain()
        main.findViewById<View>(R.id.tab_songs).performClick()
        // The adapter's fragments list is indexed by page; this test uses page 1 for Songs and
        // page 7 for Favourites.
        val pages = (main.binding.viewPager.adapter as FragmentPageAdapter).fragments
        val songs = pages[1] as SongsFragment
        // A lambda, so each call looks up the list in the fragment's current view instead of one
        // captured before the view exists.
        val list = { songs.requireView().findViewById<RecyclerView>(R.id.rvList) }
        // At least one laid-out child is required because getChildAt(0) below would otherwise
        // return null.
        RealApp.waitUntil { songs.adapter?.songs?.size == 3 && list().childCount > 0 }
        // The song is captured now so its title and id can be checked on the Favourites page.
        val song = songs.adapter!!.songs[0] as AudioModel
        list().getChildAt(0).findViewById<View>(R.id.btnOption).performClick()
        // Runs one second of main-looper time so that the posted work showing the options sheet
        // completes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnFavourite).performClick()
        // The sheet is closed before the tab switch, so the heart click is the only change made
        // through it.
        ShadowDialog.getLatestDialog().dismiss()

        main.findViewById<View>(R.id.tab_fav).performClick()
        val favourites = pages[7] as androidx.fragment.app.Fragment
        // The description reports the current page, the favourites page's texts and the stored
        // favourite count if the condition never holds.
        RealApp.waitUntil({ "page ${main.binding.viewPager.currentItem} view ${favourites.view?.let { RealApp.shownTexts(it) }} rows ${app.musicDatabase.libraryDao().allFavourites.size}" }) {
            // The page's view stays null until the pager creates it, so that is checked before
            // requireView.
            favourites.view != null && RealApp.shownTexts(favourites.requireView()).contains(song.title) }
        val others = (songs.adapter!!.songs as List<AudioModel>).filter { it.id != song.id }.map { it.title }
        // Neither of the other two titles may appear, so the page lists only the marked song.
        assertFalse(RealApp.shownTexts(favourites.requireView()).any { it in others })
    }

    @Test fun aPlayedSongShowsUnderRecentlyPlayed() {
        val main = RealApp.launchMain()
        main.findViewById<View>(R.id.tab_songs).performClick()
        val songs = (main.binding.viewPager.adapter as FragmentPageAdapter).fragments[1] as SongsFragment
        val list = { songs.requireView().findViewById<RecyclerView>(R.id.rvList) }
        RealApp.waitUntil { songs.adapter?.songs?.size == 3 && list().childCount > 0 }
        val song = songs.adapter!!.songs[0] as AudioModel
        // a tap on the row plays the song; the player's item change writes the history
        list().getChildAt(0).findViewById<View>(R.id.btnRoot).performClick()
        // The history table is read through raw SQL, independent of any DAO.
        val db = app.musicDatabase.openHelper.readableDatabase
        // While waiting, the player's current media id is reported as the state.
        RealApp.waitUntil({ PlaybackController.player?.currentMediaItem?.mediaId }) {
            // use closes the cursor; exactly one history row must exist for the played song's id.
            db.query("SELECT songId FROM table_recent_played WHERE songId = " + song.id).use { it.count == 1 }
        }

        main.findViewById<View>(R.id.tab_for_you).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // cl_recent_played is the For You tile for the recently played list, and it opens in
        // fragment_container.
        main.findViewById<View>(R.id.cl_recent_played).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val recent = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        RealApp.waitUntil({ RealApp.shownTexts(recent.requireView()) }) { RealApp.shownTexts(recent.requireView()).contains(song.title) }
    }
}
