/*
 * Runs the app against an empty media folder and follows two ad placements on the start path. The
 * first test gives the active network an internet capability through Robolectric's connectivity
 * shadows, launches the splash as the launcher would, waits until the app and the splash timer are
 * ready, then moves the clock on by the splash's ad timeout and checks the next screen and the
 * update setting. The second test follows a video tap into the player and checks that going back
 * opens the videos screen straight away. RealApp.setUp and RealApp.tearDown bracket each test.
 */
package musicplayer.mp3player.audioplayer.settings

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.queue3.PlaybackQueueHolder
import app.requests.UrlRequests
import app.util2.AppHelpers
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.newplayerx.language.SelectLanguageActivity
import musicplayer.mp3player.audioplayer.newplayerx.splash.SplashActivityX
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** The ad placements and Remote Config on the start path, with the ad and config stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * A getter, so it can be read in setUp before any activity exists.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = RealApp.setUp(java.io.File(app.cacheDir, "no-media"))

    @After fun tearDown() = RealApp.tearDown(app)

    @Test fun onlineTheSplashTriesItsAdAndMovesOnWithinItsTimeoutWithNoUpdateForced() {
        // online, so the splash asks for its interstitial and gives it 12 seconds
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // Cleared before launch, so the assertNull below shows that no update manager was created
        // during this run.
        AppHelpers.cachedManager = null

        // ACTION_MAIN with CATEGORY_LAUNCHER and an explicit class name matches what the home
        // screen sends.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, SplashActivityX::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivityX::class.java, launch).setup().get()
        RealApp.waitUntil { app.isReady && splash.splashTimer != null } // the ads SDK reports ready
        assertEquals(12, splash.adTimeout)
        // Advances exactly the adTimeout checked above, so anything that waits for the ad has run
        // out.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        // the next screen, not an ad
        assertEquals(SelectLanguageActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Remote Config's default "normal" starts no in-app update
        assertEquals("normal", UrlRequests.forceUpdateValue)
        assertNull(AppHelpers.cachedManager)
        // The timer is non-null after waitUntil; the elvis only turns a null into "not stopped".
        assertFalse(splash.splashTimer?.stopped ?: false)
    }

    @Test fun leavingTheVideoPlayerPassesItsInterstitialAtOnce() {
        // A 64-byte file, so the path points at a real file; its contents are not a playable
        // video.
        val clip = java.io.File(app.cacheDir, "no-media/clip.mp4").apply { writeBytes(ByteArray(64)) }
        val video = VideoModel(id = 1, title = "clip", path = clip.path, displayName = "clip.mp4")
        val videos = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        PlaybackQueueHolder.playVideos(videos, arrayListOf(video), video, false) // a tap on the video's row
        // The player is built from the intent the videos screen started, so it gets the same
        // extras a tap would send.
        val player = Robolectric.buildActivity(ActivityPlayer::class.java, shadowOf(videos).nextStartedActivity).setup().get()
        player.onBackPressed()
        // no ad loaded, so the videos screen opens without a wait
        assertEquals(VideosActivity::class.java.name, shadowOf(player).nextStartedActivity.component!!.className)
    }
}
