/*
 * Variant of Hit that keeps only its ResultNew, nullable with a null default.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HitNew(
    @SerializedName("result") val result: ResultNew? = null
)
