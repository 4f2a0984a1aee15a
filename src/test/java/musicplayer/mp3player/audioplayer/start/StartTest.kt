package musicplayer.mp3player.audioplayer.start

import android.Manifest
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.playback.RepeatMode
import app.playback2.PlaybackController
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.prefs.PrefsHelper
import app.prefs2.AppSettings
import app.videoplayback.PlaybackManager
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.newplayerx.language.SelectLanguageActivity
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore
import musicplayer.mp3player.audioplayer.newplayerx.splash.SplashActivityX
import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Process start, splash routing and the language screen, with the manifest's application. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = RealApp.setUp(java.io.File(app.cacheDir, "no-media"))

    @After fun tearDown() = RealApp.tearDown(app)

    private fun splashNext(): Intent {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, SplashActivityX::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivityX::class.java, launch).setup().get()
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test fun applicationBuildsTheDatabaseAndBothPlayersAndBindsThePlayerEvents() {
        assertNotNull(app.musicDatabase.songDao())
        assertNotNull(app.musicRepository)
        assertSame(app, PlaybackController.appInstance)
        assertSame(app, PlaybackManager.application)
        assertNotNull(PlaybackManager.player)
        // the audio bindings: the repeat mode the player screen posts reaches the audio player
        com.bumptech.glide.f_2.J(PlayerEvent(EventType.PLAYABLE_MODE, RepeatMode.REPEAT_ONE))
        ShadowLooper.idleMainLooper()
        assertEquals(com.google.android.exoplayer2.Player.REPEAT_MODE_ONE, PlaybackController.player!!.repeatMode)
    }

    @Test fun firstRunOpensTheLanguageScreenThenTheMainScreen() {
        val next = splashNext()
        assertEquals(SelectLanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("COMING_FROM_SPLASH", false))
        Robolectric.buildActivity(SelectLanguageActivity::class.java, next).setup()
        // a later start skips the language screen
        assertEquals(MainActivityX::class.java.name, splashNext().component!!.className)
    }

    @Test fun doneStoresThePickedLanguageAndOpensTheMainScreen() {
        val intent = Intent(app, SelectLanguageActivity::class.java).putExtra("COMING_FROM_SPLASH", true)
        val screen = Robolectric.buildActivity(SelectLanguageActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_languages)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        screen.findViewById<android.view.View>(R.id.btn_done).performClick()
        assertEquals(3, PrefsHelper.getInstance(app).preferences.getInt("dl_language", -1))
        assertEquals("es", ApplicationClass.appHelper.prefs.getString("language_key", null))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivityX::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test fun theLanguageChosenOnTheFirstRunAndLaterInSettingsShowsOnTheMainScreenAndInSettings() {
        val system = java.util.Locale.getDefault()
        fun <T : android.app.Activity> open(type: Class<T>, intent: Intent) = Robolectric.buildActivity(type, intent).setup().get()
        fun next(screen: android.app.Activity, id: Int): Intent {
            screen.findViewById<android.view.View>(id).performClick()
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // taps run 200 ms later
            return shadowOf(screen).nextStartedActivity
        }
        fun pick(languages: Intent, position: Int): MainActivityX {
            val screen = open(SelectLanguageActivity::class.java, languages)
            val list = screen.findViewById<RecyclerView>(R.id.rv_languages)
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            return open(MainActivityX::class.java, next(screen, R.id.btn_done))
        }
        fun tabs(main: MainActivityX) = listOf(R.id.tab_for_you, R.id.tab_songs, R.id.tab_folders, R.id.tab_artists)
            .map { main.findViewById<android.widget.TextView>(it).text.toString() }
        // the main screen's More, then its Settings card
        fun settings(main: MainActivityX) = open(ActivitySettings::class.java, next(open(ActivityMore::class.java, next(main, R.id.btn_more)), R.id.btn_settings))
        try {
            val french = pick(splashNext(), 4) // Français, on the first run
            assertEquals(listOf("Pour vous", "Titres", "Dossiers", "Artistes"), tabs(french))
            assertTrue(RealApp.shownTexts(french.window.decorView).containsAll(listOf("Favoris", "Les plus lus"))) // For You's tiles
            val settings = settings(french)
            assertTrue(RealApp.shownTexts(settings.window.decorView).containsAll(listOf("Paramètres", "Langue", "Pause au débranchement du casque")))
            val spanish = pick(next(settings, R.id.btnLanguage), 3) // Español, from Settings
            assertEquals(listOf("Para ti", "Canciones", "Carpetas", "Artistas"), tabs(spanish))
            assertTrue(RealApp.shownTexts(settings(spanish).window.decorView).containsAll(listOf("Ajustes", "Idioma", "Pausar al desconectar los auriculares")))
        } finally {
            ApplicationClass.appHelper.prefs.edit().putString("language_key", "default").commit()
            java.util.Locale.setDefault(system)
        }
    }

    @Test fun doneWithTheStoredLanguageFromSettingsJustCloses() {
        PrefsHelper.getInstance(app).putInt("dl_language", 2)
        val screen = Robolectric.buildActivity(SelectLanguageActivity::class.java, Intent(app, SelectLanguageActivity::class.java)).setup().get()
        screen.findViewById<android.view.View>(R.id.btn_done).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertEquals(2, PrefsHelper.getInstance(app).preferences.getInt("dl_language", -1))
    }
}

