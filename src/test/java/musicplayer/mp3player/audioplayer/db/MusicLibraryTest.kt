/*
 * Builds a music library from a temporary folder and checks what MediaLoader stores in a fresh
 * MusicRoomDataBase. setUp writes three WAV files in two folders and one MP4, and points
 * MediaStoreStandIn at that folder as the "media" provider. It swaps in a task executor that runs
 * Room's LiveData work on the calling thread, then opens the database. tearDown closes the
 * database, restores the executor and clears the stored instance. Each test then runs a load and
 * reads the songs, folders, albums, artists or videos back.
 */
package musicplayer.mp3player.audioplayer.db

import musicplayer.mp3player.audioplayer.start.RealApp.wav
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import app.media.loader.MediaLoader
import kotlinx.coroutines.runBlocking
import mediastore.MediaStoreStandIn
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The music library: media files in a folder reach the tables the lists read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // ApplicationClass is not in the build yet
class MusicLibraryTest {
    /**
     * A new folder is made for each test and deleted after it, so the files from one test never
     * reach the next.
     */
    @get:Rule val media = TemporaryFolder()
    private lateinit var db: MusicRoomDataBase


    /**
     * The files are written before the provider is pointed at the folder, and the database is
     * opened last.
     */
    @Before fun setUp() {
        // Room computes LiveData on the architecture IO executor: run it in place.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            // LiveData.observeForever asserts that it runs on the main thread through this
            // executor; answering true lets the test thread observe.
            override fun isMainThread() = true
        })
        // The duration given here is the value the first test reads back as the song's
        // durationWithLong.
        wav(File(media.root, "Rock/one.wav"), 2000)
        wav(File(media.root, "Rock/two.wav"), 3000)
        wav(File(media.root, "Jazz/three.wav"), 1000)
        // writeBytes does not create parent directories, so Clips is made first; the MP4 is 64
        // zero bytes.
        File(media.root, "Clips/clip.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }
        MediaStoreStandIn.setFolder(media.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        db = MusicRoomDataBase.lock.getDatabase(RuntimeEnvironment.getApplication())
    }

    @After fun tearDown() {
        db.close()
        ArchTaskExecutor.getInstance().setDelegate(null)
        // Clearing the stored instance keeps the next setUp's getDatabase call from finding this
        // closed database.
        MusicRoomDataBase.instance = null
    }

    /**
     * Registers an observer that is never removed, then drains the main looper; it returns the
     * last value emitted, or null if none came.
     */
    private fun <T> LiveData<T>.now(): T? {
        var value: T? = null
        observeForever { value = it }
        ShadowLooper.idleMainLooper()
        return value
    }

    @Test fun loadingTheLibraryFillsSongsAlbumsAndFolders() {
        runBlocking { MediaLoader(RuntimeEnvironment.getApplication(), db).loadSongs(true, null) }
        val songs = db.songDao().allSongs
        assertEquals(setOf("one.wav", "two.wav", "three.wav"), songs.map { it.displayName }.toSet())
        assertEquals(2000L, songs.first { it.displayName == "one.wav" }.durationWithLong)
        // The expected counts: two folders (Rock and Jazz), because Clips holds only the MP4.
        assertEquals(2, (db.folderDao().observeAllFolders().now() as List<*>).size)
        assertEquals(2, (db.albumDao().allAlbums.now() as List<*>).size)
        assertEquals(1, (db.artistDao().observeArtists().now() as List<*>).size)
    }

    @Test fun loadingTheVideosFillsTheVideoTable() {
        runBlocking { MediaLoader(RuntimeEnvironment.getApplication(), db).loadVideoList(null) }
        // Only the MP4 reaches the video table; none of the WAV files appear in it.
        assertEquals(listOf("clip.mp4"), db.videoDao().allVideos.map { (it as VideoModel).displayName })
    }

    @Test fun aDeletedFileLeavesTheLibraryOnTheNextLoad() {
        val loader = MediaLoader(RuntimeEnvironment.getApplication(), db)
        runBlocking { loader.loadSongs(true, null) }
        // The file is removed from disk between two loads, and the second load, run with false, is
        // expected to drop its row.
        File(media.root, "Jazz/three.wav").delete()
        runBlocking { loader.loadSongs(false, null) }
        assertEquals(listOf("one.wav", "two.wav"), db.songDao().allSongs.mapNotNull { it.displayName }.sorted())
    }
}
