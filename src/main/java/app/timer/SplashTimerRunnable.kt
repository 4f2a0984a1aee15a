package app.timer

import app.playlist.SplashTimer

/**
 * One tick of the splash countdown: a countdown of [seconds] that ticks every [stepSeconds]
 * seconds, then runs the timer's onFinished. A paused timer is looked at again a step later
 * without counting; a stopped one ends here.
 */
class SplashTimerRunnable(val seconds: Int, val stepSeconds: Int, val timer: SplashTimer) : Runnable {
    var elapsed = 0

    override fun run() {
        if (timer.stopped) return
        if (!timer.paused) {
            if (elapsed >= seconds) {
                timer.onFinished()
                return
            }
            timer.onTick(elapsed)
            elapsed += stepSeconds
        }
        timer.handler.postDelayed(this, stepSeconds * 1000L)
    }
}
