/*
 * Top-level model whose meta and response map to JSON keys of those names; each defaults to null.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NormalLyricsDataNew(
    @SerializedName("meta") val meta: MetaNew? = null,
    @SerializedName("response") val response: ResponseNew? = null
)
