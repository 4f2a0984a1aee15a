/*
 * Exposes playback, sorting, lock-screen and grid-layout settings through static methods that
 * share the static PrefsManager held in prefs. Each getter returns a fixed default when prefs is
 * null or nothing is stored, so callers see defaults until prefs is assigned, and setRepeatMode
 * does nothing in that case. Enum-valued settings go through loadObject and saveObject and are
 * stored as JSON strings. The lock flag and grid spans are read as native boolean and int entries.
 */
package app.prefs2;

import android.content.SharedPreferences;

import java.util.ArrayList;

import app.playback.RepeatMode;
import app.ui.sorting.SortOrder;
import app.ui.sorting.SortType;

import app.util2.AppHelpers;

public final class AppSettings {
    public static AppSettings instance;
    public static final AppHelpers lock = new AppHelpers();
    public static PrefsManager prefs;
    public static final broadcast.SettingsBroadcaster settingsBroadcaster = new broadcast.SettingsBroadcaster();

    public AppSettings() {
        new ArrayList();
    }

    /**
     * Returns the stored lock_screen_key boolean, or false when prefs or its SharedPreferences is
     * null or the key is unset.
     */
    public static boolean isLockScreenEnabled() {
        Boolean bool;
        PrefsManager prefsManager = prefs;
        if (prefsManager != null) {
            SharedPreferences sharedPreferences = prefsManager.prefs;
            if (sharedPreferences != null) {
                bool = Boolean.valueOf(sharedPreferences.getBoolean("lock_screen_key", false));
            } else {
                bool = null;
            }
            if (bool != null) {
                return bool.booleanValue();
            }
        }
        return false;
    }

    public static RepeatMode getRepeatMode() {
        PrefsManager prefsManager = prefs;
        if (prefsManager != null) {
            // loadObject yields null for an unset key, which falls through to REPEAT_ALL.
            RepeatMode repeatMode = (RepeatMode) prefsManager.loadObject(RepeatMode.class, "mode_key");
            if (repeatMode != null) {
                return repeatMode;
            }
        }
        return RepeatMode.REPEAT_ALL;
    }

    public static int getGridSpan(String str) {
        // The grid keys default to 0, any other key defaults to 1
        int defaultSpan;
        // Example: with nothing stored, GRID_MAIN gives 0, while a key outside these three gives
        // 1.
        if (str.equals("GRID_VIDEOS") || str.equals("GRID_MAIN") || str.equals("GRID_ARTIST")) {
            defaultSpan = 0;
        } else {
            defaultSpan = 1;
        }
        PrefsManager prefsManager = prefs;
        if (prefsManager != null) {
            SharedPreferences sharedPreferences = prefsManager.prefs;
            // Reads a native int entry, so the span must have been written as an int under the
            // same key, for instance through saveInt. A stored value always overrides the default.
            return sharedPreferences.getInt(str, defaultSpan);
        }
        return defaultSpan;
    }

    public static SortOrder getSortOrder() {
        PrefsManager prefsManager = prefs;
        if (prefsManager != null) {
            SortOrder sortOrder = (SortOrder) prefsManager.loadObject(SortOrder.class, "sort_key");
            if (sortOrder != null) {
                return sortOrder;
            }
        }
        return SortOrder.ASCENDING;
    }

    /**
     * Videos keep their own sort order and type under separate keys, so changing one list's
     * sorting leaves the other untouched. Both fall back to the same defaults as the main list.
     */
    public static SortOrder getVideosSortOrder() {
        PrefsManager prefsManager = prefs;
        if (prefsManager != null) {
            SortOrder sortOrder = (SortOrder) prefsManager.loadObject(SortOrder.class, "sort_key_videos");
            if (sortOrder != null) {
                return sortOrder;
            }
        }
        return SortOrder.ASCENDING;
    }

    public static SortType getSortType() {
        PrefsManager prefsManager = prefs;
        if (prefsManager != null) {
            SortType sortType = (SortType) prefsManager.loadObject(SortType.class, "sort_type_key");
            if (sortType != null) {
                return sortType;
            }
        }
        return SortType.DATE_ADDED;
    }

    public static SortType getVideosSortType() {
        PrefsManager prefsManager = prefs;
        if (prefsManager != null) {
            SortType sortType = (SortType) prefsManager.loadObject(SortType.class, "sort_type_key_vides");
            if (sortType != null) {
                return sortType;
            }
        }
        return SortType.DATE_ADDED;
    }

    public static void setRepeatMode(RepeatMode repeatMode) {
        PrefsManager prefsManager = prefs;
        if (prefsManager != null) {
            // Stores the enum as a JSON string under mode_key, the key getRepeatMode reads back.
            prefsManager.saveObject(repeatMode, "mode_key");
        }
    }
}
