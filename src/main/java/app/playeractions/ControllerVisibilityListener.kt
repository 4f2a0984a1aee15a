package app.playeractions

import android.view.View
import app.util.AndroidUtils.hide
import com.google.android.exoplayer2.ui.StyledPlayerView
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer

/** Told by the player view when its controls show or hide; showing them clears the seek overlays. */
class ControllerVisibilityListener(private val activity: ActivityPlayer) : StyledPlayerView.ControllerVisibilityListener {
    override fun onVisibilityChanged(visibility: Int) {
        if (visibility == View.VISIBLE) {
            activity.binding.fastSeekForwardLayout.hide()
            activity.binding.fastSeekBackwardLayout.hide()
        }
    }
}
