package appupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;

/**
 * Sends update requests to the Play Store through the library's AppUpdateManager. Requests run
 * on the connector's handler; without a connector the API counts as unavailable.
 */
public final class UpdateService {
    public static final Logger logger = new Logger();
    public final Context context;
    public final Connector connector = new Connector();

    public UpdateService(Context context) {
        this.context = context;
    }

    /** A failed task telling that the update API is not available. */
    public static Task reportUnavailable() {
        return Tasks.forException(new InstallException(InstallErrorCode.ERROR_API_NOT_AVAILABLE));
    }

    /** Asks the Play Store to install a downloaded update; the result completes [source]. */
    public void completeUpdate(String packageName, TaskCompletionSource source) {
        AppUpdateManagerFactory.create(context).completeUpdate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                source.trySetResult(null);
            } else {
                source.trySetException(task.getException());
            }
        });
    }

    /** The handler requests run on. */
    public static final class Connector {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler handler() {
            return handler;
        }
    }

    /** Logs the update calls. */
    public static final class Logger {
        public void info(String format, Object[] args) {
            Log.i("AppUpdateService", String.format(format, args));
        }
    }
}
