/*
 * Adds one WAV under an "Unknown Hits" folder before the library loads, so "unknown" matches that
 * song's title, its album (named after the folder), its artist and its folder. The Screens helpers
 * launch the main screen, run the looper and find lists and opened fragments. Each test types into
 * a search field and reads the rows back through `texts`. The first test covers the toolbar search
 * and what a tap on a result does; the second covers the search opened from one album's screen.
 */
package musicplayer.mp3player.audioplayer.search

import albums.AlbumDetailFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import app.playback2.PlaybackController
import app.search.SearchFragment
import app.search.SearchFragment2
import app.ui.binding.NativeAdContainerBinding
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.library.Screens
import musicplayer.mp3player.audioplayer.playback.Library
import musicplayer.mp3player.audioplayer.start.RealApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The main toolbar's search over the library, and the search inside one album. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() {
        // The file has to exist before Library.load, so the scan picks it up along with the other
        // songs.
        RealApp.wav(File(media.root, "Unknown Hits/unknown tune.wav"), 60000)
        app = Library.load(media.root)
    }

    /**
     * Screens are closed before the library is reset, the reverse of the order in which they were
     * set up.
     */
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun toolbarSearchListsTheMatchingSongAlbumArtistAndFolderAndATapPlaysOrOpens() {
        val main = Screens.launch()
        main.binding.ivMusic.performClick()
        Screens.idle()
        val search = main.supportFragmentManager.findFragmentByTag("search_fragment_main") as SearchFragment
        search.requireView().findViewById<EditText>(R.id.et_search).setText("unknown")
        Screens.idle()
        val results = Screens.list(search)
        val shown = texts(results)
        // Four rows for four sections, yet headers and entries are all found among these rows'
        // texts, so each row carries its own header.
        assertEquals(4, results.adapter!!.itemCount)
        // a section each, headed by its count: the song, its album (its folder's name), the artist, the folder
        for (text in listOf("Songs (1)", "unknown tune", "Album (1)", "Unknown Hits", "Artist (1)", "Folders (1)")) assertTrue("$text in $shown", text in shown)

        // Row 0 is the song; tapping it must make that song's id the current media item.
        Screens.click(results, 0)
        val song = Library.song(app, "unknown tune.wav")
        assertEquals(song.id.toString(), PlaybackController.player!!.currentMediaItem!!.mediaId)
        // Row 1 is the album; tapping it opens its detail screen with the album's name as an
        // argument.
        Screens.click(results, 1)
        val album = Screens.opened<AlbumDetailFragment>(main)
        assertEquals("Unknown Hits", album.requireArguments().getString("album_name"))
    }

    @Test fun anAlbumsSearchFindsOnlyThatAlbumsSongs() {
        val main = Screens.launch()
        // Opens the albums tab and taps the row whose text is "Rock", opening that album.
        RealApp.clickText(Screens.tab(main, R.id.tab_albums, 4), "Rock")
        val album = Screens.opened<AlbumDetailFragment>(main)
        ((album.binding.includedToolbar as NativeAdContainerBinding).extraIcon as View).performClick()
        Screens.idle()
        val search = Screens.opened<SearchFragment2>(main)
        // Before anything is typed, the album's search lists both of its songs.
        assertEquals(2, Screens.list(search).adapter!!.itemCount)
        // "t" is in two (Rock), three (Jazz) and unknown tune: only the album's song is listed
        search.requireView().findViewById<EditText>(R.id.etSearch).setText("t")
        Screens.idle()
        val results = Screens.list(search)
        assertEquals(1, results.adapter!!.itemCount)
        // The filter keeps only song titles and drops headers and other row texts, so only the
        // listed song decides the result.
        assertEquals(listOf("two"), texts(results).filter { it in listOf("one", "two", "three", "unknown tune") })
    }

    /** The texts of the list's rows (the list's own screen area is not shown under the test). */
    private fun texts(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { i ->
        val out = ArrayList<String>()
        // Depth-first over the row's views, collecting the trimmed text of each visible TextView
        // in layout order.
        fun walk(v: View) {
            // Only the view's own visibility is checked; a visible text inside a hidden parent
            // would still be collected.
            if (v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
        }
        // The !! fails the test if a row has no laid-out holder, which happens when the list was
        // not given a size.
        walk(list.findViewHolderForAdapterPosition(i)!!.itemView)
        out
    }
}
