/*
 * Opens song options for songs[index] with a fixed source name; an index outside the list throws
 * IndexOutOfBoundsException.
 */
package app.genre

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

class PlayGenreSongAction(
    private val fragment: GenreDetailFragment,
    private val songs: ArrayList<AudioModel>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        fragment.showSongOptions(
            model = songs[index],
            sourceName = "Genre Activity"
        )
    }
}
