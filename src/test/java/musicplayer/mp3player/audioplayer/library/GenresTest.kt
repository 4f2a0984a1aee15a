/*
 * Checks the genres that the first-run fill in Screens.taggedLibrary stores: Jazz for One and Two,
 * and Pop for Three. The Genres tab sits on page 6, its rows open GenreDetailFragment, its layout
 * button stores GRID_GENRE, and its options sheet plays and queues a genre's songs.
 */
package musicplayer.mp3player.audioplayer.library

import app.genre.GenreDetailFragment
import app.prefs.PrefsHelper
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.playback.Library
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first-run fill gives the songs the genres of their tags; the Genres tab lists them; a tap opens one with just its songs; its options act on all of them. */
@RunWith(RobolectricTestRunner::class)
class GenresTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Screens.taggedLibrary(media.root) }
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun oneOpensWithJustItsSongs() {
        // getBoolean defaults to true, so the assertion passes only if the fill has written the
        // flag as false; a missing key would fail it.
        assertFalse(PrefsHelper.get(app).prefs.getBoolean("insert_genre_first_time", true))
        val main = Screens.launch()
        val items = Screens.tab(main, R.id.tab_genres, 6)
        // Two rows, for Jazz and Pop.
        assertEquals(2, items.adapter!!.itemCount)
        Screens.click(items, 0)
        val detail = Screens.opened<GenreDetailFragment>(main)
        // The genre name comes from the "genre_name" argument; songsOf maps Jazz to 2 songs and
        // Pop to 1.
        val name = detail.requireArguments().getString("genre_name")!!
        assertEquals(Screens.songsOf.getValue(name).size, Screens.list(detail).adapter!!.itemCount)
    }

    @Test fun theLayoutButtonSwitchesGridAndList() = Screens.layoutButtonSwitches(R.id.tab_genres, 6, "GRID_GENRE")

    @Test fun itsOptionsPlayAndQueueAllItsSongs() {
        val main = Screens.launch()
        Screens.playAndQueueAll(app, Screens.tab(main, R.id.tab_genres, 6), 1)
    }
}
