package musicplayer.mp3player.audioplayer.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.prefs.PrefsHelper
import app.themes.ThemesAdapter
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityCustomTheme
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityTheme
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityZoomCropImage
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Themes, opened from More's theme card: a built-in or a custom picture becomes the main screen's background. */
@RunWith(RobolectricTestRunner::class)
class ThemesTest {
    @get:Rule val media = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = RealApp.setUp(media.root)
    @After fun tearDown() = RealApp.tearDown(app)

    /** The theme screen as More's theme card opens it. */
    private fun themesFromMore(): ActivityTheme {
        val more = Robolectric.buildActivity(ActivityMore::class.java).setup().get()
        more.findViewById<View>(R.id.cl_theme).performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // card taps run 200 ms later
        val started = shadowOf(more).nextStartedActivity
        assertEquals(ActivityTheme::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(ActivityTheme::class.java, started).setup().get()
    }

    /** The theme screen's row list, laid out wide enough to show every row. */
    private fun rows(themes: ActivityTheme): RecyclerView {
        val list = themes.findViewById<RecyclerView>(R.id.recyclerViewTheme)
        list.measure(4000, 400); list.layout(0, 0, 4000, 400)
        return list
    }

    private fun checked(themes: ActivityTheme) = (rows(themes).adapter as ThemesAdapter).themes.indexOfFirst { it.isChecked }

    @Test fun aBuiltInThemeShowsOnTheMainScreenAndStaysChosen() {
        val main = Robolectric.buildActivity(MainActivityX::class.java).setup()
        assertEquals(View.GONE, main.get().themeImage.visibility)
        main.pause()
        val list = rows(themesFromMore())
        // rows with no custom picture: add a picture, black background, then the built-in themes
        assertEquals(7, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        main.resume() // back on the main screen
        RealApp.waitUntil { Pick.shows(main.get().themeImage, R.drawable.theme_image_1) }

        // the next start: a new main screen and theme screen read the choice
        val next = RealApp.launchMain()
        RealApp.waitUntil { Pick.shows(next.themeImage, R.drawable.theme_image_1) }
        assertEquals(2, checked(Robolectric.buildActivity(ActivityTheme::class.java).setup().get()))
    }

    @Test fun aPickedAndCroppedPictureBecomesTheBackground() {
        val main = Robolectric.buildActivity(MainActivityX::class.java).setup().pause()
        val themes = themesFromMore()
        rows(themes).findViewHolderForAdapterPosition(0)!!.itemView.performClick() // add a picture
        Pick.answer(themes, Pick.png(File(media.root, "Pictures/sky.png")))
        val crop = Robolectric.buildActivity(ActivityZoomCropImage::class.java, shadowOf(themes).nextStartedActivity).setup().get()
        RealApp.waitUntil { crop.isImageLoaded }
        crop.findViewById<View>(R.id.btnSaveCustomTheme).performClick()
        RealApp.waitUntil { crop.isFinishing }
        // the preview with its blur and transparency bars; Save keeps it
        val custom = Robolectric.buildActivity(ActivityCustomTheme::class.java, shadowOf(crop).nextStartedActivity).setup().get()
        custom.findViewById<View>(R.id.btnSaveCustomTheme).performClick()
        RealApp.waitUntil { custom.isFinishing }

        val picture = PrefsHelper.getInstance(app).getString("CUSTOM_THEME_PATH", "")
        assertTrue(picture, picture.startsWith(app.filesDir.path + "/CustomTheme/") && File(picture).isFile)
        main.resume() // back on the main screen
        RealApp.waitUntil { Pick.shows(main.get().themeImage, picture) }
        assertEquals(1, checked(themes)) // the new picture's row, after the add-a-picture row
    }
}
