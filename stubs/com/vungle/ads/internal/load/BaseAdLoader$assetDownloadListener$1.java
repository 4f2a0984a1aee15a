package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;

/**
 * Stand-in for a Vungle SDK internal class that the app's merged lambda class
 * media.drm.TaskRunnable names. No Vungle ad is ever loaded here, so the step has nothing to do.
 */
public final class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader loader, DownloadRequest request) {
    }
}
