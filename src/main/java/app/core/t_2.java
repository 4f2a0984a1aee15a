package app.core;

import android.app.Activity;

/** Lays a screen out edge to edge with the given bar style (the feedback and profile screens' name for ThemeHelper.applyTheme). */
public final class t_2 {
    private t_2() {
    }

    public static void a(Activity activity, Object style) {
        ThemeHelper.applyTheme(activity, style);
    }
}
