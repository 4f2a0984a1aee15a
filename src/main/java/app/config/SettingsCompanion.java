package app.config;

import app.util2.AppHelpers;

/** The settings screen's bar style for ThemeHelper: the app's one default style. */
public final class SettingsCompanion {
    private SettingsCompanion() {
    }

    public static Object selectedTheme() {
        return AppHelpers.createDefaultBarStyle();
    }
}
