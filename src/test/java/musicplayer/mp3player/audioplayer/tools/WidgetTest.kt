package musicplayer.mp3player.audioplayer.tools

import musicplayer.mp3player.audioplayer.start.RealApp.wav
import android.appwidget.AppWidgetManager
import android.widget.TextView
import app.prefs.SharedPreferencesHolder
import app.queue.QueueModel
import kotlinx.coroutines.runBlocking
import mediastore.MediaStoreStandIn
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.widgets.WidgetSmall
import app.playback2.PlaybackController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J32 widgets: a widget added to the home screen shows the song the saved queue is at. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    @get:Rule val media = TemporaryFolder()

    /** The widget took up the saved queue into the player's static state: leave none for the next test. */
    @After fun tearDown() {
        PlaybackController.playlist.clear()
        PlaybackController.currentIndex = 0
        PlaybackController.isRunning = false
    }


    @Test fun aNewWidgetShowsTheSavedCurrentSong() {
        wav(File(media.root, "Rock/a.wav"), 1000)
        wav(File(media.root, "Rock/b.wav"), 1000)
        MediaStoreStandIn.setFolder(media.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        val app = RuntimeEnvironment.getApplication() as ApplicationClass
        runBlocking { app.musicRepository.loadSongs(true, null) }
        val songs = app.musicDatabase.songDao().allSongs.sortedBy { it.displayName }
        // what the player saved when it last ran: the queue a, b, at b
        app.musicDatabase.getQueueManager()!!.insertQueue(songs.mapTo(ArrayList()) { QueueModel(null, it.id!!) })
        SharedPreferencesHolder.getInstance(app).preferences.edit().putInt("curr_pos", 1).commit()

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WidgetSmall::class.java, R.layout.widget_small)
        val view = widgets.getViewFor(id)
        assertEquals(songs[1].title, view.findViewById<TextView>(R.id.textView_title_small_widget).text.toString())
    }
}
