package app.media.entries

import app.videofolder.VideoFolderModel
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel

/** A video folder with the table_videos rows in it. */
data class FolderEntry(
    @JvmField val folder: VideoFolderModel?,
    @JvmField val videos: ArrayList<VideoModel>,
) {
    /** The folders adapter's name for folder. */
    @JvmField val videoFolder: VideoFolderModel? = folder
}
