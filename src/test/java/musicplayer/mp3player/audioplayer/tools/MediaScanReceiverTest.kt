package musicplayer.mp3player.audioplayer.tools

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
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** J36 media scan receiver: a song added while the app is closed reaches the library and a notification. */
@RunWith(RobolectricTestRunner::class)
class MediaScanReceiverTest {
    @get:Rule val media = TemporaryFolder()

    /** A silent mono 8 kHz 16-bit WAV file of the given length. */
    private fun wav(file: File, millis: Int) {
        val data = 8000 * 2 * millis / 1000
        val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray())
        b.putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(data)
        file.parentFile!!.mkdirs()
        file.writeBytes(b.array())
    }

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
