/*
 * Hides the first folder from its options sheet, then waits until no stored song carries that
 * folder name and checks that the hidden-songs rows name only that folder. After that it waits for
 * the Folders tab to show two rows and taps the last one. The HiddenFoldersFragment that opens
 * must list the one hidden folder.
 */
package musicplayer.mp3player.audioplayer.library

import app.folders.FoldersFragment
import app.folders.HiddenFoldersFragment
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel
import musicplayer.mp3player.audioplayer.playback.Library
import musicplayer.mp3player.audioplayer.start.RealApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hiding a folder from its options sheet; the last row of the Folders tab opens the hidden folders. */
@RunWith(RobolectricTestRunner::class)
class HiddenFoldersTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun aHiddenFoldersSongsMoveToHiddenAndTheHiddenFoldersScreenListsIt() {
        val main = Screens.launch()
        val folders = Screens.tab(main, R.id.tab_folders, 3)
        // options returns the title of the sheet, which the test then uses as the folder's name.
        val name = Screens.options(folders, 0, app.getString(R.string.hide))
        val db = app.musicDatabase
        // Hiding finishes after the tap returns, so the test waits for the songs to leave the song
        // table.
        RealApp.waitUntil { db.songDao().allSongs.none { it.folderName == name } }
        assertEquals(setOf(name), db.getGenreDao()!!.hiddenSongs.map { (it as HiddenSongsModel).folderName }.toSet())

        val tab = Screens.opened<FoldersFragment>(main)
        // the other folder and the hidden-folders entry
        RealApp.waitUntil({ Screens.list(tab).adapter!!.itemCount }) { Screens.list(tab).adapter!!.itemCount == 2 }
        val list = Screens.list(tab)
        // With one folder hidden, row 1 is the hidden-folders entry.
        Screens.click(list, 1)
        val hidden = Screens.opened<HiddenFoldersFragment>(main)
        assertEquals(1, Screens.list(hidden).adapter!!.itemCount)
    }
}
