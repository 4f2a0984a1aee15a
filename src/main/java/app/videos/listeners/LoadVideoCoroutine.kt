package app.videos.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity

/**
 * Deletes the video's row on the caller's dispatcher, then runs the toast block on Main; a null
 * DAO skips the delete but not the toast.
 */
suspend fun loadVideo(activity: VideosActivity, video: VideoModel) {
    activity.musicRoomDataBase.videoDao()?.deleteVideo(video)
    withContext(Dispatchers.Main) { VideoDeletedToastJob(activity, null).invokeSuspend(Unit) }
}

/** loadVideo for one video, as the delete action runs it after removing the file. */
class LoadVideoCoroutine(private val activity: VideosActivity, private val video: VideoModel) {
    suspend fun execute() = loadVideo(activity, video)
}
