package musicplayer.mp3player.audioplayer.tools

import musicplayer.mp3player.audioplayer.start.RealApp.wav
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.prefs.PrefsHelper
import mediastore.MediaStoreStandIn
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** J36 media scan receiver: a song added while the app is closed reaches the library and a notification. */
@RunWith(RobolectricTestRunner::class)
class MediaScanReceiverTest {
    @get:Rule val media = TemporaryFolder()


    @Test fun aScannedSongIsStoredAndAnnounced() {
        val song = File(media.root, "Download/new.wav").also { wav(it, 1000) }
        MediaStoreStandIn.setFolder(media.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        PrefsHelper.getInstance(app).prefs.edit().putBoolean("isAppDestroyed", true).commit()

        // The system's scan broadcast, delivered to the receiver the manifest names for it (Robolectric's
        // own delivery drops the filter's file scheme, so it is handed over here).
        val scan = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(song))
        val name = app.packageManager.queryBroadcastReceivers(scan, 0).single().activityInfo.name
        (Class.forName(name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, scan)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val end = System.currentTimeMillis() + 10_000
        while (notifications.getNotification(11) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertNotNull(notifications.getNotification(11))
        val songs = MusicRoomDataBase.getInstance(app).songDao().allSongs
        assertEquals(listOf(song.path), songs.map { it.path })
    }
}
