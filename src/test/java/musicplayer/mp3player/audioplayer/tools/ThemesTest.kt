package musicplayer.mp3player.audioplayer.tools

import androidx.recyclerview.widget.RecyclerView
import app.prefs.PrefsHelper
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J25 themes: the user picks a built-in background. */
@RunWith(RobolectricTestRunner::class)
class ThemesTest {

    @Test fun pickingABuiltInThemeStoresItsImage() {
        val activity = Robolectric.buildActivity(ActivityTheme::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewTheme)
        list.measure(4000, 400); list.layout(0, 0, 4000, 400)
        // rows with no custom image: app icon, black background, then the built-in themes
        assertEquals(7, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val prefs = PrefsHelper.getInstance(activity)
        assertEquals(R.drawable.theme_image_1, prefs.getInt("theme_value", 0))
        assertEquals(2, prefs.getInt("selected_theme", 0))
    }
}
