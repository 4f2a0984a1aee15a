/*
 * Loads a library, plays from the first song, waits until it plays and then pauses it. It then
 * opens More, taps the first menu row to open the DriveMode fragment, and checks its title,
 * favourite button and next and previous controls against PlayerUtils' current song and
 * PlaybackController's queue and index.
 */
package musicplayer.mp3player.audioplayer.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.playback2.PlaybackController
import app.playlist.EventType
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore
import musicplayer.mp3player.audioplayer.playback.Library
import musicplayer.mp3player.audioplayer.ui.drivemode.DriveMode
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
import org.robolectric.shadows.ShadowLooper

/** Drive mode, opened from More over the playing song. */
@RunWith(RobolectricTestRunner::class)
class DriveModeTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() = Library.reset(app)

    @Test fun showsThePlayingSongAndItsControlsActOnThePlayer() {
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        Library.playFrom(songs, songs[0])
        // Returns the player once it is actually playing, so the pause below acts on a started
        // song.
        val player = Library.untilPlaying()
        Library.post(EventType.PLAY_PAUSE, null) // paused, so the silent songs don't run out meanwhile
        assertFalse(player.playWhenReady)

        val more = Robolectric.buildActivity(ActivityMore::class.java).setup().get()
        val menu = more.findViewById<RecyclerView>(R.id.rvMenu)
        // Without a size the menu has no view holders; 4000 px high keeps row 0 laid out.
        menu.measure(1000, 4000); menu.layout(0, 0, 1000, 4000)
        // The first row of More opens drive mode, found below by its "Drive_Mode" tag.
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val view = (more.supportFragmentManager.findFragmentByTag("Drive_Mode") as DriveMode).requireView()
        val title = view.findViewById<TextView>(R.id.tvTitle)
        // A lambda, so each call reads the song playing at that moment.
        val playing = { PlayerUtils.getCurrentSong(app)!! }
        assertEquals(playing().title, title.text.toString())

        val favourite = view.findViewById<View>(R.id.btnFavourite)
        // Captured before the click, so the favourite check is made on that song's id.
        val song = playing()
        favourite.performClick()
        assertTrue(PlayerUtils.isFavourite(song.id, app.musicDatabase))
        assertTrue(favourite.isSelected)

        // next and previous step through the app's queue from where it is
        val queue = ArrayList(PlaybackController.playlist)
        // For the next song, (at + 1) % size wraps: with three songs and at = 2, it expects
        // queue[0].
        val at = PlaybackController.currentIndex
        view.findViewById<View>(R.id.btn_play_next).performClick()
        assertEquals((queue[(at + 1) % queue.size] as AudioModel).id.toString(), player.currentMediaItem!!.mediaId)
        view.findViewById<View>(R.id.btn_play_prev).performClick()
        // Previous brings back the song at the starting index.
        assertEquals((queue[at] as AudioModel).id.toString(), player.currentMediaItem!!.mediaId)
        // Runs the looper so the screen's update after the track change happens before the title
        // is read.
        ShadowLooper.idleMainLooper()
        assertEquals(playing().title, title.text.toString()) // the screen follows the playing song
    }
}
