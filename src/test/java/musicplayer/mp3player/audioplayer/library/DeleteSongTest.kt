/*
 * Deletes a song from the device through the app's screens. The test opens the first folder from
 * the Folders tab and picks "delete from device" on the first song's options sheet. It answers the
 * system confirmation through MediaStoreStandIn and hands RESULT_OK to the activity's result
 * registry. It then checks that the file, its database row and one list row are gone.
 */
package musicplayer.mp3player.audioplayer.library

import android.app.Activity
import android.content.Intent
import app.folders.FolderSongsFragment
import mediastore.MediaStoreStandIn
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A song deleted from the device through its options sheet and the system's confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // a tall phone: the whole options sheet shows
class DeleteSongTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun anAllowedDeleteRemovesTheFileAndItsRowFromTheLists() {
        val main = Screens.launch()
        Screens.click(Screens.tab(main, R.id.tab_folders, 3), 0)
        val folder = Screens.opened<FolderSongsFragment>(main)
        val before = Screens.list(folder).adapter!!.itemCount
        // The file of a song whose folderPath equals the opened folder's "folder_key" argument is
        // noted before the delete.
        val path = app.musicDatabase.songDao().allSongs.first { it.folderPath == folder.requireArguments().getString("folder_key") }.path!!
        Screens.options(Screens.list(folder), 0, app.getString(R.string.menu_delete_from_device))

        // the system's "Allow deleting?" dialog (MediaStore.createDeleteRequest), answered Allow
        MediaStoreStandIn.confirmDeleteRequest()
        // The activity's last IntentSender request carries the request code that its launcher
        // registered. Dispatching RESULT_OK under that code delivers the Allow answer to that
        // launcher.
        val request = shadowOf(main).lastIntentSenderRequest
        main.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent())
        // Lets the work posted by the result run before the checks.
        Screens.idle()

        assertFalse(File(path).exists())
        assertFalse(app.musicDatabase.songDao().allSongs.any { it.path == path })
        assertEquals(before - 1, Screens.list(folder).adapter!!.itemCount)
    }
}
