/*
 * Wraps a plain event callback so it can be called from suspending collection code.
 */
package app.playlist

internal class EventFilterCollector(private val collector: (PlayerEvent) -> Unit) {
    suspend fun handle(value: PlayerEvent) {
        collector(value)
    }
}
