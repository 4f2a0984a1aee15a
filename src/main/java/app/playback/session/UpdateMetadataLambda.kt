/*
 * Publishes a song's title, artist and duration to the media session, then copies the title,
 * artist and album onto the notification. Artwork loads on an IO coroutine and is applied on the
 * main thread. When that load throws, a per-song art task is used instead.
 */
package app.playback.session

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import app.playback2.PlaybackController
import app.util.AndroidUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import playback.notification.PlaybackNotification

/** Lambda for session listener — updates metadata + thumbnail */
class UpdateMetadataLambda(private val model: AudioModel, private val service: MusicPlayerServiceX, private val isFavourite: Boolean) : kotlin.Function0<Unit> {

  override fun invoke() {

    val mom = MediaMetadataCompat.Builder()
    mom.putString(MediaMetadataCompat.METADATA_KEY_TITLE, model.title)
    mom.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, model.title)
    mom.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, model.artistX)
    // A song with no known duration is published with length 0.
    mom.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, model.durationWithLong ?: 0L)
    mom.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, PlaybackController.getCurrentPosition())
    val mc = mom.build()

    service.mediaSession?.setMetadata(mc)

    service.notification?.run {
      setTitle(model.title)
      setArtist(model.artistX ?: "")
      setSubText(model.album ?: "")
      AndroidUtils.logError("update ui thumbnail")
      // Without a thumbnail, neither the artwork load nor its fallback is started.
      if (model.thumbnail != null) {
        com.bumptech.glide.e_2.a(Dispatchers.IO)
          .launch {
            try { val art = MusicPlayerServiceX.loadArtwork(service, Uri.parse(model.thumbnail))
              // this@run refers to the notification, while plain this inside withContext is the
              // coroutine scope that is passed to the task.
              withContext(Dispatchers.Main) { ApplyCoverTask(this@run, art, null).invoke(this, null) }
            } catch (e : Exception) {
              withContext(Dispatchers.Main) { LoadSongArtTask(service, model, this@run, null).invoke(this, null) }
            }
          }
      }
      // These lines run right after the launch, so this showNotification call does not wait for
      // the new artwork.
      actions[2] = PlaybackNotification.createPauseAction(appContext, isFavourite)
      showNotification()
    }
  }
}
