/*
 * Drives the selection screen that the Songs tab opens: rows are ticked there and sent either to a
 * playlist or to the queue right after the current song. Each test reaches the Songs tab through
 * songsTab, which does not wait, so the callers wait on the adapter and, where needed, on the
 * stored queue. selectionScreen then builds the activity from the intent that the main screen
 * recorded and waits until all three rows are laid out. Teardown empties SelectionHolder.songs
 * first, because that selection is held outside any activity and would otherwise reach the next
 * test.
 */
package musicplayer.mp3player.audioplayer.songs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapters.FragmentPageAdapter
import app.playback2.PlaybackController
import app.playlist.selectsongs.SelectionHolder
import app.songs.SongsFragment
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The multi-select screen opened from the Songs tab: the songs picked there go into a playlist. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // a tall phone: every row of the three-song lists shows
class SelectSongsTest {
    /**
     * Recreated for each test and used as the media root.
     */
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = RealApp.setUp(media.root, "Rock/one.wav", "Rock/two.wav", "Jazz/three.wav")
    @After fun tearDown() { SelectionHolder.songs.clear(); RealApp.tearDown(app) }

    @Test fun songsSelectedAndAddedToAPlaylistAreInIt() {
        val main = RealApp.launchMain()
        val songs = songsTab(main)
        RealApp.waitUntil { songs.adapter?.songs?.size == 3 }
        val playlists = app.musicDatabase.getHiddenSongDao()!!
        // The returned id is used later to read back the playlist's songs.
        val playlistId = playlists.insertSong(Playlist("Road trip", null))

        // the Songs tab's select button opens the selection screen with the tab's songs
        val (select, list) = selectionScreen(main, songs)
        // Rows 0 and 2 are ticked; which songs they are is read back from selectedSongs rather
        // than assumed.
        list.getChildAt(0).performClick()
        list.getChildAt(2).performClick()
        val picked = select.selectedSongs.map { it.id }
        assertEquals(2, picked.size)

        select.findViewById<View>(R.id.btn_add_to).performClick()
        ShadowLooper.idleMainLooper()
        // The dialog lists the playlists by name; clicking the text picks the one inserted above.
        RealApp.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Road trip")

        // Compared as sets, since only membership matters and not the order of the playlist.
        assertEquals(picked.toSet(), (playlists.getPlaylistSongs(playlistId) as List<AudioModel>).map { it.id }.toSet())
        // Adding to a playlist also closes the selection screen.
        assertTrue(select.isFinishing)
    }

    @Test fun playNextPutsASongQueuedAfterTheCurrentOneRightAfterItOnce() {
        val main = RealApp.launchMain()
        val songs = songsTab(main)
        // the first load stores the tab's songs as the queue, the first of them current
        RealApp.waitUntil { songs.adapter?.songs?.size == 3 && app.musicDatabase.getVideoDao().loadQueue().size == 3 && PlaybackController.currentIndex == 0 }
        // Song ids in stored queue order; the expected order is built from these.
        val queue = app.musicDatabase.getVideoDao().loadQueue().map { it.song.id }

        val (select, list) = selectionScreen(main, songs)
        // the last song of the queue, two places after the current one
        list.getChildAt(select.displayedSongs.indexOfFirst { it.id == queue[2] }).performClick()
        select.findViewById<View>(R.id.btn_play_next).performClick()

        RealApp.waitUntil({ "${PlaybackController.playlist.map { it.id }}" }) { select.isFinishing }
        // With queue [a, b, c] and a current, play next on c gives [a, c, b]: c moves up and is
        // not duplicated.
        assertEquals(listOf(queue[0], queue[2], queue[1]), PlaybackController.playlist.map { it.id })
    }

    private fun songsTab(main: MainActivityX): SongsFragment {
        main.findViewById<View>(R.id.tab_songs).performClick()
        // No wait here; each caller waits for what it needs.
        return (main.binding.viewPager.adapter as FragmentPageAdapter).fragments[1] as SongsFragment
    }

    /** The selection screen the Songs tab's select button opens, with its list of the three songs shown. */
    private fun selectionScreen(main: MainActivityX, songs: SongsFragment): Pair<ActivitySelectSongs, RecyclerView> {
        // The click only records the intent for the selection screen on the main activity's
        // shadow.
        songs.requireView().findViewById<View>(R.id.btnSelectAll).performClick()
        val select = Robolectric.buildActivity(ActivitySelectSongs::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.rvList)
        // Three items and three laid-out rows, so getChildAt with 0 to 2 is valid.
        RealApp.waitUntil({ "items ${list.adapter?.itemCount} rows ${list.childCount}" }) { list.adapter?.itemCount == 3 && list.childCount == 3 }
        return select to list
    }
}
