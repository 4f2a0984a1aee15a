package player

import android.content.Context
import app.playlist.addThemeEventJobs
import app.playlist.loadThemeImage
import com.jgabrielfreitas.core.BlurImageView

/** Theme background of a screen. */
object ThemeUtils {
    /** Shows the chosen theme image in [view] and keeps it current on theme events, whose jobs go to [observers]. */
    @JvmStatic
    fun applyBlurTheme(context: Context, observers: ArrayList<Any>, view: BlurImageView) {
        loadThemeImage(context, view)
        context.addThemeEventJobs(observers, view)
    }
}
