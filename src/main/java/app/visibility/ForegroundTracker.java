/*
 * Receives visibility changes and records when the app last came to the foreground. When
 * hasListeners is set, it pushes that time to the reporters of active tracked views.
 */
package app.visibility;

import java.util.Collection;
import java.util.Date;

import reporting.ViewStateReporter;
import tracking.TrackedViewEntry;
import util.PrefsHelper;

public final class ForegroundTracker implements VisibilityListener {
    /**
     * The default instance wraps a mode-0 AppForegroundMonitor, the mode whose setForeground casts
     * its listener to VisibilityListener, which this class implements.
     */
    public static final ForegroundTracker DEFAULT_TRACKER;
    public final AppForegroundMonitor monitor;
    public final PrefsHelper apiLevel = new PrefsHelper(24);
    public boolean foreground;
    public boolean hasListeners;
    public Date lastForegroundTime;

    static {
        AppForegroundMonitor appForegroundMonitor = new AppForegroundMonitor(0);
        DEFAULT_TRACKER = new ForegroundTracker(appForegroundMonitor);
    }

    public ForegroundTracker(AppForegroundMonitor appForegroundMonitor) {
        this.monitor = appForegroundMonitor;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        // Only a false-to-true transition records a time; repeated true calls and any false call
        // just update the stored flag.
        if (!this.foreground && z) {
            Date date;
            switch (this.apiLevel.value) {
                case 24:
                    date = new Date();
                    break;
                default:
                    date = new Date();
                    break;
            }
            Date date2 = this.lastForegroundTime;
            // The stamp only moves forward: a clock value that is not strictly after the stored
            // one is ignored, and then no reporter is updated.
            if (date2 == null || date.after(date2)) {
                this.lastForegroundTime = date;
                if (this.hasListeners) {
                    for (TrackedViewEntry trackedViewEntry : (Collection<TrackedViewEntry>) TrackedViewRegistry.INSTANCE.getActiveViews()) {
                        ViewStateReporter viewStateReporter = trackedViewEntry.reporter;
                        Date date3 = this.lastForegroundTime;
                        // Each reporter gets its own clone, so no reporter can change the
                        // tracker's Date or another reporter's copy.
                        viewStateReporter.setLastForegroundTime(date3 != null ? (Date) date3.clone() : null);
                    }
                }
            }
        }
        this.foreground = z;
    }

}
