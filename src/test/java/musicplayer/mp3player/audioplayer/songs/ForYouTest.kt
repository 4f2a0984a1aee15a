package musicplayer.mp3player.audioplayer.songs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.foryou.SongListDetailsFragment
import kotlinx.coroutines.runBlocking
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The For You tab (J05): the recently added songs of the library, and its "see more" list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // a tall phone: every row of the three-song lists shows
class ForYouTest {
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() {
        RealApp.setUp(media.root, "Rock/one.wav", "Rock/two.wav", "Jazz/three.wav")
        // the library as a later start finds it (ApplicationClass loads it when the permission is held)
        runBlocking { app.musicRepository.loadSongs(true, null) }
    }

    @After fun tearDown() = RealApp.tearDown(app)

    @Test fun forYouShowsTheRecentlyAddedSongsAndSeeMoreListsThem() {
        val main = RealApp.launchMain()
        val titles = app.musicDatabase.songDao().allSongs.map { it.title!! }.toSet()
        val recent = main.findViewById<RecyclerView>(R.id.rv_recent_songs)
        RealApp.waitUntil({ "recent ${recent.adapter?.itemCount} rows ${recent.childCount} shown ${recent.isShown}" }) {
            recent.adapter?.itemCount == 3 && recent.childCount > 0 }
        assertTrue(recent.isShown)
        assertTrue(RealApp.shownTexts(recent).any { it in titles })

        main.findViewById<View>(R.id.btn_more_recently_added).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val details = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as SongListDetailsFragment
        RealApp.waitUntil({ RealApp.shownTexts(details.requireView()) }) { RealApp.shownTexts(details.requireView()).containsAll(titles) }
        assertEquals("Recent Songs", details.requireArguments().getString("fragment_name"))
    }
}
