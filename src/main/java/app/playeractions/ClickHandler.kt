/*
 * Routes each video player button to the activity by the action code fixed at construction. Most
 * actions change the activity's own state (lock controls, ratio, orientation, speed, sheets),
 * while next, previous and play/pause are passed as PlayerEvent values to com.bumptech.glide.f_2.J
 * instead of calling the player.
 */
package app.playeractions

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.util.AndroidUtils.hide
import app.util.AndroidUtils.show
import app.videosettings.PlaybackSpeed
import app.videosettings.ScreenOrientation
import app.videosettings.ScreenRatio
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer

/**
 * The video player's buttons, told apart by action: 0 closes the ad, 1 and 2 lock and unlock the
 * controls, 3, 13 and 14 change the repeat mode, 4 is back, 5 shares the video, 6 and 7 play the
 * next and previous video, 8 plays or pauses, 9 changes the screen ratio, 10 the orientation, 11
 * the speed, 12 opens the queue.
 */
class ClickHandler(private val activity: ActivityPlayer, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = activity
        when (action) {
            0 -> activity.binding.adConstraintLayout.hide()
            // Lock and unlock swap the same two views, so exactly one of the two controls is shown
            // after either click.
            1 -> {
                activity.playerUnlockControls.hide()
                activity.playerLockControls.show()
            }
            2 -> {
                activity.playerLockControls.hide()
                activity.playerUnlockControls.show()
            }
            // Three button ids share this handler, so the next mode comes from the activity's own
            // current state, not from which button was pressed.
            3, 13, 14 -> activity.cycleRepeatMode()
            4 -> activity.onBackPressed()
            5 -> {
                // Share does nothing when the current video has no URI; the read-permission flag
                // lets the app picked in the chooser open the stream.
                val uri = activity.currentVideo.uri ?: return
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "video/*"
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(intent, null))
            }
            // Playback buttons post an event rather than calling the player directly.
            6 -> com.bumptech.glide.f_2.J(PlayerEvent(EventType.VIDEO_NEXT, true))
            7 -> com.bumptech.glide.f_2.J(PlayerEvent(EventType.VIDEO_PREVIOUS, true))
            8 -> com.bumptech.glide.f_2.J(PlayerEvent(EventType.VIDEO_PLAY_PAUSE, true))
            9 -> {
                // Steps to the next ratio and wraps after the last: with n values, ordinal n-1
                // gives (n-1+1) % n = 0.
                val ratios = ScreenRatio.values()
                activity.applyScreenRatio(ratios[(activity.screenRatio.ordinal + 1) % ratios.size], true)
            }
            10 -> {
                // Toggles from the current configuration, not from the stored orientation:
                // landscape goes to portrait, anything else goes to landscape, and the icon is set
                // before applyOrientation runs.
                val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                activity.orientation = if (landscape) ScreenOrientation.PORTRAIT else ScreenOrientation.LANDSCAPE
                val icon = if (landscape) R.drawable.new_ic_potrait_locked else R.drawable.new_ic_3d_rotate
                activity.btnRotate.setImageDrawable(ContextCompat.getDrawable(activity, icon))
                activity.applyOrientation()
            }
            11 -> {
                val speeds = PlaybackSpeed.values()
                // Speeds cycle the same way as ratios; if the player view has no player, only the
                // stored speed and the label change.
                activity.playbackSpeed = speeds[(activity.playbackSpeed.ordinal + 1) % speeds.size]
                activity.binding.playerView.player?.setPlaybackSpeed(activity.playbackSpeed.speed)
                activity.btnPlaybackSpeed.text = activity.playbackSpeed.label
            }
            else -> {
                // Every action not matched above, 12 included, opens the queue: the side sheet in
                // landscape, the queue sheet otherwise.
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.sideSheet.show()
                } else {
                    activity.queueSheet.show()
                }
            }
        }
    }
}
