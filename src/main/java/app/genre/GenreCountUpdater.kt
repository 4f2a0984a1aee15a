/*
 * Updates the genre screen's header count, empty state and list from a genre query result, acting
 * as a one-argument callback whose behaviour is chosen by type. Type 0 only rewrites the header
 * from a list. Any other type handles the full result and filters out genres without songs. It
 * then reuses type 0 or GenrePanelAction type 2 for the header or empty state before handing the
 * list to the adapter.
 */
package app.genre

import androidx.core.view.isVisible
import app.util.AndroidUtils.hide
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreWithSongs

class GenreCountUpdater(
    private val fragment: GenreAlbumsFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                data as ArrayList<GenreWithSongs>
                // Zero or one genre gives the singular label and more gives the plural, so 3
                // genres give "<genres> (3)" and 1 gives "<genre> (1)".
                fragment.binding.tvTotalAlbums.text =
                    (if (data.size > 1) fragment.getString(R.string.genres) else fragment.getString(
                        R.string.genre
                    )) + " (" + data.size + ")"
            }

            else -> {
                data as List<GenreWithSongs>?
                if (data == null) return
                if (data.isEmpty()) {
                    fragment.binding.apply {
                        groupOptions.isVisible = false
                        tvTotalAlbums.setText("0" + " " + fragment.getString(R.string.genre) + "")
                        emptyState.noDataFoundLayout.isVisible = true
                    }
                    return
                }

                // This header counts the unfiltered list; when an adapter exists it is overwritten
                // below with the filtered count, e.g. 5 genres with 2 songless ones show (5) and
                // then (3).
                fragment.binding.apply {
                    tvTotalAlbums.setText(
                        (if (data.size > 1) fragment.getString(R.string.genres) else fragment.getString(
                            R.string.genre
                        )) + " " + "(" + data.size + ")"
                    )
                    emptyState.noDataFoundLayout.hide()
                    groupOptions.isVisible = true
                }
                val adapter = fragment.adapter ?: return
                val initLayoutManager = GenrePanelAction(fragment, 2)
                val updateGenreCount = GenreCountUpdater(fragment, 0) as (Any?) -> Unit

                // Only genres that contain songs are listed
                val filteredList = data.filter { !it.listSongs.isNullOrEmpty() }
                // When every genre lacks songs, GenrePanelAction type 2 shows the empty state with
                // a count of 0 instead.
                if (filteredList.isEmpty()) {
                    initLayoutManager()
                } else {
                    updateGenreCount(filteredList)
                }
                adapter.genres = filteredList as ArrayList<GenreWithSongs>
                adapter.notifyDataSetChanged()
            }

        }
    }

}
