package musicplayer.mp3player.audioplayer.newplayerx.api.model.syncedlyrics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Synced-lyrics download response: content is the Base64-encoded lyrics text. */
@Keep
data class SyncedLyricsDataNew(
    @SerializedName("content") val content: String? = null
)
