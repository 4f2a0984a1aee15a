package com.vungle.ads;

/** Stand-in for Vungle's error type, named by the app's merged lambda class media.drm.TaskRunnable. */
public class VungleError extends Exception {
}
