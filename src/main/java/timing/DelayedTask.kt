package timing

import android.os.Handler
import android.os.Looper

/**
 * Runs an action once on the main thread after [delayMillis]. The handler ([first]) and the posted
 * runnable ([second]) are kept so the caller can remove the pending run.
 */
class DelayedTask(action: Runnable, delayMillis: Long) {
    val first = Handler(Looper.getMainLooper())
    val second: Runnable = action

    constructor(action: () -> Unit, delayMillis: Long) : this(Runnable { action() }, delayMillis)

    init {
        first.postDelayed(second, delayMillis)
    }
}
