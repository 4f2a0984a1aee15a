package app.mainactivity.actions

import android.app.Activity
import android.content.Intent
import app.playlist.applyFadeTransition
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity

/** An action of the main screen run later; id 10 opens the videos screen. */
class ActivityActionLambda(private val activity: Activity, private val id: Int) : () -> Unit {
    override fun invoke() {
        if (id == 10) {
            activity.startActivity(Intent(activity, VideosActivity::class.java))
            activity.applyFadeTransition()
        }
    }
}
