package musicplayer.mp3player.audioplayer.songs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.FragmentPageAdapter
import app.playback2.PlaybackController
import app.songs.SongsFragment
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.start.RealApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The Songs tab (J06) and the song options sheet opened from its rows (J10). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // a tall phone: every row of the three-song lists shows
class SongsTest {
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    // one.wav lasts 1 s, two.wav 2 s, three.wav 3 s
    @Before fun setUp() = RealApp.setUp(media.root, "Rock/one.wav", "Rock/two.wav", "Jazz/three.wav")
    @After fun tearDown() = RealApp.tearDown(app)

    /** The main screen on its Songs tab, once the tab lists the three songs. */
    private fun songsTab(): Pair<MainActivityX, SongsFragment> {
        val main = RealApp.launchMain()
        main.findViewById<View>(R.id.tab_songs).performClick()
        val songs = (main.binding.viewPager.adapter as FragmentPageAdapter).fragments[1] as SongsFragment
        RealApp.waitUntil({ "db ${app.musicDatabase.songDao().allSongs.size} adapter ${songs.adapter?.songs?.size} rows ${songs.view?.let { list(songs).childCount }} shown ${songs.view?.let { list(songs).isShown }} size ${songs.view?.let { list(songs).height }} page ${main.binding.viewPager.currentItem}" }) {
            songs.adapter?.songs?.size == 3 && list(songs).childCount > 0 }
        return main to songs
    }

    private fun list(songs: SongsFragment) = songs.requireView().findViewById<RecyclerView>(R.id.rvList)

    private fun firstRowTitle(songs: SongsFragment) = list(songs).getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test fun songsTabListsTheLibraryAndSortsByTheSheetChoice() {
        val (_, songs) = songsTab()
        val byDuration = app.musicDatabase.songDao().allSongs.sortedByDescending { it.durationWithLong }.map { it.title }
        assertEquals(byDuration.toSet(), (songs.adapter!!.songs as List<AudioModel>).map { it.title }.toSet())
        assertEquals((songs.adapter!!.songs[0] as AudioModel).title, firstRowTitle(songs))

        songs.requireView().findViewById<View>(R.id.btnSort).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        RealApp.clickText(sheet, app.getString(R.string.sort_by_duration))
        sheet.findViewById<View>(R.id.btnDescending).performClick()
        sheet.findViewById<View>(R.id.sortDoneBtn).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(byDuration, (songs.adapter!!.songs as List<AudioModel>).map { it.title })
        assertEquals(byDuration[0], firstRowTitle(songs))
    }

    @Test fun optionsSheetMarksAFavouriteAndPlaysTheSongNext() {
        val (_, songs) = songsTab()
        val row = list(songs).getChildAt(0)
        val song = songs.adapter!!.songs[0] as AudioModel
        // the row's ⋮ button
        row.findViewById<View>(R.id.btnOption).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(song.title, sheet.findViewById<TextView>(R.id.tvTitle).text.toString())

        sheet.findViewById<View>(R.id.btnFavourite).performClick()
        assertEquals(1, app.musicDatabase.songDao().isFavourite(song.id))

        RealApp.clickText(sheet, app.getString(R.string.menu_play_next))
        assertTrue(PlaybackController.playlist.any { it.id == song.id })
        assertTrue(app.musicDatabase.getVideoDao().loadQueue().any { it.song.id == song.id })
    }

    @Test fun tappingASongWhoseFileIsGoneDropsItFromTheLibrary() {
        val (_, songs) = songsTab()
        val song = songs.adapter!!.songs[0] as AudioModel
        java.io.File(song.path!!).delete()
        list(songs).getChildAt(0).findViewById<View>(R.id.btnRoot).performClick()
        RealApp.waitUntil { app.musicDatabase.songDao().allSongs.none { it.id == song.id } }
        RealApp.waitUntil { (songs.adapter!!.songs as List<AudioModel>).none { it.id == song.id } }
        assertEquals(2, app.musicDatabase.songDao().allSongs.size)
    }
}
