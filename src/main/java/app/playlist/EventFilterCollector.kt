package app.playlist

/**
 * Wraps a plain callback so a suspending collector can call it.
 */
internal class EventFilterCollector(private val collector: (EventFilter<*>) -> Unit) {
    suspend fun handle(value: EventFilter<*>) {
        collector(value)
    }
}
