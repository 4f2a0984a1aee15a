package theme;

import app.util2.AppHelpers;

/** The bar style the screens pass to ThemeHelper: the app's one default style. */
public final class ThemeStyles {
    private ThemeStyles() {
    }

    public static Object current() {
        return AppHelpers.createDefaultBarStyle();
    }
}
