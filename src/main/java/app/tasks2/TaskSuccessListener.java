/*
 * Forwards a Play services Task's success result unchanged to a one-argument Kotlin callback. Both
 * variant branches behave the same.
 */
package app.tasks2;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class TaskSuccessListener
    implements OnSuccessListener {
    public final int variant;
    public final Function1 callback;

    public TaskSuccessListener(int variant, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
    }
    @Override
    public final void onSuccess(Object result) {
        switch (variant) {
            case 0:
                {
                    q8.b_2.p(callback, "$tmp0");
                    // Unlike the failure listener, there is no null check before the callback is
                    // invoked, so it must be set when the task succeeds.
                    callback.invoke(result);
                    return;
                }
            default:
                {
                    q8.b_2.p(callback, "$tmp0");
                    callback.invoke(result);
                    return;
                }
        }
    }
}
