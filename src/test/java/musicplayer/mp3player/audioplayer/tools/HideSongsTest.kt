/*
 * Robolectric test in which two audio files in one folder are served by MediaStoreStandIn under
 * the "media" authority and loaded by the repository into the Room database. ActivitySelectSongs
 * then opens as from a long press, row clicks toggle the selection, and hide is tapped. waitFor
 * polls until the database shows the move. SelectionHolder.songs is a static list the screen
 * reads, so it is filled before the screen opens and cleared in tearDown.
 */
package musicplayer.mp3player.audioplayer.tools

import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.start.RealApp.wav
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.playlist.selectsongs.SelectionHolder
import kotlinx.coroutines.runBlocking
import mediastore.MediaStoreStandIn
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Hide songs: a song selected on the selection screen and hidden leaves the library for the hidden table. */
@RunWith(RobolectricTestRunner::class)
class HideSongsTest {
    @get:Rule val media = TemporaryFolder()

    @After fun tearDown() {
        // The static list would otherwise carry these songs into the next test.
        SelectionHolder.songs.clear()
        RealApp.tearDown(RuntimeEnvironment.getApplication() as ApplicationClass)
    }


    /**
     * Polls for up to 10 s, idling the main looper between 50 ms sleeps, so that work finishing on
     * other threads is seen. On timeout it returns without failing and leaves the next assertion
     * to report.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    @Test fun hidingTheSelectedSongMovesItToTheHiddenTable() {
        wav(File(media.root, "Rock/a.wav"), 1000)
        wav(File(media.root, "Rock/b.wav"), 1000)
        MediaStoreStandIn.setFolder(media.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        val app = RuntimeEnvironment.getApplication() as ApplicationClass
        // runBlocking waits for the suspend loadSongs to finish before the database is read.
        runBlocking { app.musicRepository.loadSongs(true, null) }
        val db = app.musicDatabase
        // Sorting by displayName puts a.wav at 0 and b.wav at 1, matching the screen's positions.
        val songs = db.songDao().allSongs.sortedBy { it.displayName }
        SelectionHolder.songs.clear()
        SelectionHolder.songs.addAll(songs)

        // a long press on b.wav in the Songs tab opens the selection screen with it selected
        val intent = Intent(app, ActivitySelectSongs::class.java).putExtra("coming_from_song_selection", true)
            .putExtra("coming_from_song_selection_song_list_selected_position", 1)
        val activity = Robolectric.buildActivity(ActivitySelectSongs::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Raw ints act as MeasureSpecs in UNSPECIFIED mode; the layout places the rows so that
        // their holders exist.
        list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // a.wav too
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // b.wav off again
        assertEquals(listOf("a.wav"), activity.selectedSongs.map { it.displayName })
        activity.findViewById<View>(R.id.btn_hide).performClick()
        // Hiding finishes off the main thread, so the test waits until one song is left.
        waitFor { db.songDao().allSongs.size == 1 }

        assertEquals(listOf("b.wav"), db.songDao().allSongs.map { it.displayName })
        // The hidden song is read back from the hidden table through getGenreDao.
        assertEquals(listOf("a.wav"), db.getGenreDao()!!.hiddenSongs.map { (it as musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel).displayName })
    }
}
