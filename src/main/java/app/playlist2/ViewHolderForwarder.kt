/*
 * Passes each view holder it receives to ItemTouchHelper.startDrag, which starts a manual drag of
 * that row.
 */
package app.playlist2

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Forwards the given view holder to [adapter].
 */
class ViewHolderForwarder(private val adapter: ItemTouchHelper, private val kind: Int) : (RecyclerView.ViewHolder) -> Unit {
    override operator fun invoke(viewHolder: RecyclerView.ViewHolder) {
        adapter.startDrag(viewHolder)
    }
}
