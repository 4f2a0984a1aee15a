package app.tasks2;

import android.view.View;

/**
 * Holds one View, fixed at construction, as an h9.b_2.
 */
public final class ViewWrapper
    implements h9.b_2 {

    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
