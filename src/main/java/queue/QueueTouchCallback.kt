/*
 * Each move takes the dragged entry out of the adapter's shared list and inserts it at the target
 * position, then notifies the adapter so the row animates into place.
 */
package queue

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Drag-to-reorder (up and down, no swipe) of the queue list's rows; drags start from the row's handle. */
class QueueTouchCallback(@JvmField val adapter: QueueAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val items = adapter.listState().items
        val from = source.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // bindingAdapterPosition is NO_POSITION (-1) for a holder being removed or rebound, so
        // such a move is refused.
        if (from !in items.indices || to !in items.indices) return false
        // For example, moving from 1 to 3 in [a,b,c,d] removes b to give [a,c,d], then inserts it
        // at 3 to give [a,c,d,b].
        items.add(to, items.removeAt(from))
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
