/*
 * Action on the lyrics search screen that is chosen by mode. Mode 0 picks the web view or the
 * content layout from internet state. Mode 1 clears the text and the pending flag. Any other mode
 * sets pending.
 */
package app.lyrics

import android.view.View
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.newplayerx.lyrics.ActivitySearchLyrics

internal class LyricsVisibilityAction(
    private val lyrics: ActivitySearchLyrics,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                if (AndroidUtils.hasValidatedInternet(lyrics)) {
                    // Once the no-internet state was shown, lyrics are reloaded rather than only
                    // swapping views.
                    if (lyrics.noInternetShown) lyrics.loadLyrics()
                    else {
                        lyrics.binding.contentLayout.visibility = View.GONE
                        lyrics.binding.webView.visibility = View.VISIBLE
                    }
                } else {
                    lyrics.binding.contentLayout.visibility = View.VISIBLE
                    lyrics.binding.webView.visibility = View.GONE
                }
            }
            1 -> {
                lyrics.lyricsText = null
                lyrics.pending = false
            }
            else -> lyrics.pending = true
        }
    }
}
