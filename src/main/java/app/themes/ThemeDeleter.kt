/*
 * Performs an action whose kind chooses between deleting the selected custom theme and reloading
 * the theme image. Kind 0 reads selected_theme as an index into the adapter's themes and deletes
 * that item's file. It then sets selected_theme and theme_value from what remains in CustomTheme
 * and rebuilds the list. Other kinds load the theme image into mainView and rebuild the list.
 */
package app.themes

import app.playlist.EventType
import app.playlist.PlayerEvent
import app.playlist.loadThemeImage
import app.prefs.PrefsHelper
import com.bumptech.glide.f_2
import java.io.File
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityTheme

class ThemeDeleter(
    val theme: ActivityTheme,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Only a checked custom theme can be deleted
                val item = theme.themeAdapter?.let { adapter ->
                    adapter.themes[PrefsHelper.getInstance(adapter.context).getInt("selected_theme", 1)]
                }?.takeIf { it.isChecked && it.isCustomTheme }
                // Nothing happens if there is no adapter, the item isn't a checked custom theme,
                // or the delete fails.
                if (item != null && File(item.item).delete()) {
                    val files = File("${theme.filesDir?.path}/CustomTheme").listFiles()
                    if (files != null) {
                        // With no custom files left, the selection falls back to 1; otherwise it
                        // becomes files.size + 1, so 2 remaining files give 3.
                        if (files.isEmpty()) {
                            PrefsHelper.getInstance(theme).putInt("selected_theme", 1)
                            PrefsHelper.getInstance(theme).putInt("theme_value", 11111)
                            f_2.J(PlayerEvent(EventType.THEME_DEFAULT, 1))
                        } else if (item.isChecked) {
                            PrefsHelper.getInstance(theme).putInt("selected_theme", files.size + 1)
                            PrefsHelper.getInstance(theme).putInt("theme_value", 11111)
                            f_2.J(PlayerEvent(EventType.THEME_DEFAULT, 1))
                        }
                        theme.setupThemeList()
                    }
                }
            }
            else -> {
                val binding = theme.binding
                loadThemeImage(theme, binding.mainView)
                theme.setupThemeList()
            }
        }
    }
}
