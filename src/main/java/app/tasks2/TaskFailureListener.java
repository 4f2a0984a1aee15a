/*
 * Adapts a no-argument Kotlin callback to Play services Task cancel and failure listeners, so one
 * object can be registered for both outcomes. Cancellation and failure both run the callback, and
 * the exception is not passed on. The variant changes nothing here, since both switch branches do
 * the same work.
 */
package app.tasks2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;

public final class TaskFailureListener
    implements OnCanceledListener, OnFailureListener {
    public final int variant;
    public final Function0 callback;
    public TaskFailureListener(Function0 function0, int variant) {
        this.variant = variant;
        this.callback = function0;
    }
    @Override
    public final void onCanceled() {
        // The null check lets the listener be built without a callback, which turns either event
        // into a no-op.
        if (callback != null) {
            callback.invoke();
        }
    }
    @Override
    public final void onFailure(Exception e) {
        switch (variant) {
            case 1:
                q8.b_2.p(e, "exception");
                if (callback != null) {
                    callback.invoke();
                }
                return;
            default:
                q8.b_2.p(e, "exception");
                if (callback != null) {
                    callback.invoke();
                }
                return;
        }
    }
}
