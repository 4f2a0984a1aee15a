package app.queue3

import android.content.Context
import android.content.Intent
import app.playlist.EventType
import app.playlist.PlayerEvent
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel

/** Hands a list of videos to the video player and opens its screen on one of them. */
object PlaybackQueueHolder {
    /**
     * Posts the list (with the video to start at) as the video player's queue, then opens the player screen, which plays
     * [position]. The screen is named by class name, so this holder does not wait for it to build.
     */
    @JvmStatic
    fun playVideos(
        context: Context,
        videoModelArrayList: ArrayList<VideoModel>,
        position: VideoModel,
        isComingFromAudioPlayerActivity: Boolean,
    ) {
        com.bumptech.glide.f_2.J(PlayerEvent(EventType.VIDEO_UPDATE_PLAYER_LIST, Pair(videoModelArrayList, position)))
        val intent = Intent().setClassName(
            context,
            "musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer"
        )
        intent.putExtra("video_model", position)
        intent.putExtra("IS_VIDEO_COMING_FROM_OUTSIDE", isComingFromAudioPlayerActivity)
        context.startActivity(intent)
    }

    /** playVideos under the names the video lists call. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun playVideo(context: Context, videos: ArrayList<*>, video: VideoModel, isComingFromAudioPlayerActivity: Boolean) =
        playVideos(context, videos as ArrayList<VideoModel>, video, isComingFromAudioPlayerActivity)

    @JvmStatic
    fun setQueue(context: Context, videos: ArrayList<VideoModel>, video: VideoModel, isComingFromAudioPlayerActivity: Boolean) =
        playVideos(context, videos, video, isComingFromAudioPlayerActivity)
}
