/*
 * Keeps the most recently started activity in a shared AppLifecycleState and removes references to
 * an activity once it is destroyed. Only the start and destroy callbacks touch the state. The
 * other callbacks just reject a null activity or bundle.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * This state is shared with other code. This class writes startedActivity but only ever clears
     * currentActivity; it never sets it.
     */
    public final AppLifecycleState state;

    public ActivityTracker(AppLifecycleState appLifecycleState) {
        this.state = appLifecycleState;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // Each reference is cleared only when it points at the activity being destroyed.
        if (state.currentActivity == activity) {
            state.currentActivity = null;
        }
        if (state.startedActivity == activity) {
            state.startedActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While trackingDisabled is true, newly started activities are not recorded. The previous
        // startedActivity then stays until that activity is destroyed.
        if (!state.trackingDisabled) {
            state.startedActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }
}
