/*
 * Shows player status on VideosActivity: case 0 shows a String event as a message, and any other
 * case treats a Boolean as the loading flag. Null values end the call early.
 */
package app.videos.listeners

import app.playlist.PlayerEvent
import app.textappearance.showErrorMessage
import app.textappearance.showMessage
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity
import text.search.StringSplitter

class VideoStateHandler(
    private val activity: VideosActivity,
    private val caseIndex: Int,
) : (PlayerEvent) -> Unit {
    override fun invoke(event: PlayerEvent) {
        when (caseIndex) {
            0 -> {
                val segmentText = event.value as String? ?: return
                // Text containing Error, as StringSplitter.contains judges it, gets the error
                // style.
                if (StringSplitter.contains(segmentText, "Error")) {
                    showErrorMessage(activity, segmentText)
                } else {
                    showMessage(activity, segmentText)
                }
            }

            else -> {
                val isLoadingVisible = event.value as Boolean? ?: return
                if (isLoadingVisible) {
                    AndroidUtils.hide(activity.binding.timeText.root)
                    AndroidUtils.show(activity.binding.seekBar.llProgressBar)
                    // The progress bar shows only until this posted case 6 runs on the pager's
                    // queue and swaps it back for the pager.
                    activity.binding.vpMainVideos.post { VideoActionHandler(activity, 6)() }
                } else {
                    AndroidUtils.show(activity.binding.timeText.root)
                    AndroidUtils.hide(activity.binding.vpMainVideos)
                }
            }
        }
    }
}
