package queue

import android.widget.TextView
import app.playlist.PlayerEvent
import app.queue.QueueAndSong
import app.queue2.QueueFragment
import app.ui.binding.LoaderBinding
import app.util.AndroidUtils
import base.ListItem

/**
 * Updates of the queue screen's list (CaseLambda id 15). Mode 0 receives the queue rows and shows
 * their songs; the other modes receive a PlayerEvent: 1 the play mode changed, 2 the playing song
 * changed, 3 a song left the queue.
 */
class QueueLambda(@JvmField val fragment: QueueFragment, @JvmField val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val adapter = fragment.queueAdapter ?: return
        val items = adapter.listState().items
        when (mode) {
            0 -> {
                items.clear()
                (value as List<*>?)?.forEach { row ->
                    val song = if (row is QueueAndSong) row.song else row
                    if (song != null) items.add(ListItem(song))
                }
                adapter.notifyDataSetChanged()
                fragment.binding?.let {
                    AndroidUtils.hide((it.progressLayout as LoaderBinding).llProgressBar)
                    (it.tvTitle2 as TextView).text = items.size.toString()
                }
                QueueFragment.updateQueueCount(fragment)
            }
            1 -> fragment.updatePlayModeIcon()
            2 -> {
                adapter.notifyDataSetChanged()
                QueueFragment.updateQueueCount(fragment)
            }
            else -> {
                val song = (value as PlayerEvent).data
                val index = items.indexOfFirst { (it as? ListItem)?.value == song }
                if (index >= 0) {
                    items.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    fragment.binding?.let { (it.tvTitle2 as TextView).text = items.size.toString() }
                }
            }
        }
    }
}
