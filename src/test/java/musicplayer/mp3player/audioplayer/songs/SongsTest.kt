/*
 * Exercises the Songs tab and its per-row options sheet against a library of three generated songs
 * of 1, 2 and 3 seconds. songsTab launches the main screen, switches to the tab and polls until
 * the adapter holds the expected count and rows are laid out. untilQueueLoaded then waits for the
 * first load to store those songs as the queue and hand them to the player. songOptions opens a
 * row's sheet and pairs its view with the adapter's song at that position, so it assumes adapter
 * order matches row order. The tests then check the database, PlaybackController, the shadow's
 * started intents and services, and system settings.
 */
package musicplayer.mp3player.audioplayer.songs

import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.FragmentPageAdapter
import app.playback2.PlaybackController
import app.prefs2.AppSettings
import app.songs.SongsFragment
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.util.concurrent.TimeUnit

/** The Songs tab and the song options sheet opened from its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // a tall phone: every row of the three-song lists shows
class SongsTest {
    /**
     * Recreated for each test and used as the media root.
     */
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    // one.wav lasts 1 s, two.wav 2 s, three.wav 3 s
    @Before fun setUp() {
        RealApp.setUp(media.root, "Rock/one.wav", "Rock/two.wav", "Jazz/three.wav")
    }
    @After fun tearDown() = RealApp.tearDown(app)

    /** The main screen on its Songs tab, once the tab lists the [count] songs (the three of setUp). */
    private fun songsTab(count: Int = 3): Pair<MainActivityX, SongsFragment> {
        val main = RealApp.launchMain()
        main.findViewById<View>(R.id.tab_songs).performClick()
        val songs = (main.binding.viewPager.adapter as FragmentPageAdapter).fragments[1] as SongsFragment
        // The description reports the database, adapter, row, visibility, height and page state if
        // the condition never holds.
        RealApp.waitUntil({ "db ${app.musicDatabase.songDao().allSongs.size} adapter ${songs.adapter?.songs?.size} rows ${songs.view?.let { list(songs).childCount }} shown ${songs.view?.let { list(songs).isShown }} size ${songs.view?.let { list(songs).height }} page ${main.binding.viewPager.currentItem}" }) {
            songs.adapter?.songs?.size == count && list(songs).childCount > 0 }
        return main to songs
    }

    private fun list(songs: SongsFragment) = songs.requireView().findViewById<RecyclerView>(R.id.rvList)

    private fun firstRowTitle(songs: SongsFragment) = list(songs).getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString()

    /**
     * The stored queue as song ids in stored order.
     */
    private fun queue() = app.musicDatabase.getVideoDao().loadQueue().map { it.song.id }

    /** Waits for the first load to store the tab's songs as the queue and hand them to the player. */
    private fun untilQueueLoaded(songs: SongsFragment) {
        val ids = (songs.adapter!!.songs as List<AudioModel>).map { it.id }.toSet()
        RealApp.waitUntil({ "${queue()} ${PlaybackController.playlist.map { it.id }}" }) {
            // Both the stored queue and the player's playlist are compared as sets, since the
            // shuffle and queue tests do not depend on their order.
            queue().toSet() == ids && PlaybackController.playlist.map { it.id }.toSet() == ids }
    }

    /** The options sheet of a row, opened with the row's ⋮ button, and the row's song. */
    private fun songOptions(songs: SongsFragment, row: Int = 0): Pair<View, AudioModel> {
        // The one-second idle lets the posted work that shows the sheet complete before the dialog
        // is read.
        list(songs).getChildAt(row).findViewById<View>(R.id.btnOption).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return ShadowDialog.getLatestDialog().window!!.decorView to songs.adapter!!.songs[row] as AudioModel
    }

    @Test fun songsTabListsTheLibraryAndSortsByTheSheetChoice() {
        val (_, songs) = songsTab()
        // By duration, descending, the order is three (3 s), two (2 s), one (1 s).
        val byDuration = app.musicDatabase.songDao().allSongs.sortedByDescending { it.durationWithLong }.map { it.title }
        // Only the set is compared here, because the default sort order is not what this test
        // checks.
        assertEquals(byDuration.toSet(), (songs.adapter!!.songs as List<AudioModel>).map { it.title }.toSet())
        assertEquals((songs.adapter!!.songs[0] as AudioModel).title, firstRowTitle(songs))

        songs.requireView().findViewById<View>(R.id.btnSort).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The sort sheet is set to duration, then descending, then confirmed; the adapter must
        // then hold exactly the byDuration order.
        RealApp.clickText(sheet, app.getString(R.string.sort_by_duration))
        sheet.findViewById<View>(R.id.btnDescending).performClick()
        sheet.findViewById<View>(R.id.sortDoneBtn).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(byDuration, (songs.adapter!!.songs as List<AudioModel>).map { it.title })
        assertEquals(byDuration[0], firstRowTitle(songs))
    }

    @Test fun theLayoutButtonSwitchesBetweenListAndGridAndKeepsTheChoice() {
        val (_, songs) = songsTab()
        val button = songs.requireView().findViewById<View>(R.id.btnChangeLayout)
        // The item view type of the first row: 1 in grid mode and 0 in list mode, as the waits
        // below expect.
        val firstType = { list(songs).getChildViewHolder(list(songs).getChildAt(0)).itemViewType }
        button.performClick()
        RealApp.waitUntil { list(songs).childCount > 0 && firstType() == 1 }
        assertTrue(list(songs).layoutManager is GridLayoutManager)
        // The choice is kept in settings: span 1 is stored under GRID_MAIN in grid mode and 0 in
        // list mode.
        assertEquals(1, AppSettings.getGridSpan("GRID_MAIN"))
        // the three songs share one row of the grid
        RealApp.waitUntil { list(songs).childCount == 3 && !list(songs).isLayoutRequested }
        // All three rows have the same top, so they share one grid row.
        assertEquals(1, (0 until 3).map { list(songs).getChildAt(it).top }.distinct().size)

        button.performClick()
        RealApp.waitUntil { list(songs).childCount > 0 && firstType() == 0 }
        assertFalse(list(songs).layoutManager is GridLayoutManager)
        assertEquals(0, AppSettings.getGridSpan("GRID_MAIN"))
    }

    @Test fun theWhatsAppAndSystemAudioSettingHidesAndShowsAVoiceNote() {
        val note = java.io.File(media.root, "WhatsApp/Media/WhatsApp Voice Notes/202401/PTT-20240101-WA0001.opus")
        // The note is written under the voice-notes path before launch, so the first scan counts
        // it as a fourth song.
        RealApp.wav(note, 1000)
        val (_, songs) = songsTab(4)
        // The settings screen is built on its own; clicking its sliderRow flips the setting, which
        // the Songs tab follows.
        val switch = Robolectric.buildActivity(ActivitySettings::class.java).setup().get().binding.sliderRow
        val shown = { (songs.adapter!!.songs as List<AudioModel>).map { it.path } }
        switch.performClick()
        // After the first click, only the three setUp songs remain and the note's path is gone.
        RealApp.waitUntil(shown) { shown().size == 3 }
        assertFalse(note.path in shown())
        switch.performClick()
        // A second click brings the note back.
        RealApp.waitUntil(shown) { note.path in shown() }
    }

    @Test fun shuffleAllPlaysTheSongsShuffled() {
        val (_, songs) = songsTab()
        // the player holds the list the first load hands it
        untilQueueLoaded(songs)
        val ids = (songs.adapter!!.songs as List<AudioModel>).map { it.id }
        songs.requireView().findViewById<View>(R.id.btnShuffleAll).performClick()
        ShadowLooper.idleMainLooper()
        // Shuffle all keeps the same songs; the shuffle is in the player's mode, not in the list.
        assertEquals(ids.toSet(), PlaybackController.playlist.map { it.id }.toSet())
        val player = PlaybackController.player!!
        assertTrue(player.shuffleModeEnabled)
        assertTrue(player.playWhenReady)
        // The current media id is a song id in string form, so it is parsed before the membership
        // check.
        assertTrue(player.currentMediaItem!!.mediaId.toLong() in ids)
        // as every way to play, with the playback service (its notification)
        assertEquals(MusicPlayerServiceX::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    @Test fun optionsSheetMarksAFavouriteAndPlaysTheSongNext() {
        val (_, songs) = songsTab()
        untilQueueLoaded(songs)
        val (sheet, song) = songOptions(songs)
        assertEquals(song.title, sheet.findViewById<TextView>(R.id.tvTitle).text.toString())

        sheet.findViewById<View>(R.id.btnFavourite).performClick()
        // isFavourite returns 1 for the song after the heart is clicked.
        assertEquals(1, app.musicDatabase.songDao().isFavourite(song.id))

        RealApp.clickText(sheet, app.getString(R.string.menu_play_next))
        // Play next places the song directly after the current index.
        assertEquals(song.id, PlaybackController.playlist[PlaybackController.currentIndex + 1].id)
    }

    @Test fun tappingASongWhoseFileIsGoneDropsItFromTheLibrary() {
        val (_, songs) = songsTab()
        val song = songs.adapter!!.songs[0] as AudioModel
        // Only the file is deleted; the library still holds the row until the tap.
        java.io.File(song.path!!).delete()
        list(songs).getChildAt(0).findViewById<View>(R.id.btnRoot).performClick()
        RealApp.waitUntil { app.musicDatabase.songDao().allSongs.none { it.id == song.id } }
        RealApp.waitUntil { (songs.adapter!!.songs as List<AudioModel>).none { it.id == song.id } }
        // Exactly one of the three songs is dropped.
        assertEquals(2, app.musicDatabase.songDao().allSongs.size)
    }

    @Test fun addToQueueMovesTheSongToTheEndOfTheQueue() {
        val (_, songs) = songsTab()
        untilQueueLoaded(songs)
        // The row of the song that comes first in the queue, so that moving it to the end is
        // visible.
        val row = (songs.adapter!!.songs as List<AudioModel>).indexOfFirst { it.id == queue()[0] }
        val (sheet, song) = songOptions(songs, row)
        RealApp.clickText(sheet, app.getString(R.string.menu_add_to_queue))
        assertEquals(song.id, queue().last())
        // The size stays at 3, so the song was moved and not added a second time.
        assertEquals(3, queue().size)
    }

    @Test fun renameRetitlesTheSongInTheLibraryAndItsRow() {
        val (_, songs) = songsTab()
        val (sheet, song) = songOptions(songs)
        RealApp.clickText(sheet, app.getString(R.string.menu_rename))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Searches the dialog's view tree depth-first and returns the first EditText it finds, or
        // null.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(dialog.window!!.decorView)!!.setText("Renamed")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Checked without waiting: the stored title must have changed by the time the positive
        // click returns, while the row is polled.
        assertEquals("Renamed", app.musicDatabase.songDao().allSongs.single { it.id == song.id }.title)
        RealApp.waitUntil({ RealApp.shownTexts(list(songs)) }) { RealApp.shownTexts(list(songs)).contains("Renamed") }
    }

    @Test fun shareSendsTheSongFileThroughTheAppsFileProvider() {
        val (main, songs) = songsTab()
        val (sheet, song) = songOptions(songs)
        RealApp.clickText(sheet, app.getString(R.string.menu_share_with_friends))
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared URI's authority is the package name plus ".provider".
        assertEquals(app.packageName + ".provider", uri.authority)
        // Reading through the content resolver must return the file's exact bytes.
        assertArrayEquals(java.io.File(song.path!!).readBytes(), app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    /** Whether the app may write the system settings (Settings.System.canWrite), as the user set it. */
    private fun allowWriteSettings(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName, mode)

    @Test fun setAsRingtoneWithoutTheSettingsPermissionAsksForIt() {
        val (main, songs) = songsTab()
        // MODE_ERRORED makes Settings.System.canWrite false for the app.
        allowWriteSettings(AppOpsManager.MODE_ERRORED)
        val (sheet, _) = songOptions(songs)
        RealApp.clickText(sheet, app.getString(R.string.set_as_ringtone))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.set_as_ringtone), dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Confirming the dialog must send the user to the system screen for this package's
        // write-settings permission.
        dialog.findViewById<View>(R.id.btnOk).performClick()

        val asked = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.action)
        assertEquals("package:" + app.packageName, asked.dataString)
        // Without the permission the ringtone setting stays unset.
        assertNull(Settings.System.getString(app.contentResolver, Settings.System.RINGTONE))
    }

    @Test fun setAsRingtoneWithTheSettingsPermissionMakesTheSongTheRingtone() {
        val (_, songs) = songsTab()
        allowWriteSettings(AppOpsManager.MODE_ALLOWED)
        val (sheet, song) = songOptions(songs)
        RealApp.clickText(sheet, app.getString(R.string.set_as_ringtone))
        // With the permission the ringtone setting holds the song's uri string.
        assertEquals(song.uri, Settings.System.getString(app.contentResolver, Settings.System.RINGTONE))
    }
}
