/*
 * Checks that the Folders tab (page 3) lists the library's folders plus the hidden-folders entry,
 * and that tapping the first row opens FolderSongsFragment listing one song.
 */
package musicplayer.mp3player.audioplayer.library

import app.folders.FolderSongsFragment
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

/** The Folders tab lists the folders; a tap opens one with its songs. */
@RunWith(RobolectricTestRunner::class)
class FoldersTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun aFolderOpensWithItsSongs() {
        val main = Screens.launch()
        val items = Screens.tab(main, R.id.tab_folders, 3)
        assertEquals(3, items.adapter!!.itemCount) // Jazz, Rock and the hidden-folders entry
        Screens.click(items, 0)
        val detail = Screens.opened<FolderSongsFragment>(main)
        // The first folder's screen is expected to list exactly one song.
        assertEquals(1, Screens.list(detail).adapter!!.itemCount)
    }
}
