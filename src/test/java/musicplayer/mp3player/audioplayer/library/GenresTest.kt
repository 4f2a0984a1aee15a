package musicplayer.mp3player.audioplayer.library

import app.genre.GenreDetailFragment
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

/** J16: the Genres tab lists the genres; a tap opens one with its songs. */
@RunWith(RobolectricTestRunner::class)
class GenresTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun aGenreOpensWithItsSongs() {
        // the media store reports a genre for the Jazz song (the silent files carry no tags)
        val db = app.musicDatabase.openHelper.writableDatabase
        db.execSQL("INSERT INTO table_genre (genreName) VALUES ('Jazz')")
        db.execSQL("UPDATE table_song SET genreName = 'Jazz' WHERE folderName = 'Jazz'")
        val main = Screens.launch()
        val items = Screens.tab(main, R.id.tab_genres, 6)
        assertEquals(1, items.adapter!!.itemCount)
        Screens.click(items, 0)
        val detail = Screens.opened<GenreDetailFragment>(main)
        assertEquals(1, Screens.list(detail).adapter!!.itemCount)
    }
}
