package app.playback.session

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.o_2
import app.util.AndroidUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import playback.notification.PlaybackNotification
import text.TextFormatter

/** Lambda for session listener — updates metadata + thumbnail */
class UpdateMetadataLambda(private val model: AudioModel, private val service: MusicPlayerServiceX, private val isFavourite: Boolean) : kotlin.Function0<Unit> {

  override fun invoke() {

    val mom = o_2(0)
    mom.z(MediaMetadataCompat.METADATA_KEY_TITLE, model.title)
    mom.z(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, model.title)
    mom.z(MediaMetadataCompat.METADATA_KEY_ARTIST, model.artistX)
    // A missing duration is published as 0.
    mom.y(model.getDurationWithLong() ?: 0L, MediaMetadataCompat.METADATA_KEY_DURATION)
    mom.y(service.musicPlayer.currentPosition, MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER)
    val mc = MediaMetadataCompat(mom.c as Bundle)

    // Session metadata is set even when there is no notification.
    service.mediaSession?.setMetadata(mc)

    service.notification?.run {
      setTitle(model.title)
      setArtist(model.artistX ?: "")
      album = TextFormatter.format(model.album ?: "")
      AndroidUtils.logError("update ui thumbnail")
      // Artwork loads on IO, so the notification below is shown before the cover arrives; results
      // go to tasks on Main.
      if (model.thumbnail != null) {
        com.bumptech.glide.e_2.a(Dispatchers.IO)
          .launch {
            try { val art = MusicPlayerServiceX.loadArtwork(service, Uri.parse(model.thumbnail))
              withContext(Dispatchers.Main) { ApplyCoverTask(this@run, art) }
            } catch (e : Exception) {
              // Any load failure falls back to LoadSongArtTask, which gets the model rather than a
              // bitmap.
              withContext(Dispatchers.Main) { LoadSongArtTask(service, model, this@run) }
            }
          }
      }
      actions[2] = PlaybackNotification.createPauseAction(appContext, isFavourite)
      showNotification()
    }
  }
}
