/*
 * Holds one hit: its index, type, highlights and nested Result payload.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep

@Keep
data class Hit(
    val highlights: List<Any>,
    val index: String,
    val result: Result,
    val type: String
)
