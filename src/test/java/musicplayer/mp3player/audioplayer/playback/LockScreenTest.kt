/*
 * Checks the lock-screen player: with lock_screen_key on in user_info, a song plays, the playback
 * service is built from the intent the app started, and the screen-off broadcast is handed
 * directly to the receivers registered for it. A LockScreenActivity must be launched. The test
 * then builds it from that intent, checks its title against the playing song, and taps next.
 */
package musicplayer.mp3player.audioplayer.playback

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.playback2.PlaybackController
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.lockscreen.LockScreenActivity
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** With the lock-screen player on, the screen going off while a song plays opens it; next plays the next song. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() = Library.reset(app)

    @Test fun theScreenGoingOffWhilePlayingOpensTheLockScreenPlayer() {
        // commit writes synchronously, so the flag is in place before anything below reads the
        // preferences.
        app.getSharedPreferences("user_info", 0).edit().putBoolean("lock_screen_key", true).commit()
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        Library.playFrom(songs, songs[0])
        // Robolectric only records started services, so the service is created and given its start
        // command here from the recorded intent.
        Robolectric.buildService(MusicPlayerServiceX::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The lock screen is expected only while a song plays, so the broadcast waits until the
        // player reports playing.
        Library.untilPlaying()

        // the system delivers the broadcast to the receivers registered for it, now
        shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF) }
            .forEach { it.broadcastReceiver.onReceive(app, Intent(Intent.ACTION_SCREEN_OFF)) }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(LockScreenActivity::class.java.name, opened.component!!.className)

        val lock = Robolectric.buildActivity(LockScreenActivity::class.java, opened).setup().get()
        val title = lock.findViewById<TextView>(R.id.tv_lock_title)
        val playing = PlaybackController.currentIndex
        assertEquals(songs[playing].title, title.text.toString())
        lock.findViewById<View>(R.id.btn_lock_next).performClick()
        // The next song is computed from the playing index modulo the queue size, so the check
        // holds whichever song plays. With index 2, the next song is songs[0].
        val next = songs[(playing + 1) % songs.size]
        assertEquals(next.id.toString(), PlaybackController.player!!.currentMediaItem!!.mediaId)
    }
}
