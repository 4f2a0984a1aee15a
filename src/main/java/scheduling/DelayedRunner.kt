package scheduling

import android.os.Handler
import android.os.Looper

/** Runs an action once on the main thread after a delay in milliseconds. */
class DelayedRunner(action: Runnable, delayMillis: Long) {
    init {
        Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
    }
}
