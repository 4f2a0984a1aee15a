package app.lyrics

import app.analytics.Analytics
import app.playlist.EventType
import app.playlist.PlayerEvent
import kotlinx.coroutines.CoroutineScope
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.lyrics.ActivitySearchLyrics

/** After copied lyrics are saved: tell the player, confirm, and close the web search. */
internal class MusicPlayer(private val activity: ActivitySearchLyrics) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        com.bumptech.glide.f_2.J(PlayerEvent(EventType.LYRICS, activity.audioModel))
        Analytics.showToast(activity, 0, activity.getString(R.string.lyrics_imported))
        activity.finish()
    }
}
