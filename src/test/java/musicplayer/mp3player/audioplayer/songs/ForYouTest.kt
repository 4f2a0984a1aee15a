/*
 * Tests the For You tab against a library loaded before the main screen starts: the recently added
 * row and its see-more list, the playlist row, and the Favourites and Most played tiles. Setup
 * writes three songs and loads them through the music repository, so the tab has data on its first
 * draw. The tile tests first use songsTab to wait until all three Songs-tab rows are laid out, act
 * on those rows, then use tileList to switch to For You, open a tile in fragment_container and
 * poll its shown titles until a caller's predicate holds.
 */
package musicplayer.mp3player.audioplayer.songs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapters.FragmentPageAdapter
import app.foryou.SongListDetailsFragment
import app.playback2.PlaybackController
import app.songs.SongsFragment
import kotlinx.coroutines.runBlocking
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import musicplayer.mp3player.audioplayer.start.RealApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * The For You tab: the recently added songs of the library, its "see more" list, the
 * playlists, and the Favourites and Most played tiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // a tall phone: every row of the three-song lists shows
class ForYouTest {
    /**
     * Recreated for each test and used as the media root.
     */
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() {
        RealApp.setUp(media.root, "Rock/one.wav", "Rock/two.wav", "Jazz/three.wav")
        // the library as a later start finds it (ApplicationClass loads it when the permission is held)
        runBlocking { app.musicRepository.loadSongs(true, null) }
    }

    @After fun tearDown() = RealApp.tearDown(app)

    @Test fun forYouShowsTheRecentlyAddedSongsAndSeeMoreListsThem() {
        val main = RealApp.launchMain()
        // A set of the stored titles; the order of the recent list does not matter to these
        // checks.
        val titles = app.musicDatabase.songDao().allSongs.map { it.title!! }.toSet()
        val recent = main.findViewById<RecyclerView>(R.id.rv_recent_songs)
        RealApp.waitUntil({ "recent ${recent.adapter?.itemCount} rows ${recent.childCount} shown ${recent.isShown}" }) {
            recent.adapter?.itemCount == 3 && recent.childCount > 0 }
        assertTrue(recent.isShown)
        // At least one shown row must carry a library title, so the rows show real song data and
        // not only a count.
        assertTrue(RealApp.shownTexts(recent).any { it in titles })

        main.findViewById<View>(R.id.btn_more_recently_added).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val details = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as SongListDetailsFragment
        RealApp.waitUntil({ RealApp.shownTexts(details.requireView()) }) { RealApp.shownTexts(details.requireView()).containsAll(titles) }
        // The see-more list must be opened with "Recent Songs" as its fragment_name argument.
        assertEquals("Recent Songs", details.requireArguments().getString("fragment_name"))
    }

    @Test fun forYouShowsThePlaylists() {
        // getHiddenSongDao's insertSong takes the Playlist here, and the For You playlist row must
        // then show its name.
        app.musicDatabase.getHiddenSongDao()!!.insertSong(Playlist("Road trip", null))
        val main = RealApp.launchMain()
        val playlists = main.findViewById<RecyclerView>(R.id.rv_playlist)
        RealApp.waitUntil({ RealApp.shownTexts(playlists) }) { RealApp.shownTexts(playlists).contains("Road trip") }
    }

    /** The Songs tab of the main screen, once its rows show. */
    private fun songsTab(main: MainActivityX): SongsFragment {
        main.findViewById<View>(R.id.tab_songs).performClick()
        val songs = (main.binding.viewPager.adapter as FragmentPageAdapter).fragments[1] as SongsFragment
        // All three rows must be laid out, because the tests index rows by adapter position with
        // getChildAt.
        RealApp.waitUntil { songs.adapter?.songs?.size == 3 && songs.view?.findViewById<RecyclerView>(R.id.rvList)?.childCount == 3 }
        return songs
    }

    /** The For You tile tapped, and the titles its list shows once [shown] holds for them. */
    private fun tileList(main: MainActivityX, tile: Int, shown: (List<String>) -> Boolean): List<String> {
        main.findViewById<View>(R.id.tab_for_you).performClick()
        // Each idle runs one second of main-looper time so the tab switch and then the tile's
        // fragment transaction complete.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        main.findViewById<View>(tile).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val details = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as SongListDetailsFragment
        // Recomputed on each call, since the list fills in after the fragment appears.
        val titles = { RealApp.shownTexts(details.requireView()) }
        RealApp.waitUntil({ titles() }) { shown(titles()) }
        // The texts are read once more after the wait and returned for further checks.
        return titles()
    }

    @Test fun theFavouritesTileListsTheSongsMarkedFavourite() {
        val main = RealApp.launchMain()
        val songs = songsTab(main)
        val song = songs.adapter!!.songs[0] as AudioModel
        songs.requireView().findViewById<RecyclerView>(R.id.rvList).getChildAt(0).findViewById<View>(R.id.btnOption).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnFavourite).performClick()
        ShadowDialog.getLatestDialog().dismiss()

        // The wait ends once the marked title shows; the check below then requires that none of
        // the others show.
        val shown = tileList(main, R.id.cl_fav_tile) { song.title in it }
        val others = (songs.adapter!!.songs as List<AudioModel>).filter { it.id != song.id }.map { it.title }
        assertTrue(shown.none { it in others })
    }

    @Test fun theMostPlayedTileListsTheSongsPlayedMoreThanTwice() {
        val main = RealApp.launchMain()
        val songs = songsTab(main)
        val db = app.musicDatabase
        // the first load marks the first song of the queue as the current one; the two others are played
        RealApp.waitUntil { PlayerUtils.getPlayingId(db) > 0 }
        val list = songs.adapter!!.songs as List<AudioModel>
        // Destructuring takes the first two songs that are not current, so the filter must leave
        // at least two.
        val (often, twice) = list.filter { it.id != PlayerUtils.getPlayingId(db) }
        fun play(song: AudioModel) {
            songs.requireView().findViewById<RecyclerView>(R.id.rvList).getChildAt(list.indexOf(song)).findViewById<View>(R.id.btnRoot).performClick()
            // Each tap must become the playing song before the next one, so every change is
            // counted.
            RealApp.waitUntil({ PlaybackController.player?.currentMediaItem?.mediaId }) { PlayerUtils.getPlayingId(db) == song.id }
        }
        // each change of song counts one play of the new song
        listOf(often, twice, often, twice, often).forEach { play(it) }

        val shown = tileList(main, R.id.cl_most_played) { often.title in it }
        // Two plays are not enough for the Most played list.
        assertFalse(twice.title in shown)
    }
}
