package app.mainactivity.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The body of BaseMediaActivity.reloadSongs: reloads the songs and the videos from the media store
 * into the database, then runs [onComplete] on the main thread. [completion] is unused; it is null
 * when the body is first built.
 */
class MusicLoadContinuation(
    private val activity: BaseMediaActivity,
    private val onComplete: (() -> Any?)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.musicRepository.loadSongs(false, null)
        activity.musicRepository.loadVideoList(null)
        withContext(Dispatchers.Main) { onComplete?.invoke() }
    }
}
