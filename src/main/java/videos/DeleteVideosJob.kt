package videos

import android.content.ContentUris
import android.provider.MediaStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import videoselect.DeleteVideosFinishCoroutine
import java.io.File

/**
 * Deletes the selected videos' files and media-store rows (up to API 29, where the app may do so
 * itself), then on the main thread reports success and closes the selection screen.
 */
class DeleteVideosJob(
    private val videos: List<*>?,
    private val activity: ActivitySelectVideos,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resolver = activity.contentResolver
        for (video in videos.orEmpty()) {
            val model = video as? VideoModel ?: continue
            model.path?.let { File(it).delete() }
            if (model.id >= 0) {
                resolver.delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, model.id), null, null)
            }
        }
        withContext(Dispatchers.Main) {
            DeleteVideosFinishCoroutine(activity, null).invoke(this, null)
        }
    }
}
