/*
 * Flat artist record whose eleven properties are all non-nullable and carry no SerializedName, so
 * any key mapping relies on the property names as written.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics

import androidx.annotation.Keep

@Keep
data class PrimaryArtist(
    val _type: String,
    val api_path: String,
    val header_image_url: String,
    val id: Int,
    val image_url: String,
    val index_character: String,
    val is_meme_verified: Boolean,
    val is_verified: Boolean,
    val name: String,
    val slug: String,
    val url: String
)
