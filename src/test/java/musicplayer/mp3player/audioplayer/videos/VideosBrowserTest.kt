package musicplayer.mp3player.audioplayer.videos

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mediastore.MediaStoreStandIn
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** J33 videos browser: the phone's videos reach the Videos screen's list. */
@RunWith(RobolectricTestRunner::class)
class VideosBrowserTest {
    @get:Rule val media = TemporaryFolder()

    @Test fun theVideosOnThePhoneAreListed() {
        for (name in listOf("Clips/one.mp4", "Clips/two.mp4", "Camera/three.mp4")) {
            File(media.root, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        }
        MediaStoreStandIn.setFolder(media.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_EXTERNAL_STORAGE")

        val activity = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rec_view_videos)
        // the library loads off the main thread
        val end = System.currentTimeMillis() + 40_000
        while ((list.adapter?.itemCount ?: 0) < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Videos (3)", activity.findViewById<TextView>(R.id.tv_total_songs).text.toString())
    }
}
