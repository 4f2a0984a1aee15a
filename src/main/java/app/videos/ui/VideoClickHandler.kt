/*
 * Handles video clicks and folder updates for a folder's video list, chosen by type. Types 0 and 1
 * take a VideoModel: type 0 logs an analytics event and sets the playback queue from the adapter's
 * items with the clicked video, and type 1 hands the click to the fragment. Any other type takes a
 * folder entry, whose videos are sorted and shown with a count label; if none remain, the folder's
 * videos are deleted from the database, an empty list is submitted and the screen is closed.
 */
package app.videos.ui

import app.analytics.Analytics
import app.media.entries.FolderEntry
import app.queue3.PlaybackQueueHolder
import app.ui.sorting.VideoComparator
import kotlin.jvm.internal.Lambda
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel

class VideoClickHandler(private val owner: FolderVideosFragment, private val type: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> onVideoClick(p1 as VideoModel)
            // onVideoClick checks type again, so type 1 reaches the fragment's own handler.
            1 -> onVideoClick(p1 as VideoModel)
            else -> {
                val item = p1 as FolderEntry?
                if (item != null) {
                    // Only an ArrayList is used as is; anything else becomes an empty list
                    val videos = item.videos as? ArrayList<VideoModel> ?: ArrayList()
                    if (videos.isNotEmpty()) {
                        if (videos.size > 1) {
                            // A single video needs no sort; VideoComparator(7) sets the order
                            // otherwise.
                            videos.sortWith(VideoComparator(7))
                        }
                        owner.videosAdapter.submitList(videos, null)

                        // More than one video picks R.string.videos, one picks R.string.video,
                        // e.g. three gives the plural string followed by " (3)".
                        owner.binding.tvHiddenFolder.text =
                            (if (videos.size > 1) owner.getString(R.string.videos) else owner.getString(
                                R.string.video
                            )) + " (" + videos.size + ')'
                    } else {
                        // Deleted by the fragment's folderPath, only when the folder entry has no
                        // videos left.
                        owner.activity?.let { activity ->
                            activity.getMusicRoomDataBase()
                                .getDatabaseProvider()?.deleteVideos(owner.folderPath)
                        }
                        owner.videosAdapter.submitList(videos, null)
                        owner.activity?.onBackPressed()
                    }
                }
            }
        }
    }

    fun onVideoClick(p1: VideoModel) {
        when (type) {
            0 -> {
                owner.context?.let {
                    Analytics.logEvent(it, "videos_item_clicked")
                }
                owner.activity?.let {
                    // When the adapter has no items, an empty list is queued with the clicked
                    // video.
                    PlaybackQueueHolder.setQueue(
                        it,
                        owner.videosAdapter.items ?: arrayListOf(),
                        p1,
                        false
                    )
                }
            }

            else -> {
                owner.onVideoClick(p1)
            }
        }
    }
}
