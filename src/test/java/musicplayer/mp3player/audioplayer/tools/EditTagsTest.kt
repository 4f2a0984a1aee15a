package musicplayer.mp3player.audioplayer.tools

import musicplayer.mp3player.audioplayer.start.RealApp.wav
import android.content.Intent
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import mediastore.MediaStoreStandIn
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** J21 edit tags: new title and artist reach the song's row. */
@RunWith(RobolectricTestRunner::class)
class EditTagsTest {
    @get:Rule val media = TemporaryFolder()


    @Test fun savingNewTagsUpdatesTheSong() {
        wav(File(media.root, "Rock/one.wav"), 1000)
        MediaStoreStandIn.setFolder(media.root)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        val app = RuntimeEnvironment.getApplication() as ApplicationClass
        runBlocking { app.musicRepository.loadSongs(true, null) }
        val db = app.musicDatabase
        val song = db.songDao().allSongs.single()

        val intent = Intent(app, EditTagsActivity::class.java).putExtra("audio_model", song)
        val activity = Robolectric.buildActivity(EditTagsActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.etTitle).setText("Morning")
        activity.findViewById<EditText>(R.id.etArtist).setText("The Larks")
        activity.findViewById<View>(R.id.save).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val saved = db.songDao().allSongs.single()
        assertEquals("Morning", saved.title)
        assertEquals("The Larks", saved.artist)
    }
}
