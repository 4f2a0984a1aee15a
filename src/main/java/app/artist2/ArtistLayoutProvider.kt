/*
 * Returns the layout for the artist list as Any, chosen by type: 0 gives a one-column grid and 1 a
 * vertical, non-reversed linear list. Any other type returns Unit, and instead shows the empty
 * layout and hides the options group.
 */
package app.artist2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AndroidUtils

class ArtistLayoutProvider(
    private val fragment: ArtistFragment,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any {

        return when (type) {

            0 -> GridLayoutManager(fragment.requireContext(), 1)

            1 -> LinearLayoutManager(
                fragment.requireContext(),
                RecyclerView.VERTICAL,
                false
            )

            else -> {

                AndroidUtils.show(fragment.binding.emptyState.noDataFoundLayout)
                fragment.binding.groupOptions.visibility = View.GONE

                Unit
            }
        }
    }
}
