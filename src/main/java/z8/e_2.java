package z8;

import app.core.s0_2;
import app.util2.AppHelpers;

/** The bar style the feedback and profile screens pass to app.core.t_2: the app's one default style. */
public final class e_2 {
    private e_2() {
    }

    public static s0_2 A() {
        return AppHelpers.createDefaultBarStyle();
    }
}
