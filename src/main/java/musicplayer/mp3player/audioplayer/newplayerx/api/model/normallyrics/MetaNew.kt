/*
 * Nullable counterpart of Meta; status maps to the JSON key status, otherwise null.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetaNew(
    @SerializedName("status") val status: Int? = null
)
