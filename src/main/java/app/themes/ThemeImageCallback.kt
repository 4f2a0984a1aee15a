/*
 * Works as a callback whose kind decides how its argument is read. Kinds 0 to 2 take a PlayerEvent
 * and update the activity's mainView: kind 0 shows the view and loads an Int with Glide, kind 1
 * hides it, and kind 2 shows it and loads a path. Other kinds take a path string, log an analytics
 * event and call setEditVisible(true). They then store the path as CUSTOM_THEME_PATH and pass a
 * CUSTOM_THEME_IMAGES event to f_2.J.
 */
package app.themes

import android.view.View
import app.analytics.Analytics
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.prefs.PrefsHelper
import app.util.AndroidUtils
import com.bumptech.glide.f_2
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityTheme

class ThemeImageCallback(
    val theme: ActivityTheme,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            0, 1, 2 -> applyThemeImage(p as PlayerEvent)
            else -> {
                val path = p as String
                Analytics.logEvent(theme, "themes_activity_icon_clicked")
                theme.setEditVisible(true)
                AndroidUtils.logError("clicked 2")
                PrefsHelper.getInstance(theme).putString("CUSTOM_THEME_PATH", path)
                f_2.J(PlayerEvent(EventType.CUSTOM_THEME_IMAGES, path))
            }
        }
    }

    private fun applyThemeImage(event: PlayerEvent) {
        val options = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
        // In every branch a null data value leaves the view unchanged, and data of the wrong type
        // makes the cast throw.
        when (kind) {
            0 -> {
                (event.data as Int?)?.let { resId ->
                    theme.binding.mainView.visibility = View.VISIBLE
                    com.bumptech.glide.Glide.with(theme)
                        .load(resId)
                        .centerCrop()
                        .diskCacheStrategy(options)
                        .into(theme.binding.mainView)
                    // Alpha is reset to fully opaque only in this branch; the path branch leaves
                    // it as it was.
                    theme.binding.mainView.alpha = 1f
                }
            }
            1 -> {
                (event.data as Int?)?.let {
                    theme.binding.mainView.visibility = View.GONE
                }
            }
            else -> {
                (event.data as String?)?.let { path ->
                    theme.binding.mainView.visibility = View.VISIBLE
                    com.bumptech.glide.Glide.with(theme)
                        .load(path)
                        .centerCrop()
                        .diskCacheStrategy(options)
                        .into(theme.binding.mainView)
                }
            }
        }
    }
}
