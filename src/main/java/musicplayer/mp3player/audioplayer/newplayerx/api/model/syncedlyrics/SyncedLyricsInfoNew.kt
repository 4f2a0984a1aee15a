package musicplayer.mp3player.audioplayer.newplayerx.api.model.syncedlyrics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Synced-lyrics search response: the candidate lyrics for a song. */
@Keep
data class SyncedLyricsInfoNew(
    @SerializedName("candidates") val candidates: List<CandidateNew>? = null
)
