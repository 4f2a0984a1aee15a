/*
 * Routes media session listener events to service updates, with the branch fixed by the integer
 * given at construction. Each branch casts the untyped payload its own way, and a null event value
 * ends the call early. Every notification change is followed by showNotification so that the shown
 * notification picks it up.
 */
package app.playback.session

import android.os.SystemClock
import app.analytics.Analytics
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.playback2.PlaybackController
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import playback.notification.PlaybackNotification

/** Session listener callbacks, chosen by [switchId]:
    0 shows the event's song on the session and notification, 1 applies a favourite event to the notification,
    2 applies a play state event to the session and notification, any other id handles a favourite toggle */
class SessionActionLambda(private val service: MusicPlayerServiceX, private val switchId: Int) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (switchId) {
      0 -> {
        val model = (p1 as PlayerEvent).value as AudioModel? ?: return
        service.playSong(model)
      }
      1 -> {
        val isFav = (p1 as PlayerEvent).value as Boolean? ?: return
        service.notification?.let { n ->
          service.updateFavoriteAction(isFav); n.showNotification()
        }
      }
      // The current song is looked up before the notification block, so with no current song
      // neither the playback state nor the metadata is updated.
      2 -> { val isFav = (p1 as PlayerEvent).value as Boolean? ?: return
        val song = PlayerUtils.currentSong(service.musicRoomDataBase) ?: return
        service.notification?.let { n ->
          service.stateBuilder.setState(if (PlaybackController.isPlaying()) 3 else 2,
            PlaybackController.getCurrentPosition(), 1f, SystemClock.elapsedRealtime())
          service.mediaSession?.setPlaybackState(service.stateBuilder.build())
          // Slot 2 of the notification actions is replaced so that it carries the new favourite
          // flag.
          n.actions[2] = PlaybackNotification.createPauseAction(n.appContext, isFav)
          service.refreshFavourite(false); n.showNotification()
        }
        // Runs even when there is no notification, because it also sets the session metadata.
        UpdateMetadataLambda(song, service, isFav).invoke()
      }
      else -> {
        // Unlike the other branches, this payload is a bare Boolean rather than a PlayerEvent, so
        // any other type throws ClassCastException.
        val isFav = p1 as Boolean
        service.notification?.let { n -> service.updateFavoriteAction(isFav); n.showNotification() }
        Analytics.showToast(service, 0, if (isFav) "Added to favourite" else "Removed from favourite")
        com.bumptech.glide.f_2.J(PlayerEvent(EventType.IS_FAVOURITE, isFav))
      }
    }
  }

}
