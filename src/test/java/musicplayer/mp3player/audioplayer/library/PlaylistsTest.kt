/*
 * Tests the Playlists tab, a playlist's screen and adding a song from its options sheet, over the
 * library from Library.load. Stored playlists are written straight through playlistSongDao, and
 * launch reaches the Playlists tab (page 2) only once "Recently Added" exists. Helpers read the
 * names on the shown rows, open a playlist's PlaylistDetailFragment, pick an option on the latest
 * sheet and answer the latest input dialog. The tests cover naming and filling a new playlist,
 * rename, delete, add, remove, a drag that reorders and persists, and playing in stored order.
 * tearDown empties SelectionHolder.songs so no picked songs carry over.
 */
package musicplayer.mp3player.audioplayer.library

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.MediaItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseSongAdapter
import app.playback2.PlaybackController
import app.playlist.selectsongs.SelectionHolder
import app.playlist2.PlaylistDetailFragment
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistSongRef
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.playback.Library
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Playlists tab, a playlist's screen and "add to playlist" from a song's options. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass
    /**
     * A getter, so each use reads app.musicDatabase from the app that setUp assigned.
     */
    private val dao get() = app.musicDatabase.playlistSongDao()

    @Before fun setUp() { app = Library.load(media.root) }
    /**
     * SelectionHolder.songs is reached without an instance and outlives a test, so it is cleared
     * along with the executor and library.
     */
    @After fun tearDown() { SelectionHolder.songs.clear(); Screens.close(); Library.reset(app) }

    /** A stored playlist holding the songs in this order (added one after another). */
    private fun playlist(name: String, vararg songs: String): Long {
        // The returned id keys the playlist's song rows.
        val id = dao.insertSong(Playlist(name, null))
        // The third value rises with the position: for ("one.wav", "two.wav") it is 1000 and then
        // 1001, which keeps the stated order.
        dao.replacePlaylistSongs(songs.mapIndexed { i, song -> PlaylistSongRef(id, Library.song(app, song).id, 1000L + i) })
        return id
    }

    /** The main screen, once the Playlists tab has been reached. */
    private fun launch(): MainActivityX {
        val main = Screens.launch()
        // the way to the Playlists tab passes the Songs tab, which makes the "Recently Added" playlist
        playlists(main)
        // The test waits for the "Recently Added" playlist, so it exists before any test reads the
        // tab.
        RealApp.waitUntil { dao.findPlaylistIdByName("Recently Added") != null }
        return main
    }

    private fun playlists(main: MainActivityX) = Screens.tab(main, R.id.tab_playlist, 2)

    /** The names the Playlists tab shows on its rows. */
    private fun names(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    /**
     * first throws if no shown row carries the name.
     */
    private fun row(list: RecyclerView, name: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == name }

    /** Taps the playlist's row in the Playlists tab: its screen opens. */
    private fun open(main: MainActivityX, name: String): PlaylistDetailFragment {
        row(playlists(main), name).performClick()
        Screens.idle()
        // If more than one detail fragment is in the manager, the newest one is taken.
        return main.supportFragmentManager.fragments.filterIsInstance<PlaylistDetailFragment>().last()
    }

    /**
     * Reads the adapter's song list rather than the views, so rows that are off screen count too.
     */
    private fun shown(detail: PlaylistDetailFragment) = (detail.adapter!!.songs as List<AudioModel>).map { it.displayName }

    /** Picks the option of the latest options sheet. */
    private fun option(text: Int) = RealApp.clickText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(text))

    /** Types the text into the latest input dialog and confirms it. */
    private fun answer(text: String) {
        // The cast fails if the latest dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        RealApp.editText(dialog.window!!.decorView)!!.setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.idle()
    }

    @Test fun aNewPlaylistIsNamedThenFilledThroughSongSelectionAndShowsItsSongs() {
        val main = launch()
        // Row 0 asks for a name and creates the playlist.
        Screens.click(playlists(main), 0)
        answer("Road trip")

        val id = dao.findPlaylistIdByName("Road trip")!!
        // The intent the app started is checked for its target and playlist id, then reused so the
        // screen gets the same extras.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ActivitySelectSongs::class.java.name, next.component!!.className)
        assertEquals(id, next.getLongExtra("playlist_id_key", -1))

        val select = Robolectric.buildActivity(ActivitySelectSongs::class.java, next).setup().get()
        val songs = select.findViewById<RecyclerView>(R.id.rvList)
        RealApp.waitUntil { (songs.adapter?.itemCount ?: 0) == 3 }
        songs.measure(1000, 2000); songs.layout(0, 0, 1000, 2000)
        // the first and the last song of the list are ticked, then "add to playlist"
        val picked = listOf(0, 2).map { (select.displayedSongs[it] as AudioModel).displayName }
        listOf(0, 2).forEach { songs.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        select.findViewById<View>(R.id.btnAddToPlaylist).performClick()
        // The screen finishing marks that the add has been handled.
        RealApp.waitUntil { select.isFinishing }

        // Compared as sets, so the order of the two songs in the playlist is not checked.
        assertEquals(picked.toSet(), shown(open(main, "Road trip")).toSet())
    }

    @Test fun renameAndDeleteFromThePlaylistOptionsChangeTheList() {
        val main = launch()
        playlist("Road trip", "one.wav")
        row(playlists(main), "Road trip").findViewById<View>(R.id.btnOption).performClick()
        Screens.idle()
        option(R.string.rename)
        answer("Night drive")
        // Each call to playlists taps the tab again and relays out the list before the names are
        // read.
        assertEquals(true, "Night drive" in names(playlists(main)))
        assertEquals(false, "Road trip" in names(playlists(main)))

        row(playlists(main), "Night drive").findViewById<View>(R.id.btnOption).performClick()
        Screens.idle()
        option(R.string.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.idle()
        assertEquals(false, "Night drive" in names(playlists(main)))
        // After the confirm, the playlist is also gone from storage.
        assertEquals(null, dao.findPlaylistIdByName("Night drive"))
    }

    @Test fun aSongAddedFromItsOptionsSheetAppearsInTheChosenPlaylist() {
        val main = launch()
        playlist("Road trip")
        val songs = Screens.tab(main, R.id.tab_songs, 1)
        // The song is taken from the adapter at the same position as the row whose option button
        // is tapped.
        val song = (songs.adapter as BaseSongAdapter).songs[0] as AudioModel
        songs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnOption).performClick()
        Screens.idle()
        option(R.string.menu_add_to_playlist)
        // Taps the playlist's name in the chooser dialog that "add to playlist" opens.
        RealApp.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Road trip")

        assertEquals(listOf(song.displayName), shown(open(main, "Road trip")))
    }

    @Test fun aSongRemovedFromThePlaylistDisappears() {
        val main = launch()
        playlist("Road trip", "one.wav", "two.wav")
        val detail = open(main, "Road trip")
        Screens.list(detail).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnOption).performClick()
        Screens.idle()
        option(R.string.menu_remove_from_playlist)

        // Both the screen's adapter and the stored playlist must have lost one.wav.
        assertEquals(listOf("two.wav"), shown(detail))
        assertEquals(listOf("two.wav"), dao.getPlaylistSongs(dao.findPlaylistIdByName("Road trip")!!).map { (it as AudioModel).displayName })
    }

    @Test fun aDragReordersTheSongsAndTheOrderStaysWhenThePlaylistOpensAgain() {
        val main = launch()
        val id = playlist("Road trip", "one.wav", "two.wav", "three.wav")
        val detail = open(main, "Road trip")
        // From row 0 to row 2 the finger moves |2 - 0| * 4 + 1 = 9 times, a quarter row down each
        // time, and ends 2.25 rows lower, just past row 2.
        Screens.drag(Screens.list(detail), 0, 2)
        assertEquals(listOf("two.wav", "three.wav", "one.wav"), shown(detail))
        // The new order reaches storage after the drag, so the test waits until the stored order
        // matches the screen.
        RealApp.waitUntil { dao.getPlaylistSongs(id).map { (it as AudioModel).displayName } == shown(detail) }

        main.onBackPressed()
        Screens.idle()
        // Reopening after Back reads the playlist again, so the order seen here is the stored one.
        assertEquals(listOf("two.wav", "three.wav", "one.wav"), shown(open(main, "Road trip")))
    }

    @Test fun playingThePlaylistPlaysItsSongsInItsOrder() {
        val main = launch()
        playlist("Road trip", "three.wav", "one.wav", "two.wav")
        // the songs the player takes up, in turn (under the test each ends at once and the next follows;
        // a song set again or repeated counts once)
        val played = ArrayList<String>()
        // Records each item's mediaId as the player moves to it, skipping an item equal to the
        // last recorded one.
        PlaybackController.player!!.addListener(object : Player.Listener {
            override fun onMediaItemTransition(item: MediaItem?, reason: Int) {
                if (item != null && played.lastOrNull() != item.mediaId) played.add(item.mediaId)
            }
        })
        row(playlists(main), "Road trip").findViewById<View>(R.id.btnOption).performClick()
        Screens.idle()
        option(R.string.play)

        // The controller's queue follows the stored order: three, one, two.
        assertEquals(listOf("three.wav", "one.wav", "two.wav"), PlaybackController.playlist.map { it.displayName })
        // The expected mediaIds are the songs' ids as strings, in the playlist's order.
        val order = listOf("three.wav", "one.wav", "two.wav").map { Library.song(app, it).id.toString() }
        RealApp.waitUntil({ played }) { played.isNotEmpty() }
        // Compares only the common prefix. If one item has played, for example, order.take(1) is
        // checked against played.take(3), which is that single item.
        assertEquals(order.take(played.size), played.take(order.size))
    }
}
