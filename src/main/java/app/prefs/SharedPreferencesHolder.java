/*
 * Lazily creates a single process-wide holder for the application's default SharedPreferences and
 * returns that same holder on every later call.
 */
package app.prefs;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SharedPreferencesHolder {

    public static SharedPreferencesHolder instance;

    public final SharedPreferences preferences;

    public SharedPreferencesHolder(Application application) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * After the first call the argument is ignored, because the cached holder is returned
     * unchanged.
     */
    public static SharedPreferencesHolder getInstance(Application application) {
        SharedPreferencesHolder instance = SharedPreferencesHolder.instance;

        if (instance != null) {
            return instance;
        }

        instance = new SharedPreferencesHolder(application);

        SharedPreferencesHolder.instance = instance;

        return instance;
    }
}
