/*
 * Builds a library from a temporary folder, starts playback from a chosen song, opens the queue
 * screen from MainActivityX's queue button and then works on the queue's RecyclerView rows.
 * `queue` has to run before any row lookup, because it lays the list out at a fixed size so that
 * view holders exist. `next` moves playback on and returns the media id that is now playing. Each
 * test checks the player's current media item and PlaybackController.playlist against the songs
 * read back from the database, and tearDown hands the app to Library.reset.
 */
package musicplayer.mp3player.audioplayer.playback

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.playback2.PlaybackController
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.queue2.SongQueueAdapter
import com.bumptech.glide.f_2
import musicplayer.mp3player.audioplayer.start.RealApp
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

/** The full player's queue button shows the list played from; a tap on a row plays that song, its options button takes it out, a drag reorders it. */
@RunWith(RobolectricTestRunner::class)
class QueueTest {
    /**
     * Each test gets a fresh, empty media root, and JUnit deletes it after the test.
     */
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    /**
     * The tests expect Library.load to find at least three songs here, as the three-row assert
     * shows.
     */
    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() = Library.reset(app)

    /**
     * Each read runs the DAO query again and copies the result, so indexes follow the DAO's order
     * and stay the same between reads.
     */
    private val songs get() = ArrayList(app.musicDatabase.songDao().allSongs)

    /** Plays the [played]th song of the library, then opens the queue from the full player's queue button. */
    private fun queue(played: Int): View {
        val main = Robolectric.buildActivity(MainActivityX::class.java).setup().get()
        Library.playFrom(songs, songs[played])
        main.findViewById<View>(R.id.btnQueue).performClick()
        // The clock moves on two seconds in two steps, so work the click posted, including delayed
        // work, has run before the fragment tagged "Fragment_Queue" is looked up; the !! fails the
        // test if the fragment is missing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val queue = main.supportFragmentManager.findFragmentByTag("Fragment_Queue")!!.requireView()
        val list = queue.findViewById<RecyclerView>(R.id.rvList)
        // Under Robolectric the list has no size until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null; 1920 px is tall enough for all three
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return queue
    }

    /**
     * Posts a NEXT event through f_2.J, idles the main looper so the event is handled, and returns
     * the current mediaId, which the asserts compare with a song id turned into a string.
     */
    private fun next(): String {
        f_2.J(PlayerEvent(EventType.NEXT, null))
        ShadowLooper.idleMainLooper()
        return PlaybackController.player!!.currentMediaItem!!.mediaId
    }

    @Test fun theQueueShowsThePlayedListAndATapPlaysThatSong() {
        val queue = queue(1)
        val list = queue.findViewById<RecyclerView>(R.id.rvList)
        // The queue holds the whole list played from, and the header's count agrees with the
        // adapter.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("3", queue.findViewById<TextView>(R.id.tv_total_songs).text.toString())

        // Position 2 is the third song, so after the looper runs, songs[2] must be the current
        // item.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(songs[2].id.toString(), PlaybackController.player!!.currentMediaItem!!.mediaId)
    }

    @Test fun aSongRemovedFromTheQueueIsNotPlayedAgain() {
        val list = queue(0).findViewById<RecyclerView>(R.id.rvList)
        // The options button of row 1 takes songs[1] out of the queue, leaving songs[0] and
        // songs[2].
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnOption).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(songs[0].id, songs[2].id), PlaybackController.playlist.map { it.id })
        // Starting from songs[0], next gives songs[2] and then wraps back to songs[0], so the
        // removed song never comes back.
        assertEquals(songs[2].id.toString(), next())
        assertEquals(songs[0].id.toString(), next())
    }

    @Test fun aDraggedQueueOrderIsTheOrderPlayed() {
        val adapter = queue(0).findViewById<RecyclerView>(R.id.rvList).adapter as SongQueueAdapter
        // what the drag callback (ItemDragCallback) tells the list: the third row moved up one, then the drag ended
        adapter.onItemMove(2, 1)
        adapter.onItemClear(null)
        ShadowLooper.idleMainLooper()
        val order = listOf(songs[0].id, songs[2].id, songs[1].id)
        // A lambda, so waitUntil reads the stored queue table again on each poll until the saved
        // order catches up with the drag.
        val stored = { app.musicDatabase.getVideoDao().loadQueue().map { it.song.id } }
        RealApp.waitUntil(stored) { stored() == order }
        // After row 2 moved to position 1 the order is 0, 2, 1, so from songs[0] next plays
        // songs[2] and then songs[1].
        assertEquals(songs[2].id.toString(), next())
        assertEquals(songs[1].id.toString(), next())
    }
}
