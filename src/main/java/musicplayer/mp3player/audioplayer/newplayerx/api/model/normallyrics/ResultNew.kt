package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One search hit's song in the lyrics search response: the address of its lyrics page. */
@Keep
data class ResultNew(
    @SerializedName("url") val url: String? = null
)
