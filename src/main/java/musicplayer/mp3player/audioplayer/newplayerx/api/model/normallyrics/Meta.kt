/*
 * Wraps the integer status field carried in NormalLyricsData's meta block.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep

@Keep
data class Meta(
    val status: Int
)
