package app.playlist

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs a screen's tap actions one at a time: each runs on the main thread [label] ms after the tap,
 * and taps made while one is waiting are dropped. Cancelling [job] stops everything still waiting.
 */
class FlowWrapper(@JvmField val label: Long = 200L) {
    @JvmField
    val job: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private var pending: Job? = null

    fun perform(action: () -> Any?) {
        if (pending?.isActive == true) return
        pending = scope.launch { DelayedCallbackRunner(this@FlowWrapper) { action() }.run(this) }
    }
}
