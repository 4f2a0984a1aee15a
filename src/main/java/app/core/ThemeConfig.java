package app.core;

/** The night mode the settings screen reads before going edge to edge (MODE_NIGHT_AUTO, as s0_2.e). */
public final class ThemeConfig {
    public static final int mode = 0;

    private ThemeConfig() {
    }
}
