package app.playlist2

import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/**
 * Opens the song options of [PlaylistDetailFragment] for the song at [position],
 * passing the playlist the song belongs to.
 */
class PlayPlaylistAction(private val fragment: PlaylistDetailFragment, private val songs: ArrayList<AudioModel>, private val position: Int) : () -> Unit {
    override operator fun invoke() {
        // A Playlist built from the fragment's playlistId tells the options which playlist the
        // song belongs to. No source screen is given.
        fragment.showSongOptions(
            songs[position],
            null,
            Playlist(fragment.playlistId, 2),
            false,
            null,
            null
        )
    }
}
