package appupdate;

import android.content.Context;

/** The app's update manager: its context and the service that talks to the Play Store. */
public final class UpdateManager {
    public final Context context;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
    }
}
