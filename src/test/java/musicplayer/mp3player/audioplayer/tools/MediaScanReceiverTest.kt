/*
 * Tests the manifest receiver for ACTION_MEDIA_SCANNER_SCAN_FILE. Before each test,
 * MediaStoreStandIn over the temp folder is registered as "media", and the main screen is built
 * and destroyed so that the app counts as closed. announce finds the one receiver matching the
 * scan intent and calls its onReceive directly. One test follows an audio file into the songs
 * table, the "Recently Added" playlist and notification 11, whose tap plays the song. The others
 * check that a refused query crashes no thread, and that an open main screen or a non-audio file
 * leads to no notification.
 */
package musicplayer.mp3player.audioplayer.tools

import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.start.RealApp.wav
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.prefs.PrefsHelper
import mediastore.MediaStoreStandIn
import app.playlist.EventType
import com.bumptech.glide.f_2
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistSongRef
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import app.playback2.PlaybackController
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.splash.SplashActivityX
import musicplayer.mp3player.audioplayer.playback.Library
import java.util.concurrent.TimeUnit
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

/** Media scan receiver: a song added while the app is closed reaches the library and a notification that plays it. */
@RunWith(RobolectricTestRunner::class)
class MediaScanReceiverTest {
    @get:Rule val media = TemporaryFolder()

    /**
     * Resets the library state that each test builds, so nothing carries over.
     */
    @After fun tearDown() = Library.reset(RuntimeEnvironment.getApplication() as ApplicationClass)

    /** The main screen opened and closed: the app is gone, and the receiver takes new songs in. */
    @Before fun closeTheApp() {
        MediaStoreStandIn.setFolder(media.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        // setup followed by destroy leaves no main screen alive when the broadcast arrives.
        Robolectric.buildActivity(MainActivityX::class.java).setup().destroy()
    }

    /** The system's scan broadcast for [file], delivered to the receiver the manifest names for it. */
    private fun announce(file: File) {
        val scan = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
        // single() fails unless exactly one manifest receiver matches the intent.
        RealApp.manifestReceivers(scan).single().onReceive(RuntimeEnvironment.getApplication(), scan)
    }


    @Test fun aScannedSongIsStoredAndAnnouncedAndTappingTheNotificationPlaysIt() {
        val song = File(media.root, "Download/new.wav").also { wav(it, 1000) }
        val app = RuntimeEnvironment.getApplication()
        val playlists = MusicRoomDataBase.getInstance(app).getPlaylistSongDao()!!
        // The returned id is compared with the playlistId of the stored link.
        val recentlyAdded = playlists.insertSong(Playlist("Recently Added", null)) // as the Songs tab made it
        val songUpdates = ArrayList<Any?>()
        val listening = f_2.G(EventType.SONG_UPDATE) { songUpdates.add(it.value) }
        announce(song)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The receiver stores and notifies off the main thread, so the test polls for up to 10 s
        // for notification 11.
        val end = System.currentTimeMillis() + 10_000
        while (notifications.getNotification(11) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val notification = notifications.getNotification(11)
        assertNotNull(notification)
        val songs = MusicRoomDataBase.getInstance(app).songDao().allSongs
        // Exactly one song, with the announced file's path, and its folder is the file's parent.
        assertEquals(listOf(song.path), songs.map { it.path })
        assertEquals(song.parent, songs[0].folderPath)
        // The new song is linked once, to the Recently Added playlist made above.
        assertEquals(listOf(recentlyAdded to songs[0].id), playlists.allCrossRefs.map { (it as PlaylistSongRef).let { r -> r.playlistId to r.songId } })
        // no song started: the playing song's screens and notification are not told of another
        ShadowLooper.idleMainLooper()
        listening.cancel()
        // An empty list means the callback got no SONG_UPDATE value while the song was stored.
        assertEquals(emptyList<Any?>(), songUpdates)

        // the tap: the splash opens the main screen, which plays the new song
        PrefsHelper.getInstance(app).prefs.edit().putBoolean("IS_LANGUAGE_SCREEN_SHOW", true).commit()
        // savedIntent is the intent the notification's PendingIntent wraps, so the splash starts
        // as the tap would start it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashActivityX::class.java, tap).setup().get()
        // Advances the main looper 15 s so that the splash's delayed work runs and starts the next
        // screen.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivityX::class.java.name, next.component!!.className)
        // The main screen is built from the splash's intent, carrying its extras on.
        Robolectric.buildActivity(MainActivityX::class.java, next).setup()
        // Playback starts asynchronously, so RealApp.waitUntil polls until the player has a
        // current item.
        musicplayer.mp3player.audioplayer.start.RealApp.waitUntil { PlaybackController.player!!.currentMediaItem != null }
        // The media item's id is the song's database id as a string.
        assertEquals(songs[0].id.toString(), PlaybackController.player!!.currentMediaItem!!.mediaId)
    }

    /** The media store once the app's permission to read it is revoked: every query is refused. */
    class RevokedMediaStore : ContentProvider() {
        /**
         * Returning true marks the provider as loaded.
         */
        override fun onCreate() = true
        /**
         * Every query throws SecurityException; the other methods return null or 0.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? =
            throw SecurityException("Permission Denial: reading $uri")
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test fun aRefusedMediaStoreQueryLeavesTheAppRunning() {
        // Replaces the "media" provider registered before the test.
        Robolectric.setupContentProvider(RevokedMediaStore::class.java, "media")
        val crashes = ArrayList<Throwable>()
        // Exceptions thrown on other threads reach the default handler, so swapping it collects
        // crashes instead of losing them.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            announce(File(media.root, "Download/new.wav").also { wav(it, 1000) })
            // A fixed wait, since there is nothing to poll for when the receiver stores nothing.
            Thread.sleep(1000) // the receiver queries on an IO thread
        } finally {
            // finally restores the handler even if announce throws.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test fun whileTheMainScreenIsOpenTheReceiverLeavesTheSongToIt() {
        // Unlike the setup, this main screen stays open while the broadcast is handled.
        Robolectric.buildActivity(MainActivityX::class.java).setup()
        announce(File(media.root, "Download/new.wav").also { wav(it, 1000) })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val app = RuntimeEnvironment.getApplication()
        assertNull(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(11))
    }

    @Test fun aFileThatIsNotAudioIsLeftOut() {
        // 100 zero bytes under a .jpg name.
        val picture = File(media.root, "Download/cover.jpg").also { it.parentFile!!.mkdirs(); it.writeBytes(ByteArray(100)) }
        announce(picture)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val app = RuntimeEnvironment.getApplication()
        assertNull(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(11))
        // Nothing reaches the songs table.
        assertEquals(0, MusicRoomDataBase.getInstance(app).songDao().allSongs.size)
    }
}
