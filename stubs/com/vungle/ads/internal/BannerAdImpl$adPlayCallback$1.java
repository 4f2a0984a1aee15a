package com.vungle.ads.internal;

import com.vungle.ads.VungleError;

/**
 * Stand-in for a Vungle SDK internal class that the app's merged lambda class
 * media.drm.TaskRunnable names. No Vungle ad is ever loaded here, so the step has nothing to do.
 */
public final class BannerAdImpl$adPlayCallback$1 {
    public static void e(BannerAdImpl banner, VungleError error) {
    }
}
