/*
 * Top-level model pairing a Meta status block with the Response body.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep

@Keep
data class NormalLyricsData(
    val meta: Meta,
    val response: Response
)
