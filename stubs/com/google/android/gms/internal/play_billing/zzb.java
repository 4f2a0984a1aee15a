package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Stand-in for Play Billing's internal logger (obfuscated name as the app names it). */
public final class zzb {
    private zzb() {
    }

    /** Logs a step at info level. */
    public static void zzi(String tag, String message) {
        Log.i(tag, message);
    }

    /** Logs a warning. */
    public static void zzj(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs an error with its cause. */
    public static void zzk(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
