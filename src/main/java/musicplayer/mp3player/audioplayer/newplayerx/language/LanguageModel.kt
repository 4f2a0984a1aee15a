/*
 * Holds one language entry: a nullable flag id plus title, language and code strings.
 */
package musicplayer.mp3player.audioplayer.newplayerx.language

import androidx.annotation.Keep

@Keep
data class LanguageModel(
    var flag: Int?,
    var title: String,
    var language: String,
    var code: String
)
