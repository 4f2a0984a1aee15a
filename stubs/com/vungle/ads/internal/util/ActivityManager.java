package com.vungle.ads.internal.util;

import android.content.Context;

/**
 * Stand-in for a Vungle SDK internal class that the app's merged lambda class
 * media.drm.TaskRunnable names. No Vungle ad is ever loaded here, so the step has nothing to do.
 */
public final class ActivityManager {
    public static void a(Context context, ActivityManager manager) {
    }
}
