/*
 * Checks the Artists tab over the tagged library from Screens.taggedLibrary: Ann with One and Two,
 * and Bob with Three. The tab is on page 5, its rows open ArtistFragment2, its layout button
 * stores GRID_ARTIST, and its options sheet plays and queues an artist's songs.
 */
package musicplayer.mp3player.audioplayer.library

import app.artist2.ArtistFragment2
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.playback.Library
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Artists tab lists the artists; a tap opens one with just its songs; its options act on all of them. */
@RunWith(RobolectricTestRunner::class)
class ArtistsTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Screens.taggedLibrary(media.root) }
    /**
     * Screens.close puts back the default task executor; Library.reset is given the app built in
     * setUp.
     */
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun oneOpensWithJustItsSongs() {
        val main = Screens.launch()
        val items = Screens.tab(main, R.id.tab_artists, 5)
        // Two rows, one each for Ann and Bob.
        assertEquals(2, items.adapter!!.itemCount)
        Screens.click(items, 0)
        val detail = Screens.opened<ArtistFragment2>(main)
        // The opened artist's name comes from the fragment's "ARTIST_NAME" argument, and songsOf
        // gives the expected row count: Ann 2, Bob 1.
        val name = detail.requireArguments().getString("ARTIST_NAME")!!
        assertEquals(Screens.songsOf.getValue(name).size, Screens.list(detail).adapter!!.itemCount)
    }

    @Test fun theLayoutButtonSwitchesGridAndList() = Screens.layoutButtonSwitches(R.id.tab_artists, 5, "GRID_ARTIST")

    @Test fun itsOptionsPlayAndQueueAllItsSongs() {
        val main = Screens.launch()
        Screens.playAndQueueAll(app, Screens.tab(main, R.id.tab_artists, 5), 1)
    }
}
