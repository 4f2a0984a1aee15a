package musicplayer.mp3player.audioplayer.library

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import albums.AlbumDetailFragment
import android.view.ViewGroup
import android.widget.TextView
import app.consent.GenreInitCoroutine
import app.playback2.PlaybackController
import kotlinx.coroutines.runBlocking
import musicplayer.mp3player.audioplayer.start.RealApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.playback.Library
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/** The main screen over the loaded library: its tabs, their lists and the screens a row opens. */
object Screens {
    /**
     * Room computes LiveData on the architecture IO executor: run it in place. A value an IO thread
     * of the app computed (after the app's own writes there) goes to the main thread's queue, as on
     * a phone: observers run on the main thread, or they throw and leave the LiveData stuck.
     */
    fun launch(): MainActivityX {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun isMainThread() = Looper.getMainLooper().isCurrentThread
            override fun postToMainThread(runnable: Runnable) {
                if (isMainThread) runnable.run() else Handler(Looper.getMainLooper()).post(runnable)
            }
        })
        return Robolectric.buildActivity(MainActivityX::class.java).setup().get()
    }

    fun close() = ArchTaskExecutor.getInstance().setDelegate(null)

    fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** Taps the tab and returns the list its page shows, laid out. */
    fun tab(main: MainActivityX, tabId: Int, page: Int): RecyclerView {
        main.findViewById<View>(tabId).performClick()
        idle()
        return list(main.supportFragmentManager.findFragmentByTag("f$page")!!)
    }

    /** The first list in the fragment's view, laid out on a phone-sized area. */
    fun list(fragment: Fragment): RecyclerView = laidOut(find(fragment.requireView())!!)

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun find(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The tab's layout button (btnChangeLayout) switches its list between grid and list, as the
     * Songs tab's does: the layout manager, the rows' layout, the button's mark and the setting
     * [key] that the tab reads when it is made again.
     */
    fun layoutButtonSwitches(tabId: Int, page: Int, key: String) {
        val main = launch()
        val list = tab(main, tabId, page)
        val button = main.supportFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<View>(R.id.btnChangeLayout)
        for (grid in listOf(!button.isSelected, button.isSelected)) {
            button.performClick()
            idle()
            assertEquals(grid, button.isSelected)
            assertEquals(grid, list.layoutManager is androidx.recyclerview.widget.GridLayoutManager)
            assertEquals(if (grid) 1 else 0, laidOut(list).findViewHolderForAdapterPosition(0)!!.itemViewType)
            assertEquals(if (grid) 1 else 0, app.prefs2.AppSettings.getGridSpan(key))
        }
    }

    /** Taps the row: the first view in it (from its root down) that the adapter gave a click listener. */
    fun click(list: RecyclerView, position: Int) {
        clickable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
        idle()
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view else
        (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /** Holds row [from]'s drag handle, moves the finger just past row [to], then lifts it (the list is laid out again at its size as it moves). */
    fun drag(list: RecyclerView, from: Int, to: Int) {
        val row = list.findViewHolderForAdapterPosition(from)!!.itemView
        val handle = row.findViewById<View>(R.id.btnMove)
        val x = row.left + handle.left + handle.width / 2f
        var y = row.top + handle.top + handle.height / 2f
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0).also {
            list.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN)
        repeat(Math.abs(to - from) * 4 + 1) {
            y += Integer.signum(to - from) * row.height / 4f
            touch(MotionEvent.ACTION_MOVE)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
        }
        touch(MotionEvent.ACTION_UP)
        idle()
    }

    inline fun <reified T : Fragment> opened(main: MainActivityX): T =
        main.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The song titles of each album, artist and genre of [taggedLibrary]. */
    val songsOf = mapOf("Blue" to setOf("One", "Two"), "Ann" to setOf("One", "Two"), "Jazz" to setOf("One", "Two"),
        "Red" to setOf("Three"), "Bob" to setOf("Three"), "Pop" to setOf("Three"))

    /**
     * A first run over songs tagged as a phone's files are: Blue/one.wav and Blue/two.wav (album
     * Blue by Ann, genre Jazz) and Red/three.wav (album Red by Bob, genre Pop), loaded by the
     * first-run fill that ApplicationClass starts when it may read the songs.
     */
    fun taggedLibrary(root: File): ApplicationClass {
        RealApp.setUp(root)
        tagged(File(root, "Blue/one.wav"), "One", "Ann", "Blue", "Jazz")
        tagged(File(root, "Blue/two.wav"), "Two", "Ann", "Blue", "Jazz")
        tagged(File(root, "Red/three.wav"), "Three", "Bob", "Red", "Pop")
        val app = RuntimeEnvironment.getApplication() as ApplicationClass
        runBlocking { GenreInitCoroutine(app).run() }
        return app
    }

    /** A silent WAV song with a LIST/INFO chunk naming its title, artist, album and genre. */
    private fun tagged(file: File, title: String, artist: String, album: String, genre: String) {
        RealApp.wav(file, 1000)
        var info = "INFO".toByteArray()
        for ((id, text) in listOf("INAM" to title, "IART" to artist, "IPRD" to album, "IGNR" to genre)) {
            val bytes = (text + "\u0000").toByteArray()
            info += ByteBuffer.allocate(8 + bytes.size + bytes.size % 2).order(ByteOrder.LITTLE_ENDIAN)
                .put(id.toByteArray()).putInt(bytes.size).put(bytes).array()
        }
        val list = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).put("LIST".toByteArray()).putInt(info.size).array()
        val wav = file.readBytes() + list + info
        ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).putInt(4, wav.size - 8)
        file.writeBytes(wav)
    }

    /** Taps the row's ⋮ (its clickable view named *option*), then the sheet's [item]; returns the sheet's title. */
    fun options(list: RecyclerView, position: Int, item: String): String {
        val row = laidOut(list).findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("no row $position: items ${list.adapter?.itemCount} children ${list.childCount} manager ${list.layoutManager} shown ${list.isShown} ${list.width}x${list.height}")
        (optionButton(row) ?: throw AssertionError("no options button in " + describe(row))).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val title = sheet.findViewById<TextView>(R.id.tvTitle).text.toString()
        RealApp.clickText(sheet, item)
        idle()
        return title
    }

    private fun describe(view: View): String = (if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("?")) +
        "(" + view.javaClass.simpleName + " shown=" + view.isShown + " click=" + view.hasOnClickListeners() + ")" +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString(",", "[", "]") { describe(g.getChildAt(it)) } } ?: "")

    private fun optionButton(view: View): View? {
        val name = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        if (view.hasOnClickListeners() && view.isShown && name.contains("option", ignoreCase = true)) return view
        return (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { optionButton(g.getChildAt(it)) } }
    }

    /**
     * On a collection row: its options sheet's Play plays all its songs and they become the
     * stored queue; on an emptied queue, Add to queue queues them all.
     */
    fun playAndQueueAll(app: ApplicationClass, list: RecyclerView, position: Int) {
        val title = options(list, position, app.getString(R.string.play))
        val songs = songsOf.getValue(title)
        assertEquals(songs, PlaybackController.playlist.map { it.title }.toSet())
        val queue = { app.musicDatabase.getVideoDao().loadQueue().map { it.song.title }.toSet() }
        RealApp.waitUntil(queue) { queue() == songs }

        app.musicDatabase.openHelper.writableDatabase.execSQL("DELETE FROM table_queue")
        options(list, position, app.getString(R.string.menu_add_to_queue))
        assertEquals(songs, queue())
    }
}

/** The Albums tab lists the albums; a tap opens one with just its songs; its options act on all of them. */
@RunWith(RobolectricTestRunner::class)
class AlbumsTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Screens.taggedLibrary(media.root) }
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun anAlbumOpensWithJustItsSongs() {
        val main = Screens.launch()
        val albums = Screens.tab(main, R.id.tab_albums, 4)
        assertEquals(2, albums.adapter!!.itemCount)
        Screens.click(albums, 0)
        val detail = Screens.opened<AlbumDetailFragment>(main)
        val name = detail.requireArguments().getString("album_name")!!
        assertEquals(Screens.songsOf.getValue(name).size, Screens.list(detail).adapter!!.itemCount)
    }

    @Test fun theLayoutButtonSwitchesGridAndList() = Screens.layoutButtonSwitches(R.id.tab_albums, 4, "GRID_ALBUM")

    @Test fun anAlbumsOptionsPlayAndQueueAllItsSongs() {
        val main = Screens.launch()
        Screens.playAndQueueAll(app, Screens.tab(main, R.id.tab_albums, 4), 1)
    }
}
