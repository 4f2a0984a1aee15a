package app.playlist

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredEmitter(
    private val upstream: FlowCollector<EventFilter<*>>,
    private val type: EventType
) : FlowCollector<EventFilter<*>> {
    override suspend fun emit(value: EventFilter<*>) {
        // Events of any other type are dropped and never reach upstream.
        if (value.type == type) {
            upstream.emit(value)
        }
    }
}
