/*
 * Marks one.wav and three.wav as favourites and hides both with hideSongs. The test then opens
 * ActivitySelectSongs with the "coming_from_hidden_songs" extra, the screen More opens for hidden
 * songs. It selects the first of the two listed rows and presses btn_add_to_songlist to unhide it.
 * It checks that the song is back in the song table, is still a favourite, still has its file, and
 * that only the other song stays hidden.
 */
package musicplayer.mp3player.audioplayer.library

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.playlist.hideSongs
import favourites.FavouriteHelper
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.playback.Library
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
import java.io.File

/** The hidden songs screen (More, Hidden songs) lists the hidden songs; unhiding one brings it back as it was. */
@RunWith(RobolectricTestRunner::class)
class HiddenSongsTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun theHiddenSongsScreenListsThemAndUnhidingBringsOneBack() {
        val db = app.musicDatabase
        val songs = arrayListOf(Library.song(app, "one.wav"), Library.song(app, "three.wav"))
        // The songs are made favourites before hiding, so the test can tell whether unhiding keeps
        // that mark.
        songs.forEach { FavouriteHelper.addFavourite(it, db, null) }
        hideSongs(db, songs)
        // the screen More opens for Hidden songs
        val intent = Intent(app, ActivitySelectSongs::class.java).putExtra("coming_from_hidden_songs", true)
        val screen = Robolectric.buildActivity(ActivitySelectSongs::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        // The list fills after the activity is set up, so the test waits for two rows.
        RealApp.waitUntil({ list.adapter?.itemCount }) { list.adapter?.itemCount == 2 }
        // Plain ints serve as MeasureSpecs with mode bits 0, which is UNSPECIFIED. The layout is
        // needed so the list has a view holder at position 0.
        list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap selects one song; its name is read from the selection, not assumed, because the
        // test does not fix which song row 0 shows.
        val unhidden = screen.selectedSongs.single().displayName
        screen.findViewById<View>(R.id.btn_add_to_songlist).performClick()
        // Unhiding is complete when the hidden-songs table is down to one row.
        RealApp.waitUntil { db.getGenreDao()!!.hiddenSongs.size == 1 }
        // back in the library, still a favourite, its file kept
        val back = db.songDao().allSongs.single { it.displayName == unhidden }
        // The song table reports a favourite as 1.
        assertEquals(1, db.songDao().isFavourite(back.id))
        assertTrue(File(back.path!!).exists())
        // Removing the unhidden name from the pair leaves the one song still expected in the
        // hidden table.
        assertEquals(listOf("one.wav", "three.wav") - unhidden, db.getGenreDao()!!.hiddenSongs.map { (it as musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel).displayName })
    }
}
