package musicplayer.mp3player.audioplayer.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import adapters.FragmentPageAdapter
import app.songs.SongsFragment
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.editTags.ActivityZoomCropImageEditTags
import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.start.RealApp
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** Edit tags, opened from a song's options sheet: new tags and a cropped cover reach the library's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // a tall phone: every row of the three-song lists shows
class EditTagsTest {
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = RealApp.setUp(media.root, "Rock/one.wav", "Rock/two.wav", "Jazz/three.wav")
    @After fun tearDown() = RealApp.tearDown(app)

    private fun pages(main: MainActivityX) = (main.binding.viewPager.adapter as FragmentPageAdapter).fragments

    /** The main screen, the first song of its Songs tab, and the edit-tags screen its options sheet opens. */
    private fun editFirstSong(): Triple<MainActivityX, AudioModel, EditTagsActivity> {
        val main = RealApp.launchMain()
        main.findViewById<View>(R.id.tab_songs).performClick()
        val songs = pages(main)[1] as SongsFragment
        val list = { songs.requireView().findViewById<RecyclerView>(R.id.rvList) }
        RealApp.waitUntil { songs.adapter?.songs?.size == 3 && list().childCount > 0 }
        val song = songs.adapter!!.songs[0] as AudioModel
        list().getChildAt(0).findViewById<View>(R.id.btnOption).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        RealApp.clickText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.edit_tags))
        val edit = Robolectric.buildActivity(EditTagsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return Triple(main, song, edit)
    }

    private fun type(edit: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> edit.findViewById<EditText>(id).setText(text) }

    private fun stored(song: AudioModel) = app.musicDatabase.songDao().allSongs.first { it.id == song.id }

    /** The id of the one row of [table] whose [column] is [name]. */
    private fun rowId(table: String, id: String, column: String, name: String): Long =
        app.musicDatabase.openHelper.readableDatabase.query("SELECT $id FROM $table WHERE $column = ?", arrayOf(name)).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            it.getLong(0)
        }

    @Test fun newTagsShowInTheSongsAlbumsArtistsAndGenresTabs() {
        val (main, song, edit) = editFirstSong()
        assertEquals(song.title, edit.findViewById<EditText>(R.id.etTitle).text.toString())
        type(edit, R.id.etTitle to "Morning", R.id.etArtist to "The Larks", R.id.etAlbum to "Dawn Chorus", R.id.etGenre to "Birdsong")
        edit.findViewById<View>(R.id.save).performClick()
        RealApp.waitUntil { edit.isFinishing }

        val saved = stored(song)
        assertEquals(listOf("Morning", "The Larks", "Dawn Chorus", "Birdsong"), listOf(saved.title, saved.artist, saved.album, saved.genreName))
        // new album and artist rows, which the song now points at, and a new genre row
        assertEquals(saved.albumId, rowId("table_album", "albumId", "album", "Dawn Chorus"))
        assertEquals(saved.artistId, rowId("table_artist", "artistId", "artist", "The Larks"))
        rowId("table_genre", "genreName", "genreName", "Birdsong")
        for ((tab, page, text) in listOf(Triple(R.id.tab_songs, 1, "Morning"), Triple(R.id.tab_albums, 4, "Dawn Chorus"),
                Triple(R.id.tab_artists, 5, "The Larks"), Triple(R.id.tab_genres, 6, "Birdsong"))) {
            main.findViewById<View>(tab).performClick()
            val fragment = pages(main)[page] as androidx.fragment.app.Fragment
            RealApp.waitUntil({ "\"$text\" not on page $page: ${fragment.view?.let { RealApp.shownTexts(it) }}" }) {
                fragment.view?.let { v -> RealApp.shownTexts(v).any { it.contains(text) } } == true }
        }
    }

    @Test fun aPickedAndCroppedCoverIsSavedAndShowsForTheSong() {
        val (main, song, edit) = editFirstSong()
        type(edit, R.id.etGenre to "Rock") // the media store gives these songs no genre; the screen needs all four tags
        edit.findViewById<View>(R.id.trailing_icon_toolbar).performClick()
        Pick.answer(edit, Pick.png(File(media.root, "Pictures/cover.png")))
        Pick.cropForResult(edit)
        edit.findViewById<View>(R.id.save).performClick()
        RealApp.waitUntil { edit.isFinishing }

        val cover = stored(song).thumbnail!!
        assertTrue(cover, File(cover).isFile && cover.startsWith(app.filesDir.path))
        val songs = pages(main)[1] as SongsFragment
        RealApp.waitUntil({ "no row shows $cover" }) { Pick.shows(songs.requireView(), cover) }
    }

    @Test fun anEmptyTitleIsRefusedWithAMessage() {
        val (_, song, edit) = editFirstSong()
        type(edit, R.id.etTitle to "  ", R.id.etGenre to "Rock")
        edit.findViewById<View>(R.id.save).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.the_input_cannot_be_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        assertEquals(song.title, stored(song).title)
    }
}

/** The picture-picking steps the edit-tags, profile and theme screens share, done as the user's gallery app and taps do. */
object Pick {
    /** A small PNG picture at [file], as a gallery app hands it back. */
    fun png(file: File): Uri {
        file.parentFile!!.mkdirs()
        val picture = java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 60) for (y in 0 until 40) picture.setRGB(x, y, if (x < 30) 0xCC3300 else 0x0066CC)
        javax.imageio.ImageIO.write(picture, "png", file)
        return Uri.fromFile(file)
    }

    /** The gallery app the screen just opened for its result hands [picture] back. */
    fun answer(screen: Activity, picture: Uri) {
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        ShadowLooper.idleMainLooper()
    }

    /** The crop screen [caller] opened for its result: once the picture shows, Save, and its result goes back. */
    fun cropForResult(caller: Activity) {
        val started = shadowOf(caller).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(ActivityZoomCropImageEditTags::class.java, started.intent).setup().get()
        RealApp.waitUntil { crop.isCropDone }
        crop.findViewById<View>(R.id.btnSaveCustomTheme).performClick()
        RealApp.waitUntil { crop.isFinishing }
        shadowOf(caller).receiveResult(started.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    /** Whether an image view under [root] was given [model] (or a model starting so) to show and has it on screen. */
    fun shows(root: View, model: Any): Boolean {
        if (root is ImageView) {
            val request = root.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request
            if (request != null && request.toString().contains("[model=$model") && request.isComplete && root.drawable != null) return true
        }
        return root is ViewGroup && (0 until root.childCount).any { shows(root.getChildAt(it), model) }
    }
}
