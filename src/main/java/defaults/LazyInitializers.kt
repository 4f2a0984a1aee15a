package defaults

import app.playlist.FlowWrapper

/** Initializer of EqualizerFragment's click limiter (200 ms between preset button actions). */
object LazyInitializers {
    val initializer: () -> FlowWrapper = { FlowWrapper(200L) }
}
