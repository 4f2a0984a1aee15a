package compat;

import androidx.core.app.ActivityCompat;

/** AndroidX's ActivityCompat (requestPermissions and the rest) under the name the video screens use. */
public class PermissionCompat extends ActivityCompat {
    protected PermissionCompat() {
    }
}
