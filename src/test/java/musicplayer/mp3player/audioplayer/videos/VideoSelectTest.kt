/*
 * Drives the video selection screen, opened from the Videos screen's select button, over the three
 * clips Videos.setUp creates. openSelection waits until the list holds all three rows before any
 * test acts, and header joins the two count views into one string to check. One test selects all.
 * The other selects rows 0 and 2 and confirms the delete dialog. It then answers the phone's
 * delete request with RESULT_OK, and finally checks the files, the database rows and that the
 * screen closes.
 */
package musicplayer.mp3player.audioplayer.videos

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mediastore.MediaStoreStandIn
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.library.Screens
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Video selection: select all, and two selected videos deleted (files and rows) through the phone's delete request. */
@RunWith(RobolectricTestRunner::class)
class VideoSelectTest {
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = Videos.setUp(media.root)
    @After fun tearDown() = RealApp.tearDown(app)

    /** The selection screen the Videos screen's select button opens, once it lists the three videos. */
    private fun openSelection(): ActivitySelectVideos {
        val screen = Videos.open()
        screen.findViewById<View>(R.id.btn_selection).performClick()
        val select = Robolectric.buildActivity(ActivitySelectVideos::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // Before the adapter is attached, the count reads as 0, so the wait keeps going instead of
        // failing on null.
        RealApp.waitUntil { (select.findViewById<RecyclerView>(R.id.rvList).adapter?.itemCount ?: 0) == 3 }
        return select
    }

    /**
     * The two texts are joined with nothing between them, so the expected "3/3" or "2/3" is
     * exactly what the two views show side by side.
     */
    private fun header(select: ActivitySelectVideos) =
        select.findViewById<TextView>(R.id.tv_current_song).text.toString() + select.findViewById<TextView>(R.id.tv_total_songs).text

    @Test fun selectAllSelectsEveryVideoAndTheHeaderCountsThem() {
        val select = openSelection()
        select.findViewById<View>(R.id.btnSelectAll).performClick()
        assertEquals(3, select.selectedVideos.size)
        assertEquals("3/3", header(select))
    }

    @Test fun deletingTwoSelectedVideosRemovesTheirFilesAndRows() {
        val select = openSelection()
        val list = select.findViewById<RecyclerView>(R.id.rvList)
        // Rows 0 and 2 leave the middle row unselected, so one of the three videos must survive.
        // The list is measured and laid out at 1080×1920 before each click, so the row being
        // tapped has a view holder.
        for (row in listOf(0, 2)) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            Screens.click(list, row)
        }
        // The paths are captured before the delete so the files can be checked afterwards, when
        // the rows are gone.
        val chosen = select.selectedVideos.map { (it as VideoModel).path!! }
        assertEquals(2, chosen.size)
        assertEquals("2/3", header(select))

        select.findViewById<View>(R.id.btn_delete).performClick()
        // The latest dialog is the confirmation that btn_delete just showed; its OK leads to the
        // phone's delete request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        Screens.idle()
        // the phone asks the user; the user says OK
        val request = shadowOf(select).lastIntentSenderRequest
        MediaStoreStandIn.confirmDeleteRequest()
        // Delivering RESULT_OK under the request's own code reaches the launcher that started the
        // request, as the system would after the user agreed.
        select.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, null)
        Screens.idle()

        // Both chosen files are gone, while the database keeps exactly one row whose file still
        // exists.
        assertEquals(listOf(false, false), chosen.map { File(it).exists() })
        val left = app.musicDatabase.videoDao().allVideos.map { (it as VideoModel).path }
        assertEquals(1, left.size)
        assertTrue(File(left[0]!!).exists())
        assertTrue(select.isFinishing)
    }
}
