package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Lays an activity out edge to edge behind transparent status and navigation bars, the job of
 * androidx.activity's enableEdgeToEdge, which the activity library here predates. style is the
 * bar style the screens pass; the bars are transparent whatever it holds.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void applyTheme(Activity activity, Object style) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Other screens' name for applyTheme. */
    public static void apply(Activity activity, Object style) {
        applyTheme(activity, style);
    }

    /** The video player's name for applyTheme. */
    public static void applyStyle(Activity activity, Object style) {
        applyTheme(activity, style);
    }
}
