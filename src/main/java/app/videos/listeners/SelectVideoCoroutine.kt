package app.videos.listeners

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity

/**
 * Deletes the video's row on the caller's dispatcher, then runs the toast block on Main; a null
 * DAO skips the delete but not the toast.
 */
suspend fun selectVideo(activity: VideosActivity, video: VideoModel) {
    activity.musicRoomDataBase.videoDao()?.deleteVideo(video)
    withContext(Dispatchers.Main) { VideoDeletedToastTask(activity, null).invokeSuspend(Unit) }
}

/** The coroutine block VideosResultCallback launches: selectVideo for one video. */
class SelectVideoCoroutine(activity: VideosActivity, video: VideoModel, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { selectVideo(activity, video) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
