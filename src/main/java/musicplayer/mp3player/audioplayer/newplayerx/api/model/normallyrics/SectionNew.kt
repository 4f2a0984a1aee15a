package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One section of the lyrics search response, holding its hits. */
@Keep
data class SectionNew(
    @SerializedName("hits") val hits: List<HitNew>? = null
)
