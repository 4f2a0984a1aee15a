package com.vungle.ads.internal.network;

/**
 * Stand-in for a Vungle SDK internal class that the app's merged lambda class
 * media.drm.TaskRunnable names. No Vungle ad is ever loaded here, so the step has nothing to do.
 */
public final class TpatSender {
    public static void b(TpatSender sender, String url) {
    }
}