/**
 * The application's statics (players, event-bus bindings, database, prefs store) outlive one test's
 * application in Robolectric's reused sandbox, while the receivers and files they hold do not. Each
 * test that uses ApplicationClass ends here, so the next test's ApplicationClass.onCreate starts as
 * a new process does (its initialize would otherwise release a player whose noisy receiver
 * Robolectric already dropped: "Receiver not registered").
 */
object RealApp {
    /** A fresh install with the media permissions granted and the media store serving [dir] with the given silent WAV songs. */
    @JvmStatic fun setUp(dir: java.io.File, vararg songs: String) {
        val app = RuntimeEnvironment.getApplication() as ApplicationClass
        fresh(app)
        PrefsHelper.getInstance(app).preferences.edit().clear().commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.POST_NOTIFICATIONS")
        dir.mkdirs()
        songs.forEachIndexed { i, name -> wav(java.io.File(dir, name), 1000 * (i + 1)) }
        mediastore.MediaStoreStandIn.setFolder(dir)
        Robolectric.setupContentProvider(mediastore.MediaStoreStandIn::class.java, "media")
    }

    /** The lyrics clients' two URL settings point at [server], and the phone is online: its active network reaches the internet (the servers are stand-ins on this machine). */
    @JvmStatic fun onlineWithLyrics(server: lyricsserver.LyricsServerStandIn) {
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
            .putString(app.api.LyricsApi.URL_KEY, server.url()).putString(app.player.lyrics.LyricsServiceHolder.URL_KEY, server.url()).commit()
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A silent mono 8 kHz 16-bit WAV file of the given length. */
    @JvmStatic fun wav(file: java.io.File, millis: Int) {
        val data = 16 * millis // 8000 samples a second, 2 bytes each: 16 bytes a millisecond
        val b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray())
        b.putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(data)
        file.parentFile!!.mkdirs()
        file.writeBytes(b.array())
    }

