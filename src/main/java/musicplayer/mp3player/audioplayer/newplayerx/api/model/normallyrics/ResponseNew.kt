/*
 * Nullable variant keeping only the sections list, mapped from the JSON key sections.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseNew(
    @SerializedName("sections")
    val sections: List<SectionNew>? = null
)
