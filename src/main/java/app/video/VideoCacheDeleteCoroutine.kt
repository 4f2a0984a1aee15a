package app.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel

suspend fun videoCacheDeleteCoroutine(
    fragment: BaseFragment,
    newDirectoryPath: String?,
    videoModel: VideoModel
) {
    val baseMediaActivity = fragment.activity

    // The path update runs on the caller's dispatcher. Only the cache clearing below switches to
    // Main.
    baseMediaActivity?.musicRoomDataBase?.videoDao()?.updatePath(videoModel.id, newDirectoryPath)
        ?.let { com.bumptech.glide.d_2.h(it) }

    withContext(Dispatchers.Main) {
        clearVideoCache(fragment)
    }
}

/** Drops Glide's in-memory images (the video thumbnails) so the lists load them again from the new path. */
fun clearVideoCache(fragment: BaseFragment) {
    val context = fragment.context ?: return
    com.bumptech.glide.Glide.get(context).clearMemory()
}
