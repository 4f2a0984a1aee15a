/*
 * Mutable song-metadata record with a default for every parameter, so it can be built empty: id,
 * artistId, albumId and pos start at -1, other numbers at 0, and thumbnail, uri and year at null.
 */
package musicplayer.mp3player.audioplayer.db.entity.song

import androidx.annotation.Keep

/**
 * Keeps code shrinkers from removing or renaming this class and its fields.
 */
@Keep
data class HiddenSongsModel(
    var id: Long = -1,
    var title: String? = "",
    var path: String? = "",
    var duration: String? = "",
    var durationWithLong: Long? = 0,
    var size: String? = "",
    var pos: Int? = -1,
    var artistId: Long? = -1,
    var artist: String? = "",
    var albumId: Long? = -1,
    var album: String? = "",
    var displayName: String? = "",
    var createdDateWithLong: Long = 0,
    var thumbnail: String? = null,
    var createdDate: String? = "",
    var folderName: String? = "",
    var folderPath: String? = "",
    var year: Int? = null,
    var isFavourite: Boolean? = false,
    var count: Long? = 0,
    var uri: String? = null,
    var genreName: String? = "",
)
