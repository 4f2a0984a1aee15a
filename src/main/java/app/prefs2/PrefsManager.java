/*
 * Wraps the user_info SharedPreferences file, storing booleans and ints natively and other objects
 * as Gson JSON strings. loadObject keeps the last raw string it read in lastValue and treats an
 * empty or missing entry as absent, returning null. Each save method opens a fresh editor into the
 * shared editor field and applies it.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

import com.google.gson.Gson;

public final class PrefsManager {
    public String lastValue;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PrefsManager(Context context) {
        new HashSet();
        try {
            // Mode 0 is Context.MODE_PRIVATE. If the lookup throws, the error is printed and prefs
            // stays null.
            this.prefs = context.getSharedPreferences("user_info", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Object loadObject(Class clazz, String key) {
        try {
            SharedPreferences sharedPreferences = this.prefs;
            this.lastValue = sharedPreferences.getString(key, "");
        } catch (Exception e) {
            this.lastValue = "";
            e.printStackTrace();
        }
        // The empty string marks a missing value, so an unset key or a read failure returns null
        // without parsing. Otherwise Gson rebuilds an instance of clazz from the stored JSON.
        return "".equalsIgnoreCase(this.lastValue) ? null : new Gson().fromJson(this.lastValue, clazz);
    }

    public final void saveBoolean(String key, Boolean bool) {
        // apply makes the change visible through prefs at once and writes it to disk in the
        // background.
        editor = this.prefs.edit();
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putBoolean(key, bool.booleanValue());
        }
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.apply();
        }
    }

    public final void saveInt(int i, String key) {
        editor = this.prefs.edit();
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putInt(key, i);
        }
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.apply();
        }
    }

    public final void saveObject(Object obj, String key) {
        // Serialized before the try, so a Gson failure reaches the caller instead of being
        // printed.
        String json = new Gson().toJson(obj);
        try {
            this.editor = this.prefs.edit();
            SharedPreferences.Editor editor = this.editor;
            if (editor != null) {
                editor.putString(key, json);
            }
            SharedPreferences.Editor editor2 = this.editor;
            if (editor2 != null) {
                editor2.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
