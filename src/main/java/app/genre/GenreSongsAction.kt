/*
 * Opens the genre options bottom sheet for one genre, passing its name as the title and its songs
 * as an ArrayList.
 */
package app.genre

import app.bottomsheet.BottomSheetType
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreWithSongs
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX

class GenreSongsAction(
    private val fragment: GenreAlbumsFragment,
    private val genreWithSongs: GenreWithSongs
) : () -> Unit {
    override fun invoke() {
        fragment.showSongOptions(
            songsListWithTitle = BaseFragmentX.SongsListWithTitle(
                genreWithSongs.genreModel?.genreName ?: "",
                genreWithSongs.listSongs as ArrayList<AudioModel>,
                BottomSheetType.BOTTOM_SHEET_GENRE
            )
        )
    }
}
