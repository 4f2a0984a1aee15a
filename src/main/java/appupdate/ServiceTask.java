package appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One step of an update request. Kind 1 sends completeUpdate for the package [arg] through the
 * UpdateService [target]; kind 2 runs the request [arg] (posted on the connector's handler).
 * A step that throws fails [source].
 */
public final class ServiceTask implements Runnable {
    public final Object target;
    public final TaskCompletionSource source;
    public final TaskCompletionSource resultSource;
    public final Object arg;
    public final int kind;

    public ServiceTask(Object target, TaskCompletionSource source, TaskCompletionSource resultSource, Object arg, int kind) {
        this.target = target;
        this.source = source;
        this.resultSource = resultSource;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 1) {
                ((UpdateService) target).completeUpdate((String) arg, resultSource);
            } else {
                ((Runnable) arg).run();
            }
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }
}
