/*
 * Records when the app comes to the foreground and passes that time to tracked sessions. Only a
 * change from background to foreground takes a new timestamp, and only if it is later than the
 * stored one. When hasListeners is set, each session from ActivityRegistry.getActiveViews then
 * receives its own copy. isForeground is updated last on every call, so repeated true calls stamp
 * nothing.
 */
package app.lifecycle;

import util.PrefsHelper;

import java.util.Date;
import java.util.Iterator;

import app.visibility.AppForegroundMonitor;
import bridge.SessionBridge;
import tracking.TrackedSession;

public final class ForegroundTracker implements ForegroundListener {

    public static final ForegroundTracker INSTANCE = new ForegroundTracker(new AppForegroundMonitor(1));

    public final AppForegroundMonitor listener;
    public boolean isForeground;
    public boolean hasListeners;
    public Date lastForegroundTime;
    public final PrefsHelper debounceTimer;

    public ForegroundTracker(AppForegroundMonitor listener) {
        this.debounceTimer = new PrefsHelper(28);
        this.listener = listener;
    }

    @Override
    public final void onForegroundChanged(boolean foreground) {
        Iterator iterator;

        if (!this.isForeground) {
            if (foreground) {
                Date date;
                // Both branches create the current time, so the kind of debounceTimer does not
                // change the result.
                switch (this.debounceTimer.kind) {
                    case 24:
                        date = new Date();
                        break;
                    default:
                        date = new Date();
                        break;
                }
                Date lastTime = this.lastForegroundTime;
                if (lastTime == null || date.after(lastTime)) {
                    this.lastForegroundTime = date;

                    if (this.hasListeners) {

                        iterator = ActivityRegistry.INSTANCE.getActiveViews().iterator();
                        while (iterator.hasNext()) {
                            SessionBridge model = ((TrackedSession) iterator.next()).bridge;

                            Date time = this.lastForegroundTime;
                            // Each session gets a clone so none shares the tracker's mutable Date.
                            model.setLastActivity(time != null ? (Date) time.clone() : null);
                        }
                    }
                }
            }
        }

        this.isForeground = foreground;
    }
}
