package musicplayer.mp3player.audioplayer.videos

import android.content.Intent
import app.modes.RepeatMode
import app.videoplayback.PlaybackManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import mediastore.MediaStoreStandIn
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.library.Screens
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Video player: a tapped video plays in its folder's queue with the player's controls; a video opened from another app plays through the splash. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = Videos.setUp(media.root)
    @After fun tearDown() = RealApp.tearDown(app)

    private val player: ExoPlayer get() = PlaybackManager.player!!

    /** The video player screen the intent opens, with the video it was given (before the player runs). */
    private fun open(intent: Intent, video: String): ActivityPlayer {
        assertEquals(ActivityPlayer::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ActivityPlayer::class.java, intent).setup().get()
        assertEquals(video, player.currentMediaItem!!.mediaId)
        return screen
    }

    /** Runs the player until it plays. (Under the test a clip runs out within fake seconds, so checks of the item come before.) */
    private fun untilPlaying() = RealApp.waitUntil({ player.playbackState }) { player.isPlaying }

    /** Taps the player's button and lets the main thread run the event it posts, with no time passing. */
    private fun tap(button: android.view.View) {
        button.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test fun aTappedVideoPlaysAndMovesThroughItsFolderWithItsControls() {
        val screen = Videos.open()
        val folder = Videos.openFolder(screen, "Clips")
        val queue = folder.videosAdapter.items.map { it.id.toString() }
        Screens.click(Screens.list(folder), 1)
        val playing = open(shadowOf(screen).nextStartedActivity, queue[1])
        assertEquals(2, PlaybackManager.playlist.size)

        // repeat modes, in the order the button steps through them; repeat one keeps the clip
        tap(playing.btnShuffle)
        assertEquals(RepeatMode.SHUFFLE, PlaybackManager.repeatMode)
        assertTrue(player.shuffleModeEnabled)
        tap(playing.btnShuffle)
        tap(playing.btnShuffle)
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        untilPlaying()
        assertEquals(queue[1], player.currentMediaItem!!.mediaId)

        tap(playing.btnPlayNext)
        assertEquals(queue[0], player.currentMediaItem!!.mediaId) // past the end of the folder: its first
        tap(playing.btnPlayPrev)
        assertEquals(queue[1], player.currentMediaItem!!.mediaId)
        tap(playing.btnQueue)
        assertTrue(playing.queueSheet.isShowing)
        assertEquals(2, playing.videoQueueAdapter!!.itemCount)

        tap(playing.btnScreenResolution)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, playing.binding.playerView.resizeMode)
        tap(playing.btnScreenResolution)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, playing.binding.playerView.resizeMode)
        tap(playing.btnPlaybackSpeed)
        assertEquals(1.25f, player.playbackParameters.speed)
        assertEquals("1.25x", playing.btnPlaybackSpeed.text.toString())

        untilPlaying()
        tap(playing.btnPlayPause)
        assertFalse(player.playWhenReady)
    }

    @Test fun leavingThePlayerWhileTheVideoStillLoadsPausesIt() {
        val screen = Videos.open()
        val folder = Videos.openFolder(screen, "Clips")
        Screens.click(Screens.list(folder), 0)
        val playing = Robolectric.buildActivity(ActivityPlayer::class.java, shadowOf(screen).nextStartedActivity).setup()
        untilPlaying()
        player.seekTo(0) // the user drags back: the player buffers again
        assertTrue(player.playWhenReady)
        assertFalse(player.isPlaying)
        playing.pause()
        assertFalse(player.playWhenReady)
    }

    @Test fun aVideoOpenedFromAnotherAppPlaysThroughTheSplash() {
        val file = File(media.root, "Camera/gamma.mp4")
        val uri = MediaStoreStandIn.uriOf(file, true)
        open(RealApp.openWith(uri, "video/mp4", ActivityPlayer::class.java), uri.lastPathSegment!!)
        untilPlaying()
    }
}
