package app.gestures

import android.view.GestureDetector
import android.view.MotionEvent
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.videoplayback.PlaybackManager
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer

/**
 * Taps on the video player: a single tap shows or hides the controls, a double tap on the left or
 * right half seeks 10 s back or forward and shows the seek overlay.
 */
class PlayerGestureListener(private val activity: ActivityPlayer) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val view = activity.binding.playerView
        if (view.isControllerFullyVisible) view.hideController() else view.showController()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val player = PlaybackManager.player ?: return false
        val forward = e.x > activity.binding.playerView.width / 2f
        if (forward) activity.seekForward() else activity.seekBackward()
        val position = player.currentPosition + (if (forward) 1 else -1) * activity.seekStep * 1000L
        com.bumptech.glide.f_2.J(PlayerEvent(EventType.VIDEO_SEEK_TO, position.coerceAtLeast(0L)))
        return true
    }
}
