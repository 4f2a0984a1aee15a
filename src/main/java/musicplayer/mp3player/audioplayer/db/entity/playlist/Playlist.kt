package musicplayer.mp3player.audioplayer.db.entity.playlist

/** Row of table_playlist. */
data class Playlist(
    @JvmField var name: String? = "",
    @JvmField var playlistId: Long? = null,
) {
    val id: Long?
        get() = playlistId
}
