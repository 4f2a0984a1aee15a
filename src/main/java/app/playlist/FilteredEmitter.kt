/*
 * Forwards to the upstream collector only events whose type equals the given EventType; all other
 * events are dropped without notice.
 */
package app.playlist

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredEmitter(
    private val upstream: FlowCollector<PlayerEvent>,
    private val type: EventType
) : FlowCollector<PlayerEvent> {
    override suspend fun emit(value: PlayerEvent) {
        if (value.type == type) {
            upstream.emit(value)
        }
    }
}
