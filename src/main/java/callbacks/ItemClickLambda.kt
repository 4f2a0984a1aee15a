package callbacks

import app.playlist.EventType
import app.playlist.PlayerEvent
import base.ListItem
import com.bumptech.glide.f_2

/** A tapped list row; kind 17: a row of the queue screen, whose song starts playing. */
class ItemClickLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val song = if (item is ListItem) item.value else item
        if (song != null) f_2.J(PlayerEvent(EventType.PLAY, song))
    }
}
