/*
 * Builds the section's layout manager on the fragment's context when invoked: type 0 gets a
 * one-column grid, and any other type gets a linear list. The fragment must be attached, or
 * requireContext throws.
 */
package app.foryou

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LayoutManagerFactory(
    private val fragment: SongListDetailsFragment,
    private val type: Int
) : Function0<RecyclerView.LayoutManager> {
    override fun invoke(): RecyclerView.LayoutManager {
        return when (type) {
            0 -> GridLayoutManager(fragment.requireContext(), 1)
            else -> LinearLayoutManager(fragment.requireContext())
        }
    }
}
