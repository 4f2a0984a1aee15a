/*
 * Tests the Videos screen over two folders of clips: listing, folder pages, sorting, grid layout,
 * search, rename and delete. The Videos object holds the shared steps. setUp writes the clips, and
 * open waits for the first load to list all three. openFolder goes through the Folders tab to one
 * folder's page. tapInDialog lays out the latest dialog so its rows can be found by text. Each
 * test calls open first, then acts through clicks and Screens.idle or RealApp.waitUntil so that
 * posted and background work finishes before the asserts. Rename and delete are checked on disk,
 * in the on-screen list and in the video table.
 */
package musicplayer.mp3player.audioplayer.videos

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.AppSettings
import app.ui.sorting.SortType
import app.ui.sorting.VideoAdapter
import app.ui.sorting.VideosFragment
import app.videos.ui.FolderVideosFragment
import app.videos.ui.VideoFoldersFragment
import mediastore.MediaStoreStandIn
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.library.Screens
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.search.VideoSearchFragment
import java.io.File

/** Videos in two folders (Clips: alpha, beta; Camera: gamma) and the Videos screen over them. */
object Videos {
    /** Silent clips (ExoPlayer reads them by their content) of different lengths, so of different sizes. */
    fun setUp(root: File) {
        RealApp.setUp(root)
        // The lengths give the files their order by size: beta at 90 000 ms is the largest, then
        // alpha at 60 000, then gamma at 30 000. The size-descending sort test depends on this
        // order.
        RealApp.wav(File(root, "Clips/alpha.mp4"), 60_000)
        RealApp.wav(File(root, "Clips/beta.mp4"), 90_000)
        RealApp.wav(File(root, "Camera/gamma.mp4"), 30_000)
    }

    /** The Videos screen once its first load has listed the three videos. */
    fun open(): VideosActivity {
        val screen = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        // A missing adapter counts as 0, so the wait continues instead of throwing before the list
        // is attached.
        RealApp.waitUntil { (all(screen).adapter?.itemCount ?: 0) == 3 }
        return screen
    }

    /**
     * This list is the all-videos list; the folder pages and search have lists of their own.
     */
    fun all(screen: VideosActivity): RecyclerView = screen.findViewById(R.id.rec_view_videos)

    /**
     * single() throws when no fragment of type T, or more than one, is in the manager, so each
     * call also checks that exactly one such page is shown.
     */
    inline fun <reified T : Fragment> shown(screen: VideosActivity): T =
        screen.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The titles a video list shows, in order. */
    fun titles(list: RecyclerView): List<String?> = (list.adapter as VideoAdapter).items.map { it.title }

    /** The Folders tab, then a tap on the folder's row: its page once it lists its videos. */
    fun openFolder(screen: VideosActivity, name: String): FolderVideosFragment {
        screen.findViewById<View>(R.id.tab_folders).performClick()
        val folders = shown<VideoFoldersFragment>(screen)
        // Two folders are expected, Clips and Camera, matching the clips setUp writes.
        RealApp.waitUntil { (Screens.list(folders).adapter?.itemCount ?: 0) == 2 }
        Screens.list(folders)
        // The folder is picked by its shown name rather than by position, so the test does not
        // depend on folder order.
        RealApp.clickText(folders.requireView(), name)
        val folder = shown<FolderVideosFragment>(screen)
        // The wait only needs the page to list at least one video; callers check the exact titles
        // or counts themselves.
        RealApp.waitUntil { (Screens.list(folder).adapter?.itemCount ?: 0) > 0 }
        return folder
    }

    /** The dialog last shown, laid out, with the shown view of [text] (or its clickable row) tapped. */
    fun tapInDialog(text: String): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        // The width is fixed at 1080 while the height may grow up to 1920. Layout then uses the
        // measured height, so every row the dialog needs is given bounds before clickText searches
        // it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        RealApp.clickText(root, text)
        return dialog
    }
}

/** Videos browser: the Videos screen lists the videos and their folders, sorts, switches to a grid, searches, renames and deletes. */
@RunWith(RobolectricTestRunner::class)
class VideosBrowserTest {
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = Videos.setUp(media.root)
    @After fun tearDown() = RealApp.tearDown(app)

    @Test fun allVideosAndTheFoldersAreListedAndAFolderListsItsVideos() {
        val screen = Videos.open()
        // Three videos in total: both Clips files plus the Camera file.
        assertEquals("Videos (3)", screen.findViewById<TextView>(R.id.tv_total_songs).text.toString())
        val folder = Videos.openFolder(screen, "Clips")
        assertEquals("Folders (2)", Videos.shown<VideoFoldersFragment>(screen).requireView().findViewById<TextView>(R.id.tv_total_folders).text.toString())
        assertEquals(setOf("alpha", "beta"), Videos.titles(Screens.list(folder)).toSet())
        assertEquals("Videos (2)", folder.requireView().findViewById<TextView>(R.id.totalVideos).text.toString())
    }

    @Test fun theVideosScreenOpenedAgainListsTheVideosWithoutThePermissionPanel() {
        Videos.open()
        // Music, then Videos again: a new Videos screen, after the first load
        val again = Videos.open()
        assertFalse(again.findViewById<View>(R.id.permissionLayout).isShown)
        assertTrue(Videos.all(again).isShown)
    }

