package musicplayer.mp3player.audioplayer.playback

import app.playback.session.MediaSessionCallback
import musicplayer.mp3player.audioplayer.start.RealApp.wav
import musicplayer.mp3player.audioplayer.start.RealApp
import android.Manifest
import app.playback2.PlaybackController
import app.prefs.SharedPreferencesHolder
import app.playlist.EventType
import app.playlist.PlayerEvent
import com.bumptech.glide.f_2
import kotlinx.coroutines.runBlocking
import mediastore.MediaStoreStandIn
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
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
import org.robolectric.shadows.ShadowLooper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import java.io.File
import java.time.Duration
import android.os.Looper
import org.robolectric.shadows.ShadowSystemClock
import java.util.concurrent.TimeUnit

/** A library of silent songs served by the media store stand-in and loaded by the app's own loader. */
object Library {

    /** Rock/one.wav, Rock/two.wav and Jazz/three.wav, loaded into the app's database. */
    fun load(root: File): ApplicationClass {
        wav(File(root, "Rock/one.wav"), 120000)
        wav(File(root, "Rock/two.wav"), 150000)
        wav(File(root, "Jazz/three.wav"), 90000)
        MediaStoreStandIn.setFolder(root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        val app = RuntimeEnvironment.getApplication() as ApplicationClass
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_AUDIO",
            "android.permission.POST_NOTIFICATIONS")
        runBlocking { app.musicRepository.loadSongs(true, null) }
        return app
    }

    fun song(app: ApplicationClass, name: String): AudioModel =
        app.musicDatabase.songDao().allSongs.first { it.displayName == name }

    /** Posts an event on the app's bus and lets the main thread run its handlers. */
    fun post(type: EventType, data: Any?) {
        f_2.J(PlayerEvent(type, data))
        ShadowLooper.idleMainLooper()
    }

    /** What a tap on a song row posts (BaseFragmentX.onSongItemClicked): PLAY, then the list as queue. */
    fun playFrom(songs: ArrayList<AudioModel>, song: AudioModel) {
        post(EventType.PLAY, song)
        post(EventType.UPDATE_QUEUE, songs)
        post(EventType.UPDATE_PLAYER_LIST, songs)
    }

    /**
     * Lets the player's own thread load the song until it plays. Under the test the song then runs
     * out at once, so the main thread takes the player's reports one at a time and stops at "playing".
     */
    fun untilPlaying(): ExoPlayer {
        val player = PlaybackController.player!!
        val main = shadowOf(Looper.getMainLooper())
        for (step in 0 until 5000) {
            if (player.isPlaying) break
            // the song ran out between two reports: start it again
            if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
            if (!main.isIdle) main.runOneTask() else {
                Thread.sleep(2)
                ShadowSystemClock.advanceBy(Duration.ofMillis(1))
            }
        }
        assertTrue("the player plays: state " + player.playbackState, player.isPlaying)
        return player
    }

    /** The process ends with each test: drop the per-process singletons ApplicationClass made. */
    fun reset(app: ApplicationClass) {
        ShadowLooper.idleMainLooper()
        RealApp.tearDown(app)
    }
}

/** Playing a song drives the player and the playback service with its notification and session. */
@RunWith(RobolectricTestRunner::class)
class PlayMusicTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() = Library.reset(app)

    @Test fun playingASongStartsThePlayerAndTheServiceWithItsNotification() {
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        val song = songs.first { it.displayName == "two.wav" }
        Library.playFrom(songs, song)

        val player = PlaybackController.player!!
        assertEquals(song.id.toString(), player.currentMediaItem!!.mediaId)
        assertTrue(player.playWhenReady)
        assertEquals(song.id, PlayerUtils.getCurrentSong(app.musicDatabase)!!.id)

        val started = shadowOf(app).nextStartedService
        assertEquals(MusicPlayerServiceX::class.java.name, started.component!!.className)
        assertEquals("PLAY_SONG_NOTI", started.action)
        val service = Robolectric.buildService(MusicPlayerServiceX::class.java, started).create().startCommand(0, 1).get()
        assertEquals(41120, shadowOf(service).lastForegroundNotificationId)
        assertTrue(service.mediaSession.isActive)
        // fav, previous, play/pause, next, exit: each button is a media-button broadcast
        val buttons = shadowOf(service).lastForegroundNotification.actions
        assertEquals(5, buttons.size)
        assertTrue(buttons.all { it.actionIntent != null })
    }

    @Test fun nextAndPreviousWrapAroundTheQueue() {
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        Library.playFrom(songs, songs.last())
        val player = PlaybackController.player!!
        f_2.J(PlayerEvent(EventType.NEXT, null))
        assertEquals(songs.first().id.toString(), player.currentMediaItem!!.mediaId)
        f_2.J(PlayerEvent(EventType.PREVIOUS, null))
        assertEquals(songs.last().id.toString(), player.currentMediaItem!!.mediaId)
    }

    /** Previous from the notification, lock screen or a headset: the session's callback the service sets. */
    @Test fun previousFromTheSessionRestartsASongPastItsFirstSecondsElseGoesBack() {
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        Library.playFrom(songs, songs.last())
        val service = Robolectric.buildService(MusicPlayerServiceX::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        val previous = MediaSessionCallback(service, service.mediaSession)
        val player = Library.untilPlaying()
        player.seekTo(60000)
        previous.onSkipToPrevious()
        assertEquals(songs.last().id.toString(), player.currentMediaItem!!.mediaId)
        assertEquals(0L, player.currentPosition)
        previous.onSkipToPrevious()
        assertEquals(songs[songs.size - 2].id.toString(), player.currentMediaItem!!.mediaId)
    }

    /** A tap on the song the start restored as current (UiHelpers) resumes it where it stopped, with the service. */
    @Test fun resumingTheRestoredSongStartsTheServiceAtTheSavedPosition() {
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        Library.post(EventType.UPDATE_PLAYER_LIST_FIRST_TIME, songs)
        SharedPreferencesHolder.getInstance(app).preferences.edit().putLong("current_song_pos", 5000L).commit()
        f_2.J(PlayerEvent(EventType.PLAY_FROM_CURRENT_POSITION, songs[0]))
        // the handler's run, before the player reports on (the silent song runs out at once here)
        val player = PlaybackController.player!!
        while (player.currentMediaItem == null) shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(songs[0].id.toString(), player.currentMediaItem!!.mediaId)
        assertEquals(5000L, player.currentPosition)
        assertEquals(MusicPlayerServiceX::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }
}
