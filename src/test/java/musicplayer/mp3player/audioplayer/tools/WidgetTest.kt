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
import android.view.View
import app.playback.RepeatMode
import app.playlist.EventType
import app.prefs2.AppSettings
import com.google.android.exoplayer2.Player
import musicplayer.mp3player.audioplayer.newplayerx.widgets.WidgetIcon
import musicplayer.mp3player.audioplayer.newplayerx.widgets.WidgetSmallSeekBar
import musicplayer.mp3player.audioplayer.newplayerx.widgets.WidgetStandard
import musicplayer.mp3player.audioplayer.newplayerx.widgets.WidgetStandard4x1
import musicplayer.mp3player.audioplayer.playback.Library
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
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

/** Widgets: placed widgets show the song, their buttons act on the player, and they follow the song. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    @get:Rule val media = TemporaryFolder()

    /** The widgets and the songs they play leave the player's static state behind: leave none for the next test. */
    @After fun tearDown() = Library.reset(RuntimeEnvironment.getApplication() as ApplicationClass)

    /** Each song-showing widget kind: its provider, layout and title view. */
    private val kinds = listOf(
        Triple(WidgetSmall::class.java, R.layout.widget_small, R.id.textView_title_small_widget),
        Triple(WidgetSmallSeekBar::class.java, R.layout.widget_small_seekbar, R.id.textView_title_small_widget),
        Triple(WidgetStandard::class.java, R.layout.widget_standard, R.id.textView_title_widget_standard),
        Triple(WidgetStandard4x1::class.java, R.layout.widget_standard_4x1, R.id.textView_title_widget_standard_4x1))

    /** A tap on a widget button: its PendingIntent goes out and the app's handlers run. */
    private fun tap(widget: View, button: Int) {
        widget.findViewById<View>(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test fun placedWidgetsShowThePlayingSongAndAllFollowItWhenNextIsTapped() {
        val app = Library.load(media.root)
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        // repeat one, so the song (which ends at once under the test) is not followed by the next
        AppSettings.setRepeatMode(RepeatMode.REPEAT_ONE)
        Library.post(EventType.PLAYABLE_MODE, RepeatMode.REPEAT_ONE)
        Library.playFrom(songs, songs[0])
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val placed = kinds.map { (provider, layout, title) -> widgets.getViewFor(widgets.createWidget(provider, layout)) to title }
        for ((view, title) in placed) assertEquals(songs[0].title, view.findViewById<TextView>(title).text.toString())

        tap(placed[0].first, R.id.image_next_widget_small)
        assertEquals(songs[1].id.toString(), PlaybackController.player!!.currentMediaItem!!.mediaId)
        for ((view, title) in placed) assertEquals(songs[1].title, view.findViewById<TextView>(title).text.toString())

        // the app-icon widget opens the app
        val icon = widgets.getViewFor(widgets.createWidget(WidgetIcon::class.java, R.layout.widget_icon))
        tap(icon, R.id.app_icon_widget)
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component,
            shadowOf(app).nextStartedActivity.component)
    }

    @Test fun theSeekBarWidgetKeepsItsSongAndButtonsWhenThePlayingSongsProgressArrives() {
        val app = Library.load(media.root)
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        AppSettings.setRepeatMode(RepeatMode.REPEAT_ONE)
        Library.post(EventType.PLAYABLE_MODE, RepeatMode.REPEAT_ONE)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // as on a home screen, each full update replaces the widget's whole layout
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        val id = widgets.createWidget(WidgetSmallSeekBar::class.java, R.layout.widget_small_seekbar)
        Library.playFrom(songs, songs[0])
        Library.untilPlaying()

        // the player's progress, 5 seconds in, goes to the widgets
        PlaybackController.currentPos = 5000L
        PlaybackController.updateWidgets()
        ShadowLooper.idleMainLooper()
        val widget = widgets.getViewFor(id)
        assertEquals(songs[0].title, widget.findViewById<TextView>(R.id.textView_title_small_widget).text.toString())
        tap(widget, R.id.image_next_widget_small)
        assertEquals(songs[1].id.toString(), PlaybackController.player!!.currentMediaItem!!.mediaId)
    }

    @Test fun aWidgetShowsTheSavedSongAndItsShufflePlayPreviousAndFavouriteButtonsActOnThePlayer() {
        val app = Library.load(media.root)
        val songs = app.musicDatabase.songDao().allSongs.sortedBy { it.displayName }
        // the player last ran with the queue one, three, two at three and is not playing now
        app.musicDatabase.getQueueManager()!!.insertQueue(songs.mapTo(ArrayList()) { QueueModel(null, it.id!!) })
        SharedPreferencesHolder.getInstance(app).preferences.edit().putInt("curr_pos", 1).commit()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widget = widgets.getViewFor(widgets.createWidget(WidgetSmallSeekBar::class.java, R.layout.widget_small_seekbar))
        assertEquals(songs[1].title, widget.findViewById<TextView>(R.id.textView_title_small_widget).text.toString())
        val player = PlaybackController.player!!

        // from repeat all to repeat one (so the song, which ends at once under the test, is not followed by the next)
        AppSettings.setRepeatMode(RepeatMode.REPEAT_ALL)
        tap(widget, R.id.image_shuffle_widget_small_seekbar)
        assertEquals(RepeatMode.REPEAT_ONE, AppSettings.getRepeatMode())
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)

        tap(widget, R.id.image_playpause_widget_small)
        assertEquals(songs[1].id.toString(), player.currentMediaItem!!.mediaId)
        assertTrue(player.playWhenReady)
        tap(widget, R.id.image_prev_widget_small)
        assertEquals(songs[0].id.toString(), player.currentMediaItem!!.mediaId)

        tap(widget, R.id.iv_fav_widget_small_seekbar)
        assertTrue(PlayerUtils.isFavourite(songs[0].id!!, app.musicDatabase))
    }
}
