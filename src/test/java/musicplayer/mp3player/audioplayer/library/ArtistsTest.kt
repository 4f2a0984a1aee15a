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

/** J15: the Artists tab lists the artists; a tap opens one with its songs. */
@RunWith(RobolectricTestRunner::class)
class ArtistsTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun anArtistOpensWithItsSongs() {
        val main = Screens.launch()
        val items = Screens.tab(main, R.id.tab_artists, 5)
        assertEquals(1, items.adapter!!.itemCount)
        Screens.click(items, 0)
        val detail = Screens.opened<ArtistFragment2>(main)
        assertEquals(3, Screens.list(detail).adapter!!.itemCount)
    }
}
