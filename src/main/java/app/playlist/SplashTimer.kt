package app.playlist

import android.os.Handler
import android.os.Looper

/**
 * The splash countdown's state. SplashTimerRunnable ticks it on [handler]: each tick passes the
 * seconds gone to [onTick], and the end of the countdown runs [onFinished]. While [paused] the
 * countdown waits; once [stopped] it ends without running [onFinished].
 */
class SplashTimer(val onFinished: () -> Unit, val onTick: (Any?) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    var runnable: Runnable? = null
    var paused = false
    var stopped = false
}
