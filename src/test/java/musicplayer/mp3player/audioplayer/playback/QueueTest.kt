package musicplayer.mp3player.audioplayer.playback

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.playback2.PlaybackController
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J09: the full player's queue button shows the list played from; a tap on a row plays that song. */
@RunWith(RobolectricTestRunner::class)
class QueueTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() = Library.reset(app)

    @Test fun theQueueShowsThePlayedListAndATapPlaysThatSong() {
        val main = Robolectric.buildActivity(MainActivityX::class.java).setup().get()
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        Library.playFrom(songs, songs[1])

        main.findViewById<View>(R.id.btnQueue).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val queue = main.supportFragmentManager.findFragmentByTag("Fragment_Queue")!!.requireView()
        val list = queue.findViewById<RecyclerView>(R.id.rvList)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("3", queue.findViewById<TextView>(R.id.tv_total_songs).text.toString())

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(songs[2].id.toString(), PlaybackController.player!!.currentMediaItem!!.mediaId)
    }
}
