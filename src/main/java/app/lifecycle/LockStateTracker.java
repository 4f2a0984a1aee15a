/*
 * Folds screen-off and locked into one flag. Only when that flag flips does it call
 * setDeviceLockState, with "locked" or "unlocked", on the script target of each session in
 * ActivityRegistry.views. The new inputs are stored before the early return, so the next call
 * compares against them.
 */
package app.lifecycle;

import app.util2.AppHelpers;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import bridge.SessionBridge;
import tracking.TrackedSession;

public final class LockStateTracker {

    public static final LockStateTracker INSTANCE = new LockStateTracker();

    public WeakReference viewRef;
    public boolean isLocked;
    public boolean isScreenOff;

    public LockStateTracker() {
        this.isLocked = false;
        this.isScreenOff = false;
    }

    public final void updateLockState(boolean screenOff, boolean locked) {
        int oldState = this.isScreenOff || this.isLocked ? 1 : 0;

        int newState = screenOff || locked ? 1 : 0;
        this.isScreenOff = screenOff;
        this.isLocked = locked;

        // Example: going from screen off to both screen off and locked stays at 1, so nothing is
        // sent.
        if (newState == oldState) {
            return;
        }

        Collection views = Collections.unmodifiableCollection(ActivityRegistry.INSTANCE.views);
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            TrackedSession view = (TrackedSession) iterator.next();

            SessionBridge model = view.bridge;

            int lockState = screenOff || locked ? 1 : 0;

            // Sessions whose weakly held target has been cleared are skipped.
            if ((model.targetRef.get() != null ? 1 : 0) != 0) {
                String lockStateStr = lockState != 0 ? "locked" : "unlocked";

                AppHelpers.scriptRunner.callFunction(model.getTarget(), "setDeviceLockState", lockStateStr);
            }
        }

        return;
    }
}
