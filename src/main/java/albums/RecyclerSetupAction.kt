/*
 * By type, either returns a layout manager for the albums list or switches to the empty state.
 * Type 0 gives a one-column grid and 1 a vertical, non-reversed list. Any other value shows the
 * empty layout, hides the options group and returns Unit.
 */
package albums

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AndroidUtils

internal class RecyclerSetupAction(
    private val fragment: AlbumsFragment,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> return GridLayoutManager(fragment.requireContext(), 1)
            1 -> return LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
            else -> {
                AndroidUtils.show(fragment.binding.emptyState.noDataFoundLayout)
                fragment.binding.groupOptions.visibility = View.GONE
                return Unit
            }
        }
    }
}
