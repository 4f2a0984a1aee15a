/*
 * Wraps the app's default SharedPreferences with typed getters and setters. Single objects are
 * stored as one Gson JSON string. Lists are stored as the JSON of each element joined by a fixed
 * separator, and getList splits on that same separator. Every write goes through its own editor
 * and apply(). Several methods only forward under a second name, so both names reach the same
 * storage.
 */
package app.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

import runtime.Intrinsics;

import com.google.gson.Gson;

public final class PrefsStore {
    public final Context context;
    public final SharedPreferences prefs;
    /** The same preferences as prefs; some callers read them under this name. */
    public final SharedPreferences preferences;

   public PrefsStore(Context appContext) {
        Intrinsics.p(appContext, "appContext");
        this.context = appContext;
        // Both fields below point to this one instance, so a write through either is seen by reads
        // through the other.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        Intrinsics.o(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        this.prefs = defaultSharedPreferences;
        this.preferences = defaultSharedPreferences;
    }

   public final boolean getBool(String key, boolean def) {
        return this.prefs.getBoolean(key, def);
    }

    // The members below are the names other callers use for getBool, getList, putBool, putInt2
    // and putString2; each does the same.
    public final boolean getBoolean(String key, boolean def) {
        return getBool(key, def);
    }

    public final ArrayList getObjectList(Class cls, String key) {
        return getList(cls, key);
    }

    public final void putBoolean(String key, boolean newValue) {
        putBool(key, newValue);
    }

    public final void put(String key, boolean newValue) {
        putBool(key, newValue);
    }

    public final void putInt(String key, int newValue) {
        putInt2(key, newValue);
    }

    public final void putString(String key, String newValue) {
        putString2(key, newValue);
    }

    public final int getInt(String key, int def) {
        Intrinsics.p(key, "key");
        return this.prefs.getInt(key, def);
    }

   /**
    * Reads the joined string, splits it back into elements, and decodes each one into cls with a
    * fresh Gson.
    */
   public final <T> ArrayList<T> getList(Class<T> cls, String key) {
        Gson jsonConverter = new Gson();
        List parts = null;
        try {
            // A missing key reads as an empty string. TextUtils.split gives no parts for that, so
            // the result is an empty list.
            String[] split = TextUtils.split(this.prefs.getString(key, ""), "‚‗‚");
            Intrinsics.o(split, "split(...)");
            parts = ArraysKt.toList(split);
        } catch (Exception unused) {
        }
        ArrayList arrayList = new ArrayList();
        if (parts != null) {
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                // Gson parse errors at this step are not caught and reach the caller.
                arrayList.add(jsonConverter.fromJson((String) it.next(), cls));
            }
        }
        return arrayList;
    }

   public final Object getObject(Class cls, String key) {
        // A missing key reads as an empty string before Gson decodes it into cls.
        String string = getString(key, "");
        return new Gson().fromJson(string, cls);
    }

    public final String getString(String key, String def) {
        Intrinsics.p(def, "defaultValue");
        return this.prefs.getString(key, def);
    }

    public final void putBool(String key, boolean newValue) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call sees the new value.
        this.prefs.edit().putBoolean(key, newValue).apply();
    }

    public final void putFloat2(String key, float newValue) {
        this.prefs.edit().putFloat(key, newValue).apply();
    }

    public final void putInt2(String key, int newValue) {
        Intrinsics.p(key, "key");
        this.prefs.edit().putInt(key, newValue).apply();
    }

    /**
     * Encodes each element with Gson and joins the results with the separator that getList splits
     * on. A list survives the round trip only while no element's JSON contains that separator.
     */
    public final void putList(String key, ArrayList list) {
        Gson jsonConverter = new Gson();
        ArrayList items = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            items.add(jsonConverter.toJson(it.next()));
        }
        // For example, elements encoding to {"a":1} and {"a":2} are stored as those two strings
        // with the separator between them. An empty list stores an empty string, which getList
        // reads back as an empty list.
        String[] strArr = (String[]) items.toArray(new String[items.size()]);
        this.prefs.edit().putString(key, TextUtils.join("‚‗‚", strArr)).apply();
    }

    public final void putObject(Object obj, String key) {
        Intrinsics.p(key, "key");
        Intrinsics.p(obj, "obj");
        // Stored as one JSON string under key, which getObject decodes back with the class it is
        // given.
        String json = new Gson().toJson(obj);
        Intrinsics.o(json, "toJson(...)");
        putString2(key, json);
    }

    public final void putString2(String key, String newValue) {
        Intrinsics.p(key, "key");
        Intrinsics.p(newValue, "value");
        this.prefs.edit().putString(key, newValue).apply();
    }
}
