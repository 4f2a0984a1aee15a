/*
 * Waits holder.label milliseconds, then runs the callback; if the coroutine is cancelled during
 * the wait, the callback is skipped.
 */
package app.playlist

import kotlinx.coroutines.CoroutineScope

internal class DelayedCallbackRunner(
    private val holder: FlowWrapper,
    private val callback: () -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        kotlinx.coroutines.delay(holder.label)
        callback()
    }
}
