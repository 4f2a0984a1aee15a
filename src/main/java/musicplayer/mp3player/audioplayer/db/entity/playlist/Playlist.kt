package musicplayer.mp3player.audioplayer.db.entity.playlist

/** Row of table_playlist. */
data class Playlist(
    @JvmField var name: String? = "",
    @JvmField var playlistId: Long? = null,
) {
    /** A playlist known only by its id; [defaults] is not read (callers pass a default-argument mask there). */
    constructor(playlistId: Long?, defaults: Int) : this("", playlistId)

    val id: Long?
        get() = playlistId
}
