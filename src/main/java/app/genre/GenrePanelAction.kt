/*
 * Returns a layout manager or applies the empty-genre UI depending on type: 0 gives a one-column
 * GridLayoutManager and 1 a LinearLayoutManager. Any other value sets a zero count in the header,
 * shows the empty layout, hides the options and returns Unit, so callers must cast the result.
 */
package app.genre

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AndroidUtils.show
import musicplayer.mp3player.audioplayer.R

class GenrePanelAction(
    private val fragment: GenreAlbumsFragment,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                fragment.requireContext().let {
                    GridLayoutManager(it, 1)
                }
            }

            1 -> {
                fragment.requireContext().let {
                    LinearLayoutManager(it)
                }
            }

            else -> {
                fragment.binding.apply {
                    tvTotalAlbums.setText(fragment.getString(R.string.genre) + " " + "(" + "0" + ")")
                    emptyState.noDataFoundLayout.show()
                    groupOptions.isVisible = false
                }
                Unit
            }
        }
    }
}
