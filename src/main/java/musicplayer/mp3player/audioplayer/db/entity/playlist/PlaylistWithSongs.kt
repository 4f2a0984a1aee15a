package musicplayer.mp3player.audioplayer.db.entity.playlist

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** A playlist with its songs. */
data class PlaylistWithSongs(
    @JvmField val playlist: Playlist?,
    @JvmField val songs: List<AudioModel>?,
)
