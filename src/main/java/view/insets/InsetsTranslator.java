/*
 * Sets a view's translationY from a matching inset animation in the list and the stored offsetY.
 */
package view.insets;

import android.view.View;
import android.view.WindowInsets;

import java.util.Iterator;
import java.util.List;

import d8.a_2;
import p0.b2_2;
import p0.n1_2;

public final class InsetsTranslator {
    public final View view;
    public final int[] location = new int[2];
    public int insetTypes;
    public int offsetY;
    public WindowInsets windowInsets;

    public InsetsTranslator(View view) {
        this.view = view;
    }

    // Moves the view along with the first running animation whose type mask has bit 8 set.
    public final void applyInsets(b2_2 windowInsetsCompat, List list) {
        // Stops at the first match, so later matching animations are ignored; an empty list or no
        // match leaves the translation unchanged.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            n1_2 animation = (n1_2) it.next();
            if ((animation.a.c() & 8) != 0) {
                View view = this.view;
                float interpolate = a_2.b(animation.a.b(), this.offsetY, 0);
                view.setTranslationY(interpolate);
                return;
            }
        }
    }

}
