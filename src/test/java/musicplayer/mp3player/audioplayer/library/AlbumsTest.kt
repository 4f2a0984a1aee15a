package musicplayer.mp3player.audioplayer.library

import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import albums.AlbumDetailFragment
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
import java.util.concurrent.TimeUnit

/** The main screen over the loaded library: its tabs, their lists and the screens a row opens. */
object Screens {
    /** Room computes LiveData on the architecture IO executor: run it in place. */
    fun launch(): MainActivityX {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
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
    fun list(fragment: Fragment): RecyclerView {
        val list = find(fragment.requireView())!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun find(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** Taps the row: the first view in it (from its root down) that the adapter gave a click listener. */
    fun click(list: RecyclerView, position: Int) {
        clickable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
        idle()
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view else
        (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    inline fun <reified T : Fragment> opened(main: MainActivityX): T =
        main.supportFragmentManager.fragments.filterIsInstance<T>().single()
}

/** J14: the Albums tab lists the albums; a tap opens the album with its songs. */
@RunWith(RobolectricTestRunner::class)
class AlbumsTest {
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass

    @Before fun setUp() { app = Library.load(media.root) }
    @After fun tearDown() { Screens.close(); Library.reset(app) }

    @Test fun anAlbumOpensWithItsSongs() {
        val main = Screens.launch()
        val albums = Screens.tab(main, R.id.tab_albums, 4)
        assertEquals(2, albums.adapter!!.itemCount)
        Screens.click(albums, 0)
        val detail = Screens.opened<AlbumDetailFragment>(main)
        assertEquals(1, Screens.list(detail).adapter!!.itemCount)
    }
}
