package app.playlist

import android.content.Context
import app.playback2.PlaybackController
import app.queue.QueueModel
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** "Play next": the songs go right after the current one in the player's list, and into the stored queue. */
fun playNext(musicRoomDataBase: MusicRoomDataBase, context: Context?, songs: ArrayList<AudioModel>) {
    val at = (PlaybackController.currentIndex + 1).coerceIn(0, PlaybackController.playlist.size)
    PlaybackController.playlist.addAll(at, songs)
    musicRoomDataBase.getVideoDao()?.insertQueue(ArrayList(songs.map { QueueModel(null, it.id) }))
}
