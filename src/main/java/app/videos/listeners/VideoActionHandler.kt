/*
 * Runs one screen action for VideosActivity, chosen by the caseIndex fixed at construction:
 * opening one of two web pages, going back, moving to the more screen, opening this app's system
 * settings page, requesting video permissions, or swapping the progress bar for the video pager.
 * Case 6 and any other index do the same thing, and VideoStateHandler posts case 6 to end its
 * loading display.
 */
package app.videos.listeners

import android.content.Intent
import android.net.Uri
import app.playlist.applyFadeTransition
import app.util.AndroidUtils
import app.compat.ContextColors
import app.analytics.Analytics
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity

class VideoActionHandler(
    private val activity: VideosActivity,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> Analytics.openUrl(
                activity,
                "https://vendor.example/music-player-mp3-player-app/",
            )

            1 -> Analytics.openUrl(
                activity,
                "https://vendor.example/terms-conditions/",
            )

            2 -> activity.onBackPressed()
            3 -> {
                val intent = Intent(activity, musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore::class.java)
                // With these flags an ActivityMore already in the task is brought forward,
                // clearing what sits above it, instead of stacking a new copy; this activity then
                // finishes.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(intent)
                activity.finish()
                activity.applyFadeTransition()
            }

            4 -> {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // The package-scheme Uri makes the settings page show this app's details.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }

            5 -> ContextColors.requestPermissions(
                activity,
                AndroidUtils.VIDEO_PERMISSIONS,
                2000,
            )

            6 -> {
                AndroidUtils.hide(activity.binding.seekBar.llProgressBar)
                AndroidUtils.show(activity.binding.vpMainVideos)
            }

            else -> {
                AndroidUtils.hide(activity.binding.seekBar.llProgressBar)
                AndroidUtils.show(activity.binding.vpMainVideos)
            }
        }
    }
}
