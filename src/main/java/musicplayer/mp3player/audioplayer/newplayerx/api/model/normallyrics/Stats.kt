/*
 * Plain holder of three integer counts and one boolean flag; as a data class it gets equality,
 * hashing and copy for free.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep

@Keep
data class Stats(
    val concurrents: Int,
    val hot: Boolean,
    val pageviews: Int,
    val unreviewed_annotations: Int
)
