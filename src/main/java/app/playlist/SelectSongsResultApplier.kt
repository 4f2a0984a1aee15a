package app.playlist

import com.bumptech.glide.f_2
import kotlinx.coroutines.CoroutineScope
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

/** Play next, last step: hands the new queue order to the player, then runs the screen's end action. */
internal class SelectSongsResultApplier(
    private val result: ArrayList<AudioModel>,
    private val selected: ArrayList<AudioModel>,
    private val activity: ActivitySelectSongs,
    private val callback: (() -> Unit)?,
) {
    fun run(scope: CoroutineScope) {
        f_2.J(PlayerEvent(EventType.UPDATE_QUEUE, result))
        f_2.J(PlayerEvent(EventType.UPDATE_PLAYER_LIST, result))
        callback?.invoke()
    }
}
