/*
 * Completion listener for a Remote Config task. It logs whether the task succeeded and, when a
 * callback was supplied, passes that success flag to it as a Boolean. A null callback only skips
 * the call.
 */
package app.remoteconfig;

import app.ads.AdUtilsKt;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;

public final class RemoteFetchListener implements OnCompleteListener {
    public final Function1 callback;

    public RemoteFetchListener(Function1 callback) { this.callback = callback; }

    @Override
    public final void onComplete(Task it) {
        AdUtilsKt.logInfo("remote " + it.isSuccessful());
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(it.isSuccessful()));
        }

    }
}