    /** The main screen as the splash opens it, laid out on a phone-sized window. */
    @JvmStatic fun launchMain(): MainActivityX {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivityX::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val main = Robolectric.buildActivity(MainActivityX::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    /**
     * The manifest's receivers the package manager matches for [intent], as the system hands it to them: Robolectric
     * registers them without their data filters, so its own delivery drops an intent with data (the scanner's file).
     */
    @JvmStatic fun manifestReceivers(intent: Intent): List<android.content.BroadcastReceiver> =
        RuntimeEnvironment.getApplication().packageManager.queryBroadcastReceivers(intent, 0)
            .map { Class.forName(it.activityInfo.name).getDeclaredConstructor().newInstance() as android.content.BroadcastReceiver }

    /** A swipe on [picker] to [value]: the wheel turns frame by frame, and its listener hears each value it passes. */
    @JvmStatic fun turn(picker: com.shawnlin.numberpicker.NumberPicker, value: Int) {
        picker.smoothScrollToPosition(value)
        repeat(40) { org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(16)); picker.computeScroll() }
    }

    /** A file opened with the app from another one (VIEW through the splash): the intent of the [screen] the splash opens for it. */
    @JvmStatic fun openWith(uri: android.net.Uri, type: String, screen: Class<*>): Intent {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).setClassName(app, SplashActivityX::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivityX::class.java, view).setup().get()
        var started: Intent? = null
        waitUntil {
            started = started ?: generateSequence { shadowOf(splash).nextStartedActivity }
                .firstOrNull { it.component?.className == screen.name }
            started != null
        }
        return started!!
    }

    /** The shown view whose text is [text], or its nearest clickable parent (a list row), clicked. */
    @JvmStatic fun clickText(root: android.view.View, text: String) {
        fun find(v: android.view.View): android.view.View? {
            if (v is android.widget.TextView && v.isShown && v.text.toString().trim() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(root) ?: throw AssertionError("no view shows \"$text\" in ${shownTexts(root)}")
        while (!v.isClickable && v.parent is android.view.View) v = v.parent as android.view.View
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The first text field under [root] (a dialog's input). */
    @JvmStatic fun editText(root: android.view.View): android.widget.EditText? = root as? android.widget.EditText
        ?: (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    /** The texts of the shown text views under [root]. */
    @JvmStatic fun shownTexts(root: android.view.View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (v is android.widget.TextView && v.isShown) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Runs the main looper until [done] holds (the library loads on the IO dispatcher), at most 60 s (a cold start is slow). */
    @JvmStatic @JvmOverloads fun waitUntil(state: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; ${state()}")
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * When an earlier test did not end with [tearDown], this application's onCreate took over that
     * test's database and bindings: they are dropped (not released: their receivers went with that
     * test) and onCreate runs again.
     */
    @JvmStatic fun fresh(app: ApplicationClass) {
        val own = try {
            app.musicDatabase.openHelper.readableDatabase.path == app.getDatabasePath("music_database").path
        } catch (e: Exception) {
            false // a database file of an earlier test's folder, gone
        }
        if (own) return
        cancelBindings()
        PlaybackController.player = null
        PlaybackManager.player = null
        app.musicDatabase.close()
        MusicRoomDataBase.instance = null
        app.onCreate()
    }

    private fun cancelBindings() {
        for (bindings in listOf(PlaybackController.eventBindings, PlaybackManager.eventBindings)) {
            val jobs = bindings.value as MutableList<*>
            jobs.forEach { (it as kotlinx.coroutines.Job).cancel(null) }
            jobs.clear()
        }
    }

    @JvmStatic fun tearDown(app: ApplicationClass) {
        cancelBindings()
        PlaybackController.player?.release()
        PlaybackController.player = null
        PlaybackManager.player?.release()
        PlaybackManager.player = null
        app.musicDatabase.close()
        MusicRoomDataBase.instance = null
        PrefsHelper.getInstance(app).preferences.edit().clear().commit()
        // the process ends with each test: the next starts with no list queued, no shuffle, fresh settings
        PlaybackController.playlist = ArrayList()
        PlaybackController.currentIndex = 0
        PlaybackController.shuffleMode = RepeatMode.SHUFFLE_OFF
        PlaybackController.isRunning = false
        state.lastFragmentName = null
        AppSettings.prefs = null
        AppSettings.instance = null
    }
}
