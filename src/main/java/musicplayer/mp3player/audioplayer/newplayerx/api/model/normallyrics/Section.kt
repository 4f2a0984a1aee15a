package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep

/** A section of the search response (non-null variant of SectionNew). */
@Keep
data class Section(
    val hits: List<Hit>
)
