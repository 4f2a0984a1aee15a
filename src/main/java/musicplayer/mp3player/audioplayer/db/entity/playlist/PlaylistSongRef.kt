package musicplayer.mp3player.audioplayer.db.entity.playlist

/** Row of table_song_pl_cross_ref: a song in a playlist, with the time it was added. */
data class PlaylistSongRef(
    @JvmField var playlistId: Long = 0L,
    @JvmField var songId: Long = 0L,
    @JvmField var createdAt: Long = System.currentTimeMillis(),
)
