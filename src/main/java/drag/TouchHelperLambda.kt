package drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Starts dragging the row it is given with [touchHelper] (kind 2: a list row's drag handle was pressed). */
class TouchHelperLambda(@JvmField val touchHelper: ItemTouchHelper, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(holder: Any?) {
        touchHelper.startDrag(holder as RecyclerView.ViewHolder)
    }
}
