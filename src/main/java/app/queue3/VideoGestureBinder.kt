package app.queue3

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import app.gestures.PlayerGestureListener
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer

/**
 * Joins the video player's touch gestures to its view: taps go to the gesture listener, a vertical
 * swipe on the right half raises or lowers the volume.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoGestureBinder(
    activity: ActivityPlayer,
    private val volumeManager: VolumeManager,
    gestureListener: PlayerGestureListener,
) {
    private val detector = GestureDetector(activity, gestureListener)
    private var lastY = 0f

    init {
        val view = activity.binding.playerView
        view.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) lastY = event.y
            if (event.actionMasked == MotionEvent.ACTION_MOVE && event.x > v.width / 2f) {
                val step = v.height / 20f
                if (step > 0 && Math.abs(event.y - lastY) >= step) {
                    volumeManager.changeVolume(event.y < lastY)
                    lastY = event.y
                }
            }
            detector.onTouchEvent(event)
        }
    }
}
