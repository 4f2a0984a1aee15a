package musicplayer.mp3player.audioplayer.playback

import android.widget.TextView
import app.playback2.PlaybackController
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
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
import org.robolectric.shadows.ShadowLooper

/** J08: the mini player shows the playing song and its play/pause button toggles the player. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreensTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() = Library.reset(app)

    @Test fun theMiniPlayerShowsThePlayingSongAndPlayPauseToggles() {
        val main = Robolectric.buildActivity(MainActivityX::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        val song = songs.first { it.displayName == "one.wav" }
        Library.playFrom(songs, song)
        val mini = main.findViewById<android.view.View>(R.id.mini_player_container)
        assertEquals(song.title, mini.findViewById<TextView>(R.id.tvTitle).text.toString())

        val player = Library.untilPlaying()
        mini.findViewById<android.view.View>(R.id.btn_play_pause).performClick()
        assertFalse(player.playWhenReady)
        mini.findViewById<android.view.View>(R.id.btn_play_pause).performClick()
        assertTrue(player.playWhenReady)
    }
}
