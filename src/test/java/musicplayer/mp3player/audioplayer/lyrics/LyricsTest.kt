/*
 * Tests the full player's lyrics page: fetching plain and timed lyrics from a local lyrics server
 * object, the not-found state, importing and editing lyrics, and binding a page while a fetch is
 * still running. setUp builds the three-song library in a temporary folder and points the app at a
 * server that reads lyrics files from its own folder, so each test decides what the server knows
 * by writing a file there before playing. fullPlayer and open bring up the main screen's full
 * player on one song and wait for its queue to settle. page forces a layout so that texts and
 * shown can read what is actually visible. Assertions check both the view tree and the per-song
 * file under Lyrics/.
 */
package musicplayer.mp3player.audioplayer.lyrics

import musicplayer.mp3player.audioplayer.library.Screens
import app.playback2.PlaybackController
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.playlist.EventType
import lyricsserver.LyricsServerStandIn
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import musicplayer.mp3player.audioplayer.playback.Library
import musicplayer.mp3player.audioplayer.start.RealApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Lyrics in the full player, fetched from the lyrics servers (their stand-in on this machine). */
@RunWith(RobolectricTestRunner::class)
class LyricsTest {
    /**
     * A fresh folder for each test holds both the songs and the server's lyrics files, so nothing
     * carries over between tests.
     */
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass
    private lateinit var server: LyricsServerStandIn
    private lateinit var lyricsFiles: File

    @Before fun setUp() {
        // The songs go in a "songs" subfolder and the lyrics in a sibling "server" subfolder,
        // which lies outside the root the media store is given, so a lyrics file is never loaded
        // as a song.
        app = Library.load(media.newFolder("songs"))
        lyricsFiles = media.newFolder("server")
        server = LyricsServerStandIn(lyricsFiles)
        RealApp.onlineWithLyrics(server)
    }

    /**
     * Library.reset idles the main looper before dropping the app's singletons, so handlers a test
     * left queued still run against a live app.
     */
    @After fun tearDown() { server.close(); Library.reset(app) }

    /** Plays the song alone and opens the full player on it. */
    private fun fullPlayer(name: String): FragmentMainPlayerX {
        val main = Robolectric.buildActivity(MainActivityX::class.java).setup().get()
        val song = Library.song(app, name)
        // The queue holds only this song, so the pager has a single page and position 0 is always
        // this song.
        Library.playFrom(arrayListOf(song), song)
        return open(main, song.id)
    }

    /** The main screen's full player, open on the playing song, its queue (the song alone) loaded. */
    private fun open(main: MainActivityX, songId: Long): FragmentMainPlayerX {
        main.showPlayer(true)
        val player = main.supportFragmentManager.findFragmentById(R.id.main_player_container) as FragmentMainPlayerX
        // the queue's writes settled: the same song object for half a second (a tap changes that object's lyrics flag)
        var seen: Any? = null
        // since restarts whenever getCurrentSong returns a different object (by identity, not
        // equality). For example, if the object changes at 0 ms and at 300 ms, the wait cannot end
        // before about 800 ms.
        var since = 0L
        RealApp.waitUntil(state(player)) {
            val now = player.getCurrentSong()
            if (now !== seen) { seen = now; since = System.currentTimeMillis() }
            player.songQueue.size == 1 && now.id == songId && System.currentTimeMillis() - since > 500
        }
        return player
    }

    /**
     * The pager is measured and laid out at exactly 1080 by 1920 before every read, so its pages
     * have sizes and positions. It returns the pager itself, not one page inside it.
     */
    private fun page(player: FragmentMainPlayerX): View = player.binding.vpMainPlayer.let { pager ->
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        pager
    }

    /** The view and its parents up to the player's pager are visible (the sheet's own area is not shown under the test). */
    private fun shown(v: View): Boolean = v.visibility == View.VISIBLE && (v is androidx.viewpager2.widget.ViewPager2 || (v.parent as? View)?.let { shown(it) } ?: false)

