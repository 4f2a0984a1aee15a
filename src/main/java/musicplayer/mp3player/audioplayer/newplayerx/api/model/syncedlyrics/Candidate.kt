/*
 * Describes one candidate entry through twenty-five read-only fields, none nullable and none
 * defaulted, so Kotlin code must supply every value when constructing it.
 */
package musicplayer.mp3player.audioplayer.newplayerx.api.model.syncedlyrics

import androidx.annotation.Keep

@Keep
data class Candidate(
    val accesskey: String,
    val adjust: Int,
    val can_score: Boolean,
    val content_format: Int,
    val contenttype: Int,
    val duration: Int,
    val hitcasemask: Int,
    val hitlayer: Int,
    val id: String,
    val krctype: Int,
    val language: String,
    val nickname: String,
    val originame: String,
    val origiuid: String,
    val parinfo: List<Any>,
    val parinfoExt: List<Any>,
    val product_from: String,
    val score: Int,
    val singer: String,
    val song: String,
    val soundname: String,
    val sounduid: String,
    val transname: String,
    val transuid: String,
    val uid: String,
)
