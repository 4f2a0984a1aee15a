package com.dev.bytes.adsmanager

import android.os.SystemClock

/** The pause between two interstitials: spent once [DELAY_MS] have passed since [lastShownAt]. */
object InterDelayTimer {
    private const val DELAY_MS = 30_000L

    @JvmStatic
    var lastShownAt = 0L

    @JvmStatic
    fun isDelaySpent(): Boolean = lastShownAt == 0L || SystemClock.elapsedRealtime() - lastShownAt >= DELAY_MS
}
