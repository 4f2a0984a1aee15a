/*
 * Suspends while the collector emits the given value unchanged.
 */
package app.ui.callbacks

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitValue(collector: FlowCollector<Any?>, emittedValue: Any?) {
    collector.emit(emittedValue)
}
