/*
 * Updates the albums screen from a list passed as an untyped callback argument. Type 0 only
 * rewrites the album count label. Any other type also switches between the album list and the
 * empty state. For a non-empty list it hands the list to the adapter's filterAlbums, passing a
 * type-2 RecyclerSetupAction and a type-0 updater as callbacks.
 */
package albums

import android.view.View
import model.album.AlbumWithSongs
import musicplayer.mp3player.audioplayer.R
import app.util.AndroidUtils

internal class AlbumCountUpdater(
    private val fragment: AlbumsFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // The argument must be an ArrayList here, or the cast throws. The label is
                // singular for 0 or 1 items, and 3 items give the plural label followed by " (3)".
                val albumCount = it as ArrayList<*>
                fragment.binding.tvTotalAlbums.text =
                    (if (1 < albumCount.size) fragment.getString(R.string.albums) else fragment.getString(R.string.album)) + " (" + albumCount.size + ")"
            }
            else -> {
                val albums = it as List<*>?
                if (albums != null) {
                    if (albums.isNotEmpty()) {
                        fragment.binding.tvTotalAlbums.text =
                            (if (1 < albums.size) fragment.getString(R.string.albums) else fragment.getString(
                                R.string.album
                            )) + " (" + albums.size + ")"
                        AndroidUtils.hide(fragment.binding.emptyState.noDataFoundLayout)
                        fragment.binding.groupOptions.visibility = View.VISIBLE

                        fragment.adapter?.filterAlbums(
                            albums as ArrayList<AlbumWithSongs>,
                            RecyclerSetupAction(fragment, 2) as () -> Unit,
                            AlbumCountUpdater(fragment, 0)
                        )
                    } else {
                        fragment.binding.groupOptions.visibility = View.GONE
                        fragment.binding.tvTotalAlbums.text = fragment.getString(R.string.album) + " (0)"
                        fragment.binding.emptyState.noDataFoundLayout.visibility = View.VISIBLE
                    }

                }
            }
        }
    }
}
