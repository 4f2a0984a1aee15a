/*
 * Holds one media-browser implementation chosen by API level at construction, plus a debug-logging
 * flag read once when the class loads.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.db.dao.SongQueryHelper;

public final class l_2 {
    public static final boolean b = Log.isLoggable("MediaBrowserCompat", 3);
    public final c_2 a;

    public l_2(Context context, ComponentName componentName, SongQueryHelper connectionCallback) {
        // Levels 26 and up get e_2, 23 to 25 get d_2, and older levels c_2.
        if (Build.VERSION.SDK_INT >= 26) {
            this.a = new e_2(context, componentName, connectionCallback);
        } else if (Build.VERSION.SDK_INT >= 23) {
            this.a = new d_2(context, componentName, connectionCallback);
        } else {
            this.a = new c_2(context, componentName, connectionCallback);
        }
    }
}
