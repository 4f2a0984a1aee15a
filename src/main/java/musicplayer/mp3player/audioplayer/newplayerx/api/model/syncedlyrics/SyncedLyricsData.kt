/*
 * Carries one lyrics payload: content as text, alongside charset, format, content type, error code
 * and status values.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.syncedlyrics

import androidx.annotation.Keep

@Keep
data class SyncedLyricsData(
    val _source: String,
    val charset: String,
    val content: String,
    val contenttype: Int,
    val error_code: Int,
    val fmt: String,
    val id: String,
    val info: String,
    val status: Int
)
