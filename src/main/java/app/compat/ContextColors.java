package app.compat;

import android.content.Context;

import androidx.core.app.ActivityCompat;

/**
 * AndroidX's ActivityCompat/ContextCompat (colours, drawables, permissions) under the name the
 * code uses, with the lock object some callers read and the permission check under its short name.
 */
public class ContextColors extends ActivityCompat {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static final Object instance = lock;

    protected ContextColors() {
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
