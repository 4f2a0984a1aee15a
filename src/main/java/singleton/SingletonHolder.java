/*
 * Creates the ConsentManager kept in the static ConsentManager.instance lazily, using
 * double-checked locking on this holder.
 */
package singleton;

import android.content.Context;

import app.consent.ConsentManager;

/** Hands out the one ConsentManager, made on first use. */
public final class SingletonHolder {
    public ConsentManager getInstance(Context context) {
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            synchronized (this) {
                // Read again under the lock so that a thread which waited here reuses the manager
                // the first thread made.
                manager = ConsentManager.instance;
                if (manager == null) {
                    manager = new ConsentManager(context);
                    ConsentManager.instance = manager;
                }
            }
        }
        return manager;
    }
}
