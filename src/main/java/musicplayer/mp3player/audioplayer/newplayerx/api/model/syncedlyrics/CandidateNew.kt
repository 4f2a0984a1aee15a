/*
 * Slim candidate holding only an access key and an id, both optional strings.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.syncedlyrics

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CandidateNew(
    @SerializedName("accesskey")
    val accesskey: String? = null,
    @SerializedName("id")
    val id: String? = null
)
