/*
 * Updates the artist count label from a list result, in one of two modes. Mode 0 only rewrites the
 * label from an ArrayList. Any other mode also switches between the list and the empty state and
 * hands a non-empty list to the adapter; a null result there changes nothing.
 */
package app.artist2

import android.view.View
import app.artist.ArtistWithSongs
import musicplayer.mp3player.audioplayer.R
import app.util.AndroidUtils

class ArtistCountUpdater(
    private val fragment: ArtistFragment,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(response: Any?) {

        when (mode) {

            0 -> {
                val size = (response as ArrayList<*>).size

                fragment.binding.apply {
                    // The label is singular below 2: size 1 gives the artist string plus " (1)",
                    // size 0 gives " (0)", and size 3 gives the artists string plus " (3)".
                    tvTotalAlbums.text =
                        if (size > 1)
                            fragment.getString(R.string.artists) + " ($size)"
                        else
                            fragment.getString(R.string.artist) + " ($size)"
                }
            }

            else -> {
                val list = response as List<*>?

                if (list != null) {
                    if (list.isNotEmpty()) {
                        fragment.binding.apply {

                            tvTotalAlbums.text =
                                (if (list.size > 1) fragment.getString(R.string.artists) else fragment.getString(R.string.artist)) +
                                        " (${list.size})"

                            AndroidUtils.hide(emptyState.noDataFoundLayout)
                            groupOptions.visibility = View.VISIBLE
                            // The adapter receives a layout provider of type 2 and a mode-0
                            // updater; the list must already be an ArrayList, as it is cast, not
                            // copied.
                            fragment.artistAdapter?.submitArtists(
                                list as ArrayList<ArtistWithSongs>,
                                ArtistLayoutProvider(fragment, 2),
                                ArtistCountUpdater(fragment, 0)
                            )
                        }
                    } else {
                        fragment.binding.apply {
                            groupOptions.visibility = View.GONE
                            tvTotalAlbums.text = fragment.getString(R.string.artist) + " (0)"
                            emptyState.noDataFoundLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
