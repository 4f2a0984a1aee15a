/*
 * Singleton mode-0 monitor that broadcasts foreground changes to tracked views and counts a
 * focused tracked window as foreground.
 */
package app.visibility;

import android.view.View;

import java.util.Collection;
import java.util.Collections;

import bridge.DialogHelper;
import reporting.ViewStateReporter;
import tracking.TrackedViewEntry;

public final class WindowFocusMonitor extends AppForegroundMonitor {
    public static final WindowFocusMonitor INSTANCE = new WindowFocusMonitor();

    public WindowFocusMonitor() {
        super(0);
    }

    @Override
    public final void onForegroundChanged(boolean z) {
        // Sends setState with "foregrounded" or "backgrounded" and the reporter's tag to every
        // registered view whose reporter still holds a view; entries whose view is gone are
        // skipped.
        for (TrackedViewEntry trackedViewEntry : (Collection<TrackedViewEntry>) Collections.unmodifiableCollection(TrackedViewRegistry.INSTANCE.allViews)) {
            ViewStateReporter viewStateReporter = trackedViewEntry.reporter;
            boolean z2 = viewStateReporter.viewRef.get() != null;
            if (z2) {
                String str = z ? "foregrounded" : "backgrounded";
                DialogHelper dialogHelper = DialogHelper.dispatcher;
                dialogHelper.send(viewStateReporter.getTarget(), "setState", str, viewStateReporter.tag);
            }
        }
    }

    @Override
    public final boolean isWindowFocused() {
        // Scans only activeViews. One focused window is enough for computeForeground to report
        // foreground even when importance is not 100.
        for (TrackedViewEntry trackedViewEntry : (Collection<TrackedViewEntry>) TrackedViewRegistry.INSTANCE.getActiveViews()) {
            View view = (View) trackedViewEntry.viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
