/*
 * Shows each queue entry as one text line holding the song's title, read from a single ListState
 * that other classes change in place.
 */
package queue

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.ListItem
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** The queue list: one row per song (a ListItem holding its AudioModel), with drag, click and options callbacks. */
open class QueueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The rows shown. */
    class ListState(@JvmField val items: ArrayList<Any?>)

    /**
     * This is the one list that QueueLambda and QueueTouchCallback edit directly; each of them
     * calls the matching notify method after its change.
     */
    private val state = ListState(ArrayList())
    @JvmField var dragCallback: Any? = null
    @JvmField var clickCallback: Any? = null
    @JvmField var optionsCallback: Any? = null

    fun listState() = state

    override fun getItemCount() = state.items.size

    /**
     * Inflates the platform's simple_list_item_1, whose root view is the TextView that
     * onBindViewHolder fills.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if a row is not a ListItem holding an AudioModel.
        val song = (state.items[position] as ListItem).value as AudioModel
        (holder.itemView as TextView).text = song.title
    }
}
