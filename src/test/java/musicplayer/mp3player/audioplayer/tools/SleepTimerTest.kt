/*
 * Tests ActivitySleepTimer together with PlaybackController.sleepTimer. save picks a preset row
 * and taps save, which stores the time in ms and the row position in the preferences. Instead of
 * letting the handler fire, each test advances ShadowSystemClock and runs the timer's pending task
 * by hand, checking playWhenReady before and after the deadline. tearDown passes -1, the value the
 * off row stores, so that no timer carries over.
 */
package musicplayer.mp3player.audioplayer.tools

import androidx.recyclerview.widget.RecyclerView
import com.shawnlin.numberpicker.NumberPicker
import app.prefs.PrefsHelper
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivitySleepTimer
import musicplayer.mp3player.audioplayer.playback.Library
import musicplayer.mp3player.audioplayer.start.RealApp.turn
import app.playback2.PlaybackController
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Sleep timer: while a song plays the user picks a preset and taps save. */
@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() {
        PlaybackController.scheduleSleepTimer(-1L)
        Library.reset(app)
    }

    /** Opens the timer screen, picks row [row] (off, 15, 30, 45, 60 minutes) and taps save. */
    private fun save(row: Int): ActivitySleepTimer {
        // Building with no intent opens the timer screen directly.
        val activity = Robolectric.buildActivity(ActivitySleepTimer::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rec_view)
        // Raw ints act as UNSPECIFIED MeasureSpecs; the layout creates the rows' holders.
        list.measure(2000, 400); list.layout(0, 0, 2000, 400)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        activity.findViewById<android.view.View>(R.id.save).performClick()
        return activity
    }

    /**
     * The pickers in hour, minute, second order.
     */
    private fun pickers(activity: ActivitySleepTimer) =
        listOf(R.id.hour_number_picker, R.id.min_no_picker, R.id.sec_number_picker).map { activity.findViewById<NumberPicker>(it) }

    private fun play() {
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        Library.playFrom(songs, songs[0])
    }

    @Test fun thirtyMinutesPauseThePlayingSongWhenTheyHavePassed() {
        // Row 2 is 30 minutes; saving finishes the screen.
        val activity = save(2)
        assertTrue(activity.isFinishing)
        play()
        // Library.untilPlaying waits for playback and returns the player.
        val player = Library.untilPlaying()
        val prefs = PrefsHelper.getInstance(activity).prefs
        // 30 × 60 000 = 1 800 000 ms.
        assertEquals(30 * 60_000L, prefs.getLong("PRESET_SLEEP_TIME", 0))
        assertEquals(2, prefs.getInt("SELECTED_SLEEP_TIMER_POS", 0))

        // the timer's countdown comes round after 29 minutes, then after 30
        val countdown = PlaybackController.sleepTimer!!.pendingTask!!
        // At 29 minutes there is a minute left, so the song keeps playing.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(29))
        countdown.run()
        assertTrue(player.playWhenReady)
        // At 30 min 1 s the deadline has passed: the song pauses and the stored row goes back to
        // 0, the off row.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1).plusSeconds(1))
        countdown.run()
        assertFalse(player.playWhenReady)
        assertEquals(0, prefs.getInt("SELECTED_SLEEP_TIMER_POS", -1))
    }

    @Test fun turningTheTimerOffKeepsThePlayerPlaying() {
        // Playing first means the timer exists when save schedules it.
        play()
        save(2)
        val timer = PlaybackController.sleepTimer!!
        val countdown = timer.pendingTask!!
        // The countdown task is posted on the timer's handler.
        assertTrue(timer.handler.hasCallbacks(countdown))
        // The off row removes the posted task and stores -1.
        save(0)
        assertFalse(timer.handler.hasCallbacks(countdown))
        assertEquals(-1L, PrefsHelper.getInstance(app).prefs.getLong("PRESET_SLEEP_TIME", 0))
        assertTrue(PlaybackController.player!!.playWhenReady)
    }

    @Test fun aCustomTimeTurnedOnThePickersPausesAfterItAndZeroAtTheNextTick() {
        // visible() attaches the window so that the pickers can be turned.
        var activity = Robolectric.buildActivity(ActivitySleepTimer::class.java).setup().visible().get()
        assertEquals(listOf(0, 0, 0), pickers(activity).map { it.value })
        // RealApp.turn sets a picker's value; 1 min 30 s is 90 s in all.
        turn(pickers(activity)[1], 1)
        turn(pickers(activity)[2], 30)
        activity.findViewById<android.view.View>(R.id.save).performClick()
        play()
        val player = Library.untilPlaying()

        val countdown = PlaybackController.sleepTimer!!.pendingTask!!
        // 89 s is one second short, so the song keeps playing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(89))
        countdown.run()
        assertTrue(player.playWhenReady)
        // 91 s is past the 90 s deadline.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        countdown.run()
        assertFalse(player.playWhenReady)

        // the screen opens again at the saved time; turned back to zero, the song pauses at the timer's next tick
        activity = Robolectric.buildActivity(ActivitySleepTimer::class.java).setup().visible().get()
        // The screen reopens with the saved 1 min 30 s.
        assertEquals(listOf(0, 1, 30), pickers(activity).map { it.value })
        turn(pickers(activity)[1], 0)
        turn(pickers(activity)[2], 0)
        activity.findViewById<android.view.View>(R.id.save).performClick()
        play()
        Library.untilPlaying()
        // With a zero time, one second later the next run of the new pending task pauses the song.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        PlaybackController.sleepTimer!!.pendingTask!!.run()
        assertFalse(player.playWhenReady)
    }
}
