/*
 * Dispatches a tap on a genre row by its action code; any code other than 0 or 1 does nothing, and
 * index is not read. Both actions work from the genre's name and songs.
 */
package listeners

import android.os.Bundle
import app.analytics.Analytics
import app.bottomsheet.BottomSheetType
import app.genre.GenreAlbumsFragment
import app.genre.GenreDetailFragment
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreWithSongs
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX

/**
 * Genre row callback of [GenreAlbumsFragment] ([kind] is not read): action 0 opens the genre's
 * songs, 1 shows the options sheet for all of them.
 */
class ClickCallback(
    private val fragment: GenreAlbumsFragment,
    private val kind: Int
) : Function3<GenreWithSongs, Int, Int, Unit> {

    override fun invoke(genre: GenreWithSongs, index: Int, action: Int) {
        // A genre without a model gets an empty name, and both actions still run with it.
        val genreName = genre.genreModel?.genreName ?: ""
        when (action) {
            0 -> {
                val detail = GenreDetailFragment()
                // The detail screen finds its genre through the genre_name argument, and it is
                // opened under the tag Fragment_Genre_Songs.
                detail.arguments = Bundle().apply { putString("genre_name", genreName) }
                fragment.openFragment(detail, "Fragment_Genre_Songs")
                // When mContext is null the analytics event is skipped, but the detail screen has
                // already been opened.
                fragment.mContext?.let { Analytics.logEvent(it, "genres_activity_item_click") }
            }
            1 -> fragment.showSongOptions(
                songsListWithTitle = BaseFragmentX.SongsListWithTitle(
                    genreName,
                    genre.listSongs,
                    BottomSheetType.BOTTOM_SHEET_GENRE
                )
            )
        }
    }
}
