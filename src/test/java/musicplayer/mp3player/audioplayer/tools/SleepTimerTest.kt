package musicplayer.mp3player.audioplayer.tools

import androidx.recyclerview.widget.RecyclerView
import app.prefs.PrefsHelper
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivitySleepTimer
import app.playback2.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J24 sleep timer: the user picks a preset and taps save. */
@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {

    @Test fun pickingThirtyMinutesAndSavingStoresAndSchedulesTheTimer() {
        val activity = Robolectric.buildActivity(ActivitySleepTimer::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rec_view)
        list.measure(2000, 400); list.layout(0, 0, 2000, 400)
        // rows: off, 15, 30, 45, 60 minutes
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.findViewById<android.view.View>(R.id.save).performClick()
        ShadowLooper.idleMainLooper()

        val prefs = PrefsHelper.getInstance(activity).prefs
        assertEquals(30 * 60_000L, prefs.getLong("PRESET_SLEEP_TIME", 0))
        assertEquals(2, prefs.getInt("SELECTED_SLEEP_TIMER_POS", 0))
        assertNotNull(PlaybackController.sleepTimer?.pendingTask)
        assertTrue(activity.isFinishing)
    }
}
