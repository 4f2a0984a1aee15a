/*
 * Click handler that logs an analytics event and opens ActivitySearchLyrics with the audio model
 * and a lyrics type extra. Mode 0 requests normal lyrics.
 */
package app.lyrics

import android.content.Context
import android.content.Intent
import app.analytics.Analytics
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.lyrics.ActivitySearchLyrics

internal class LyricsSearchClick(
    private val context: Context,
    private val model: AudioModel?,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every mode other than 0, including negative values, takes the synced path.
        when (mode) {
            0 -> {
                Analytics.logEvent(context, "search_online_normal_clicked")
                val intent = Intent(context, ActivitySearchLyrics::class.java)
                // The model may be null and is passed on as it is.
                intent.putExtra("AUDIO_MODEL_FOR_LYRICS", model)
                intent.putExtra("LYRICS_TYPE", "LYRICS_NORMAL")
                context.startActivity(intent)
            }
            else -> {
                Analytics.logEvent(context, "search_online_synced_clicked")
                val intent = Intent(context, ActivitySearchLyrics::class.java)
                intent.putExtra("AUDIO_MODEL_FOR_LYRICS", model)
                intent.putExtra("LYRICS_TYPE", "LYRICS_SYNCED")
                context.startActivity(intent)
            }
        }
    }
}
