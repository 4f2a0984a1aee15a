package app.core;

/** The night mode the More screen reads before going edge to edge (MODE_NIGHT_AUTO, as s0_2.e). */
public final class ThemeDefaults {
    public static final int DEFAULT_STYLE = 0;

    private ThemeDefaults() {
    }
}
