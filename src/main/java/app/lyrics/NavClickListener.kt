package app.lyrics

import android.view.View
import musicplayer.mp3player.audioplayer.newplayerx.lyrics.ActivitySearchLyrics

/** Lyrics web search buttons: kind 0 goes back, 1 retries after a lost connection. */
class NavClickListener(private val activity: ActivitySearchLyrics, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressed()
            else -> LyricsVisibilityAction(activity, 0).invoke()
        }
    }
}
