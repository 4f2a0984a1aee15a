package app.playlist

import com.bumptech.glide.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

internal class PlayerEventCollector(private val filterType: EventType, private val action: (PlayerEvent) -> Unit) {
    suspend fun run(scope: CoroutineScope) {
        // Only events of filterType are passed on; a newer event cancels the handling of an older one.
        flow<PlayerEvent> {
            // The filter runs inside the flow builder, so collectLatest only sees events of
            // filterType and never restarts for other types.
            val collector = FilteredEmitter(
                upstream = this,
                type = filterType
            )
            f_2.c.collect(collector)
        }.collectLatest { EventFilterCollector(action).handle(it) }
    }
}
