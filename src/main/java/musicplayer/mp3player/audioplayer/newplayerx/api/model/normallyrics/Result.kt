package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep

/** A search hit's song (non-null variant of ResultNew). */
@Keep
data class Result(
    val url: String
)
