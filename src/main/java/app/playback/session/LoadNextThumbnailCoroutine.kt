/*
 * Loads artwork from the song's thumbnail URI and applies it to the notification on the main
 * thread; any exception switches to a fallback art task built from nextModel.
 */
package app.playback.session

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import playback.notification.PlaybackNotification

suspend fun loadNextThumbnailCoroutine(service: MusicPlayerServiceX, model: AudioModel, artHolder: PlaybackNotification, nextModel: AudioModel?) {
  // The artwork load runs on the caller's dispatcher; only the two tasks below move to Main.
  try { val art = MusicPlayerServiceX.loadArtwork(service, Uri.parse(model.thumbnail))
    withContext(Dispatchers.Main) { ApplyThumbTask(artHolder, art, null).invoke(this, null) }
  } catch (e : Exception) {
    withContext(Dispatchers.Main) { LoadSongArtFallbackTask(service, nextModel, artHolder, null).invoke(this, null) }
  }
}
