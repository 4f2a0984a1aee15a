/*
 * Removes a pending runnable from its Handler when the observed lifecycle reaches ON_DESTROY, then
 * unregisters itself so it reacts only once.
 */
package pager;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import tasks.PendingTask;

public final class RunnableCanceller implements LifecycleEventObserver {
    public final Runnable callback;
    public final Handler handler;

    /**
     * removeCallbacks matches by instance, so this must be the same object that was posted.
     */
    public RunnableCanceller(Handler handler, PendingTask runnable) {
        this.handler = handler;
        this.callback = runnable;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.callback);
            source.getLifecycle().removeObserver(this);
        }
    }
}
