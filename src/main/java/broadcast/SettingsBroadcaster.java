package broadcast;

import android.content.Context;

import app.prefs2.AppSettings;

/** The settings toggles' companion of AppSettings: makes sure the shared settings are loaded before a toggle is stored. */
public final class SettingsBroadcaster {
    public void notifySettingsChanged(Context context) {
        AppSettings.lock.getSettingsManager(context);
    }
}
