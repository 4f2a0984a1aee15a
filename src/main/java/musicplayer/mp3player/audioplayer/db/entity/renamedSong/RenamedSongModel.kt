/*
 * Carries replacement title, artist, album, genre and thumbnail values for one song identified by
 * songId, which defaults to -1 while every other field defaults to null.
 */
package musicplayer.mp3player.audioplayer.db.entity.renamedSong

import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming this class and its members.
 */
@Keep
data class RenamedSongModel(
    var songId: Long = -1L,
    var renamedTitle: String? = null,
    var renamedArtist: String? = null,
    var renamedAlbum: String? = null,
    var renamedGenre: String? = null,
    var newThumbnail: String? = null,
) {
    /**
     * Writes every property in declaration order, and null fields print as "null", e.g.
     * "RenamedSongModel(songId=5, renamedTitle=null, …)".
     */
    override fun toString(): String {
        return buildString {
            append("RenamedSongModel(songId=")
            append(songId)
                .append(", renamedTitle=")
                .append(renamedTitle)
                .append(", renamedArtist=")
                .append(renamedArtist)
                .append(", renamedAlbum=")
                .append(renamedAlbum)
                .append(", renamedGenre=")
                .append(renamedGenre)
                .append(", newThumbnail=")
                .append(newThumbnail)
                .append(')')
        }
    }
}
