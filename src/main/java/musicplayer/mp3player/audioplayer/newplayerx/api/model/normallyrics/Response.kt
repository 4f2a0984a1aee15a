/*
 * Holds a list of Section entries plus the integer next_page value.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep

@Keep
data class Response(
    val next_page: Int,
    val sections: List<Section>
)
