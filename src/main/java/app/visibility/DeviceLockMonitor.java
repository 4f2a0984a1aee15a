/*
 * Merges the device-lock and keyguard flags into one locked state. When that combined state flips,
 * it sends setDeviceLockState with "locked" or "unlocked" through DialogHelper.dispatcher to each
 * tracked view whose reporter's viewRef still returns a non-null value.
 */
package app.visibility;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;

import bridge.DialogHelper;
import reporting.ViewStateReporter;
import tracking.TrackedViewEntry;

public final class DeviceLockMonitor {
    public static final DeviceLockMonitor LOCK_MONITOR = new DeviceLockMonitor();
    public WeakReference viewRef;
    public boolean deviceLocked = false;
    public boolean keyguardLocked = false;

    public final void updateLockState(boolean z, boolean z2) {
        boolean z3 = true;

        if (!z2 && !z) z3 = false;
        boolean z4 = false;
        // The previous combined state is captured before the fields are overwritten. Example:
        // starting from (false, false), updateLockState(true, false) flips false to true and sends
        // "locked"; a later (true, true) stays true and sends nothing.
        boolean z5 = this.keyguardLocked || this.deviceLocked;
        this.deviceLocked = z;
        this.keyguardLocked = z2;
        if (z3 == z5) {
            return;
        }
        for (TrackedViewEntry trackedViewEntry : (Collection<TrackedViewEntry>) Collections.unmodifiableCollection(TrackedViewRegistry.INSTANCE.allViews)) {
            ViewStateReporter viewStateReporter = trackedViewEntry.reporter;
            if (!z2 && !z) z4 = false;
            else z4 = true;
            boolean z6 = viewStateReporter.viewRef.get() != null;
            if (z6) {
                String str = z4 ? "locked" : "unlocked";
                DialogHelper dialogHelper = DialogHelper.dispatcher;
                dialogHelper.send(viewStateReporter.getTarget(), "setDeviceLockState", str);
            }
        }
    }

}
