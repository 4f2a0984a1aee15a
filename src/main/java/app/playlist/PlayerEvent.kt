package app.playlist

/** An event for the app's event bus (com.bumptech.glide.f_2): its kind and an optional payload. */
class PlayerEvent(val type: EventType, val data: Any?) {
    /** The payload; the same object as [data]. */
    val value: Any?
        get() = data
    val payload: Any?
        get() = data

    override fun toString(): String = "PlayerEvent($type, $data)"
}
