package app.theme;

import app.util2.AppHelpers;

/** The sleep timer screen's bar style for ThemeHelper: the app's one default style. */
public final class ThemeSettings {
    private ThemeSettings() {
    }

    public static Object getTheme() {
        return AppHelpers.createDefaultBarStyle();
    }
}
