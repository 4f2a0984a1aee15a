package app.tasks2;

import android.view.View;

/**
 * Holds one View, fixed at construction, as an h9.b_2.
 */
public final class ViewWrapper
    implements com.google.android.play.core.install.InstallStateUpdatedListener {

    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    /** An update's install state changes; nothing is shown for it. */
    @Override
    public void onStateUpdate(com.google.android.play.core.install.InstallState state) {
    }
}