    @Test fun theSortSheetSortsTheVideosBySizeDescending() {
        val screen = Videos.open()
        screen.findViewById<View>(R.id.btn_sort).performClick()
        // The sort option is found by its string resource, so the label shown in the dialog is the
        // one being matched.
        Videos.tapInDialog(screen.getString(R.string.sort_by_size))
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.btnDescending).performClick()
        sheet.findViewById<View>(R.id.sortDoneBtn).performClick()
        Screens.idle()
        // Size descending traced with the lengths from setUp gives 90 000 ms beta, then 60 000 ms
        // alpha, then 30 000 ms gamma.
        assertEquals(listOf("beta", "alpha", "gamma"), Videos.titles(Videos.all(screen)))
        // the choice is kept for the next time the list loads
        assertEquals(SortType.SIZE, AppSettings.getVideosSortType())
    }

    @Test fun theLayoutButtonSwitchesTheListToAGridAndKeepsIt() {
        val screen = Videos.open()
        screen.findViewById<View>(R.id.btn_option).performClick()
        assertTrue(Videos.all(screen).layoutManager is GridLayoutManager)
        // One click switches the list to a grid, and the span stored under "GRID_VIDEOS" reads 1.
        assertEquals(1, AppSettings.getGridSpan("GRID_VIDEOS"))
    }

    @Test fun searchListsTheVideosWhoseTitleHoldsTheQuery() {
        val screen = Videos.open()
        screen.findViewById<View>(R.id.btn_search).performClick()
        Screens.idle()
        val search = Videos.shown<VideoSearchFragment>(screen)
        val list = search.requireView().findViewById<RecyclerView>(R.id.rvList)
        // The search list first shows all three videos, so the drop to one after typing proves the
        // filter works.
        RealApp.waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // "GAM" in capitals still matches "gamma", so the search ignores case.
        search.requireView().findViewById<EditText>(R.id.et_search).setText("GAM")
        Screens.idle()
        assertEquals(listOf("gamma"), Videos.titles(list))
    }

    @Test fun renamingAVideoRenamesItsFileAndRow() {
        val screen = Videos.open()
        val list = Screens.list(Videos.shown<VideosFragment>(screen))
        // The row is found by title, not by a fixed position, because the list's order depends on
        // the saved sort.
        val alpha = (list.adapter as VideoAdapter).items.indexOfFirst { it.title == "alpha" }
        list.findViewHolderForAdapterPosition(alpha)!!.itemView.findViewById<View>(R.id.btnOption).performClick()
        Screens.idle()
        Videos.tapInDialog(screen.getString(R.string.rename))
        val dialog = ShadowDialog.getLatestDialog()
        RealApp.editText(dialog.window!!.decorView)!!.setText("holiday")
        // android.R.id.button1 is an AlertDialog's positive button.
        dialog.findViewById<Button>(android.R.id.button1).performClick()
        // The rename is checked step by step: first the file on disk, then the old name's absence,
        // then the title in the list, then the row in the video table. Each waitUntil lets pending
        // work run until its condition holds.
        RealApp.waitUntil { File(media.root, "Clips/holiday.mp4").exists() }
        assertFalse(File(media.root, "Clips/alpha.mp4").exists())
        RealApp.waitUntil { Videos.titles(Videos.all(screen)).contains("holiday") }
        RealApp.waitUntil { app.musicDatabase.videoDao().allVideos.any { (it as VideoModel).title == "holiday" } }
        // single() also checks that exactly one row carries the new title, with its path pointing
        // at the renamed file.
        val row = app.musicDatabase.videoDao().allVideos.map { it as VideoModel }.single { it.title == "holiday" }
        assertEquals(File(media.root, "Clips/holiday.mp4").path, row.path)
        assertTrue(Videos.titles(Videos.all(screen)).containsAll(listOf("beta", "gamma")))
    }

    @Test fun deletingAVideoFromItsMenuRemovesItsFileAndRow() {
        val screen = Videos.open()
        val list = Screens.list(Videos.shown<VideosFragment>(screen))
        val gamma = (list.adapter as VideoAdapter).items.indexOfFirst { it.title == "gamma" }
        list.findViewHolderForAdapterPosition(gamma)!!.itemView.findViewById<View>(R.id.btnOption).performClick()
        Screens.idle()
        Videos.tapInDialog(screen.getString(R.string.delete))
        // The positive button confirms the delete, which leads to the phone's delete request
        // handled below.
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
        Screens.idle()
        // the phone asks the user; the user says OK
        val request = shadowOf(screen).lastIntentSenderRequest
        MediaStoreStandIn.confirmDeleteRequest()
        // RESULT_OK under the request's code reaches the screen's launcher as the user's approval.
        // After this the file, the list entry and the table row for gamma must all be gone.
        screen.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, null)
        Screens.idle()
        assertFalse(File(media.root, "Camera/gamma.mp4").exists())
        RealApp.waitUntil { Videos.titles(Videos.all(screen)).size == 2 }
        assertEquals(setOf("alpha", "beta"), app.musicDatabase.videoDao().allVideos.map { (it as VideoModel).title }.toSet())
        // The latest toast must be the success message, so a failure message shown at the end
        // would fail this check.
        assertEquals(screen.getString(R.string.video_deleted_successfully), ShadowToast.getTextOfLatestToast())
    }
}
