package com.vungle.ads.internal.persistence;

import java.io.Serializable;

/**
 * Stand-in for a Vungle SDK internal class that the app's merged lambda class
 * media.drm.TaskRunnable names. No Vungle ad is ever loaded here, so the step has nothing to do.
 */
public final class FilePreferences {
    public static void a(FilePreferences preferences, Serializable values) {
    }
}
