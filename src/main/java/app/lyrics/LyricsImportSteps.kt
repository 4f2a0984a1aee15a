package app.lyrics

import android.content.Context
import app.analytics.Analytics
import app.playlist.EventType
import app.playlist.PlayerEvent
import kotlinx.coroutines.CoroutineScope
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** Lyrics import from a picked file: the file held no text. */
internal class PlayerActionCallback(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Analytics.showToast(context, 0, context.getString(R.string.kyrics_cannot_be_empty))
    }
}

/** Lyrics import from a picked file: the text was saved; the player is told and the import confirmed. */
internal class SoundEffectAdapter(private val context: Context, private val model: AudioModel?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        com.bumptech.glide.f_2.J(PlayerEvent(EventType.LYRICS, model))
        Analytics.showToast(context, 0, context.getString(R.string.lyrics_imported))
    }
}

/** Lyrics import from a picked file: the file could not be opened. */
internal class AdConfigManager(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Analytics.showToast(context, 0, context.getString(R.string.file_format_not_supported))
    }
}
