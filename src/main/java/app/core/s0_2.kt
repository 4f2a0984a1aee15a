package app.core

import android.content.res.Resources

/**
 * The style of the system bars on an edge-to-edge screen (androidx.activity's SystemBarStyle, which
 * the activity library here predates): light and dark scrim colours, the night mode it keeps
 * (a UiModeManager.MODE_NIGHT_* value) and the test for dark mode. ThemeHelper takes it.
 */
class s0_2(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val nightMode: Int,
    @JvmField val detectDarkMode: (Resources) -> Boolean,
) {
    companion object {
        /** Read by screens just before they go edge to edge; MODE_NIGHT_AUTO (0). */
        @JvmField val e: Int = 0
    }
}
