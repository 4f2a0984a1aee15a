package update;

import appupdate.UpdateManager;

/** The update manager, made once and kept for the life of the process. */
public final class UpdateManagerCache {
    public static UpdateManager instance;

    private UpdateManagerCache() {
    }
}
