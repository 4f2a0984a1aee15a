/*
 * Renames a video's file and, only on success, updates the model and its database row, then posts
 * a snackbar event on the main thread. invoke runs rename on the caller's continuation.
 */
package videotasks

import app.playlist.EventType
import app.playlist.PlayerEvent
import app.video.BaseFragment
import com.bumptech.glide.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Renames a video's file to the name typed in the rename dialog, keeping its extension, and its row to match. */
class VideoInputTask(
    private val host: BaseFragment,
    private val name: String,
    private val video: VideoModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { rename() }
        // Runs rename at once on the calling thread; returns its result, or the suspended marker
        // once withContext suspends.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun rename() {
        // A video without a path ends here, and no snackbar is posted.
        val file = File(video.path ?: return)
        // For example, "/m/a.mp4" named "b" becomes "/m/b.mp4"; a file with no extension becomes
        // "b.".
        val renamed = File(file.parentFile, name + "." + file.extension)
        val done = file.renameTo(renamed)
        if (done) {
            video.title = name
            video.displayName = renamed.name
            video.path = renamed.path
            // Skipped when the fragment is detached or its activity has no database.
            host.activity?.musicRoomDataBase?.videoDao()?.updateVideo(video)
        }
        withContext(Dispatchers.Main) {
            val text = host.getString(if (done) R.string.rename_success else R.string.error)
            f_2.J(PlayerEvent(EventType.SHOW_SNACK_BAR_VIDEOS, text))
        }
    }
}