    /**
     * Collects texts depth first in child order. A group contributes only through its children,
     * and subclasses of TextView such as buttons count too.
     */
    private fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView && shown(v)) listOf(v.text.toString()) else emptyList()

    /**
     * Returns a lambda rather than a string, so each call reads the player afresh, e.g. "song one
     * lyrics true/false/true shown [...]". It is handed to each RealApp.waitUntil call.
     */
    private fun state(player: FragmentMainPlayerX) = { "song ${player.getCurrentSong().title} lyrics ${player.getCurrentSong().isLyricsEnabled}/" +
        "${player.getCurrentSong().isLyricsExists}/${player.getCurrentSong().isFetchingLyricsFromNetwork} shown ${texts(page(player))}" }

    /**
     * Only builds the path, Lyrics/<song id>_lyrics.txt under the external files dir, or under
     * filesDir when that returns null. The file may not exist.
     */
    private fun savedLyrics(name: String) = File(app.getExternalFilesDir(null) ?: app.filesDir, "Lyrics/${Library.song(app, name).id}_lyrics.txt")

    @Test fun lyricsFetchedOnlineAreSavedAndShown() {
        File(lyricsFiles, "one.txt").writeText("Hello moon\nGood night")
        val player = fullPlayer("one.wav")
        player.binding.btnLyrics.performClick()
        // The wait looks only for the first line on screen, while the assertion below looks for
        // the second line in the saved file, so both the display and the whole saved text are
        // covered.
        RealApp.waitUntil(state(player)) { page(player).findViewById<TextView>(R.id.rv_lyrics)?.let { shown(it) && it.text.contains("Hello moon") } == true }
        assertTrue(savedLyrics("one.wav").readText().contains("Good night"))
    }

    @Test fun syncedLyricsFollowThePlayingPosition() {
        File(lyricsFiles, "two.lrc").writeText("[00:01.00]first line\n[00:02.50]second line\n")
        val player = fullPlayer("two.wav")
        player.binding.btnLyrics.performClick()
        // The tags sit at 1.00 s and 2.50 s, and the synced list must be shown with exactly 2
        // rows.
        RealApp.waitUntil(state(player)) { page(player).findViewById<RecyclerView>(R.id.rv_synced_lyrics)?.let { shown(it) && it.adapter?.itemCount == 2 } == true }
        assertTrue(savedLyrics("two.wav").readText().startsWith("[00:01.00]first line"))
        val lines = player.adapter!!.lyricsAdapter
        // Each row is read as a Triple whose third value true marks the highlighted line. The
        // result is -1 when no row is highlighted.
        fun highlighted() = lines.items.indexOfFirst { (it as Triple<*, *, *>).third == true }
        // paused, the player's own position reports stop and the posted positions alone move the lines
        PlaybackController.player!!.pause()
        Screens.idle()
        // 2600 ms is past both tags, so the later line (index 1) is highlighted.
        Library.post(EventType.PROGRESS, 2600L)
        assertEquals(1, highlighted())
        // 1200 ms lies between 1.00 s and 2.50 s, so the first line (index 0) is highlighted
        // again.
        Library.post(EventType.PROGRESS, 1200L)
        assertEquals(0, highlighted())
    }

    @Test fun aPageBoundWhileItsLyricsAreStillFetchedGetsItsSongsButtonsAndLines() {
        val player = fullPlayer("one.wav")
        val pages = player.adapter!!
        (pages.songList[0] as AudioModel).apply { isLyricsEnabled = true; isFetchingLyricsFromNetwork = true }
        // a page as the pager recycles it: made once, then bound to the song whose lyrics load
        val page = pages.onCreateViewHolder(player.binding.vpMainPlayer.getChildAt(0) as RecyclerView, 0)
        // The page is bound at position 0, the single queued song, after both flags were set, so
        // it binds in the enabled-but-still-fetching state.
        pages.onBindViewHolder(page, 0)
        // Even in that state, binding must set the options button's click listener and the lyrics
        // adapter's seek listener.
        assertTrue(page.itemView.findViewById<View>(R.id.btn_options).hasOnClickListeners())
        assertTrue(pages.lyricsAdapter.seekListener != null)
    }

    @Test fun aSongWithNoLyricsShowsTheNoLyricsState() {
        val player = fullPlayer("three.wav")
        player.binding.btnLyrics.performClick()
        // No three.txt is written to the server folder, so the fetch finds nothing. The not-found
        // layout must show, and no Lyrics file may be written.
        RealApp.waitUntil(state(player)) { page(player).findViewById<View>(R.id.cl_lyrics_not_found)?.let { shown(it) } == true }
        assertTrue(!savedLyrics("three.wav").exists())
    }

    @Test fun importedAndEditedLyricsAreSavedToTheSongsFileAndShownAfterARestart() {
        val player = fullPlayer("one.wav")
        player.binding.btnLyrics.performClick()
        RealApp.waitUntil(state(player)) { page(player).findViewById<View>(R.id.cl_lyrics_not_found)?.let { shown(it) } == true }
        // Before this tap the server folder is empty, so the not-found layout offers the import
        // button.
        page(player).findViewById<View>(R.id.btnAddLocal).performClick()
        val main = player.requireActivity()
        RealApp.waitUntil(state(player)) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(main).nextStartedActivityForResult
        val picked = File(media.root, "picked.txt").apply { writeText("Imported line") }
        // Answering that same intent with RESULT_OK and a file Uri acts as if picked.txt had been
        // chosen.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        RealApp.waitUntil(state(player)) { page(player).findViewById<TextView>(R.id.rv_lyrics)?.let { shown(it) && it.text.contains("Imported line") } == true }
        // The saved file must hold exactly the imported text, with nothing added.
        assertEquals("Imported line", savedLyrics("one.wav").readText())

        page(player).findViewById<View>(R.id.iv_edit_lyrics).performClick()
        // The wait targets the latest dialog that has the et_lyrics field. Its btn_import_lyrics
        // button then saves the edited text.
        RealApp.waitUntil(state(player)) { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_lyrics) != null }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.et_lyrics).setText("Edited line")
        sheet.findViewById<View>(R.id.btn_import_lyrics).performClick()
        // the save writes the file anew on an IO thread: it may be missing for a moment
        RealApp.waitUntil(state(player)) { runCatching { savedLyrics("one.wav").readText() }.getOrNull()?.contains("Edited line") == true }

        // the screen again: its lyrics button shows the song's lyrics file
        val again = open(Robolectric.buildActivity(MainActivityX::class.java).setup().get(), Library.song(app, "one.wav").id)
        // The server still has no one.txt, so the new screen can only show "Edited line" from the
        // song's saved file.
        again.binding.btnLyrics.performClick()
        RealApp.waitUntil(state(again)) { page(again).findViewById<TextView>(R.id.rv_lyrics)?.let { shown(it) && it.text.contains("Edited line") } == true }
    }
}
