/*
 * Checks the YouTube search screen under two network states. With a validated internet connection,
 * the song name from the "song" extra is loaded into the web view as a percent-encoded search
 * address. Without validation, the no-internet panel shows and the web view is hidden. Each screen
 * is built only after online has set the active network's capabilities, because the test expects
 * the screen to see that state when it sets up.
 */
package musicplayer.mp3player.audioplayer.tools

import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.ApplicationClass
import org.junit.After
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.webkit.WebView
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.search.YoutubeSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** YouTube search: the song's name is searched in the web view, or the offline panel shows. */
@RunWith(RobolectricTestRunner::class)
class YoutubeSearchTest {
    @After fun tearDown() = RealApp.tearDown(RuntimeEnvironment.getApplication() as ApplicationClass)

    /**
     * Both states keep INTERNET and differ only in VALIDATED. So online(false) means a connection
     * that is present but not validated, and the test expects that to count as offline.
     */
    private fun online(validated: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * The name travels in the "song" extra, and setup() runs the screen through its start-up
     * before the web view is inspected.
     */
    private fun search(song: String): YoutubeSearch {
        val intent = Intent(RuntimeEnvironment.getApplication(), YoutubeSearch::class.java).putExtra("song", song)
        return Robolectric.buildActivity(YoutubeSearch::class.java, intent).setup().get()
    }

    @Test fun theSongIsSearchedOnlineAndTheOfflinePanelShowsWithoutANetwork() {
        online(true)
        // Each space becomes %20 and the ampersand becomes %26, so "Blue Moon & Co" stays one
        // query value instead of being split into a second parameter.
        val found = search("Blue Moon & Co")
        assertEquals("https://www.youtube.com/results?search_query=Blue%20Moon%20%26%20Co",
            shadowOf(found.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // This only affects screens built from here on; the already-built found screen is not
        // checked again.
        online(false)
        val offline = search("Blue Moon")
        assertEquals(View.VISIBLE, offline.findViewById<View>(R.id.noInternet).visibility)
        assertEquals(View.GONE, offline.findViewById<View>(R.id.webView).visibility)
    }
}
