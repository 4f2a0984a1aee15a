package musicplayer.mp3player.audioplayer.tools

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivitySleepTimer
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs
import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J30 the More hub: its menu rows and cards open the tools. */
@RunWith(RobolectricTestRunner::class)
class MoreHubTest {

    private fun started(activity: Activity): Intent {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // card taps run 200 ms later
        return shadowOf(activity).nextStartedActivity
    }

    @Test fun menuRowsAndCardsOpenTheirScreens() {
        val more = Robolectric.buildActivity(ActivityMore::class.java).setup().get()
        val menu = more.findViewById<RecyclerView>(R.id.rvMenu)
        menu.measure(1000, 4000); menu.layout(0, 0, 1000, 4000)
        // rows: drive mode, equalizer, sound effects, widget, song identifier, sleep timer, hidden songs
        menu.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertEquals(ActivitySleepTimer::class.java.name, started(more).component!!.className)
        menu.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        val hidden = started(more)
        assertEquals(ActivitySelectSongs::class.java.name, hidden.component!!.className)
        assertTrue(hidden.getBooleanExtra("coming_from_hidden_songs", false))
        menu.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val effects = started(more)
        assertEquals(ActivityEqualizerMain::class.java.name, effects.component!!.className)
        assertEquals(2, effects.getIntExtra("destination", -1))

        more.findViewById<View>(R.id.btn_settings).performClick()
        assertEquals(ActivitySettings::class.java.name, started(more).component!!.className)
        more.findViewById<View>(R.id.cl_booster).performClick()
        assertEquals(1, started(more).getIntExtra("destination", -1))
    }
}
