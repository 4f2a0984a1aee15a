/*
 * Shared monitor that reports app visibility to registered sessions and answers whether any
 * tracked view has window focus. onForegroundChanged walks ActivityRegistry.views, while
 * isWindowFocused walks the read-only view of viewRefs, so the two work on different lists.
 */
package app.lifecycle;

import android.view.View;

import java.util.Collection;
import java.util.Collections;

import app.util2.AppHelpers;
import app.visibility.AppForegroundMonitor;
import bridge.SessionBridge;
import tracking.TrackedSession;

public final class ViewFocusTracker extends AppForegroundMonitor {

    public static final ViewFocusTracker INSTANCE = new ViewFocusTracker();

    @Override
    public final void onForegroundChanged(boolean foreground) {
        ActivityRegistry registry = ActivityRegistry.INSTANCE;

        for (Object item : Collections.unmodifiableCollection(registry.views)) {
            SessionBridge model = ((TrackedSession) item).bridge;

            // Sessions with a cleared target get no setState call; the rest receive the state word
            // and their bridge id.
            if (model.targetRef.get() != null) {
                String state = foreground ? "foregrounded" : "backgrounded";
                AppHelpers.scriptRunner.callFunction(model.getTarget(), "setState", state, model.id);
            }
        }
    }

    @Override
    public final boolean isWindowFocused() {
        boolean hasFocus = false;

        // Stops at the first view that is still alive and focused; an empty registry, or one
        // holding only cleared references, gives false.
        for (TrackedSession view : (Collection<TrackedSession>) ActivityRegistry.INSTANCE.getActiveViews()) {
            View focusedView = (View) view.viewRef.get();

            if (focusedView != null && focusedView.hasWindowFocus()) {
                hasFocus = true;
                break;
            }
        }

        return hasFocus;
    }

    public ViewFocusTracker() {
        super(1);
    }
}
