/*
 * Drives the main screen's players through the app's own event path: Library.playFrom posts the
 * play and queue events, and the tests then read MainActivityX's views and the ExoPlayer held by
 * PlaybackController. The mini-player test checks the title, that the blur panel lines up with its
 * row, and that play/pause flips playWhenReady. Another test starts from the Songs tab with no
 * song posted and expects play to use the current song. The seek test calls the bar's listener
 * directly, and the last test builds the main screen from the notification's content intent.
 */
package musicplayer.mp3player.audioplayer.playback

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.playback2.PlaybackController
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The mini player shows the playing song and its play/pause button toggles the player; the full player's seek bar seeks. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreensTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() = Library.reset(app)

    @Test fun theMiniPlayerShowsThePlayingSongAndPlayPauseToggles() {
        val main = Robolectric.buildActivity(MainActivityX::class.java).setup().get()
        // Runs the main-thread tasks queued by the activity's setup before the song is posted.
        ShadowLooper.idleMainLooper()
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        val song = songs.first { it.displayName == "one.wav" }
        Library.playFrom(songs, song)
        val mini = main.findViewById<android.view.View>(R.id.mini_player_container)
        assertEquals(song.title, mini.findViewById<TextView>(R.id.tvTitle).text.toString())
        // the blur panel is the row's background, not a band of its own above it
        ShadowLooper.idleMainLooper()
        val blur = mini.findViewById<View>(R.id.blurView)
        val row = mini.findViewById<View>(R.id.mini_player)
        assertEquals(listOf(row.top, row.height), listOf(blur.top, blur.height))

        // The button is tapped only once the player really plays, so the first tap must pause and
        // the second must resume.
        val player = Library.untilPlaying()
        mini.findViewById<android.view.View>(R.id.btn_play_pause).performClick()
        assertFalse(player.playWhenReady)
        mini.findViewById<android.view.View>(R.id.btn_play_pause).performClick()
        assertTrue(player.playWhenReady)
    }

    @Test fun playOnTheMiniPlayerAtTheStartPlaysTheCurrentSong() {
        val main = Robolectric.buildActivity(MainActivityX::class.java).setup().get()
        // No song is posted here; the current song is whatever the app settles on once the tab
        // loads the three songs.
        main.findViewById<View>(R.id.tab_songs).performClick()
        // the Songs tab's first load hands the player its queue
        RealApp.waitUntil { PlaybackController.playlist.size == 3 }
        main.findViewById<View>(R.id.mini_player_container).findViewById<View>(R.id.btn_play_pause).performClick()
        ShadowLooper.idleMainLooper()
        // The loaded media item must be the song PlayerUtils reports as current, and untilPlaying
        // then checks that it actually starts.
        assertEquals(PlayerUtils.getCurrentSong(null)!!.id.toString(), PlaybackController.player!!.currentMediaItem?.mediaId)
        Library.untilPlaying()
    }

    @Test fun movingTheFullPlayersSeekBarMovesThePosition() {
        val main = Robolectric.buildActivity(MainActivityX::class.java).setup().get()
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        Library.playFrom(songs, songs.first { it.displayName == "one.wav" })
        // paused, the position stays where the seek puts it
        PlaybackController.player!!.playWhenReady = false
        val bar = main.findViewById<SeekBar>(R.id.playbackSeekBar)
        // The assertion treats progress as milliseconds: the player must land exactly on
        // bar.progress ms.
        bar.progress = bar.max / 2
        // what a drag on the bar reports
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, bar.progress, true)
        ShadowLooper.idleMainLooper()
        assertEquals(bar.progress.toLong(), PlaybackController.player!!.currentPosition)
    }

    @Test fun theMainScreenOpenedFromTheNotificationShowsThePlayingSong() {
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        Library.playFrom(songs, songs[1])
        val service = Robolectric.buildService(MusicPlayerServiceX::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        // savedIntent is the intent the notification's PendingIntent wraps, so the activity starts
        // with what a tap on the notification sends.
        val open = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivityX::class.java, open).setup().get()
        // songs[1] is playing, not the first song, so this check fails if the screen shows the
        // queue's first entry instead of the playing one.
        assertEquals(songs[1].title, main.findViewById<View>(R.id.mini_player_container).findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
