package musicplayer.mp3player.audioplayer.library

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.playback.Library
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J11: a new playlist named in the Playlists tab is saved, and its songs are picked next. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun aNewPlaylistIsSavedAndOpensSongSelection() {
        val main = Screens.launch()
        val playlists = Screens.tab(main, R.id.tab_playlist, 2)
        Screens.click(playlists, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val input = generateSequence(listOf(dialog.window!!.decorView)) { views ->
            views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }
                .ifEmpty { null }
        }.flatten().filterIsInstance<EditText>().first()
        input.setText("Road trip")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.idle()

        val cursor = app.musicDatabase.query("SELECT playlist_id FROM table_playlist WHERE playListName = 'Road trip'", null)
        val id = cursor.use { assertEquals(1, it.count); it.moveToFirst(); it.getLong(0) }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ActivitySelectSongs::class.java.name, next.component!!.className)
        assertEquals(id, next.getLongExtra("playlist_id_key", -1))
    }
}
