/*
 * Handles clicks on mini player views; the action code fixed at construction selects the behavior.
 * Code 0 opens ActivityMore with a fade, and 1 runs the media permission check. Codes 2 and 3 log
 * an analytics event and post a PlayerEvent for next or play/pause, and any other value opens the
 * full player.
 */
package app.player.lyrics

import android.content.Intent
import android.view.View
import app.mainactivity.actions.ActivityActionLambda
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.playlist.applyFadeTransition
import app.helpers.checkMediaPermissions
import app.util.AndroidUtils
import com.bumptech.glide.f_2.J as postEvent
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMiniPlayerX

class MiniPlayerClickListener(
    private val fragment: FragmentMiniPlayerX,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {
            0 -> {
                // Nothing happens if the fragment has no main activity.
                fragment.mainActivity?.let{
                    val intent = Intent(it, ActivityMore::class.java)
                    it.startActivity(intent)
                    it.applyFadeTransition()
                }
            }
            1 -> {

                // checkMediaPermissions receives ActivityActionLambda(activity, 10) and a lambda
                // that logs an event and requests VIDEO_PERMISSIONS.
                fragment.mainActivity?.let { activity ->
                    checkMediaPermissions(
                        activity,
                        ActivityActionLambda(activity, 10),
                        {
                            // Asks for the video permissions (request 2000, answered in BaseMediaActivity).
                            AndroidUtils.logEvent(activity, "videos_perm_access_show")
                            androidx.core.app.ActivityCompat.requestPermissions(activity, AndroidUtils.VIDEO_PERMISSIONS, 2000)
                        }
                    )
                }

            }
            2 -> {
                fragment.attachedContext?.run { AndroidUtils.logEvent(this, "banner_song_next_clicked") }
                // Moving to the next song needs no current song, so the event carries null.
                postEvent(PlayerEvent(EventType.NEXT, null))
            }
            3 -> {
                fragment.attachedContext?.run { AndroidUtils.logEvent(this, "banner_song_pause_clicked") }

                // Play/pause carries the current song looked up from the fragment's database.
                // Without one, a toast says there are no more songs in the playlist, and no event
                // is posted.
                val audioModel =
                    PlayerUtils.getCurrentSong(fragment.musicRoomDataBase)
                if (audioModel != null) {
                    postEvent(
                        PlayerEvent(
                            EventType.PLAY_PAUSE,
                            audioModel
                        )
                    )
                } else {
                    fragment.attachedContext?.run {
                        AndroidUtils.showToast(
                            this,
                            0,
                            fragment.getString(R.string.no_more_songs_in_playlist)
                        )
                    }
                }
            }
            else -> {
                // The player opens through showPlayer(true), which needs the attached context to
                // be a MainActivityX.
                fragment.attachedContext?.run { AndroidUtils.logEvent(this, "banner_song_clicked") }
                (fragment.attachedContext as MainActivityX).showPlayer(
                    true
                )
            }
        }
    }
}
