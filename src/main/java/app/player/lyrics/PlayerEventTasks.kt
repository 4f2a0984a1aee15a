package app.player.lyrics

import app.queue.QueueAndSong
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX

/** Refills the main player's queue from the rows of the queue table (PlayerEventHandler id 15). */
@Suppress("UNCHECKED_CAST")
suspend fun refreshQueue(songs: List<*>, fragment: FragmentMainPlayerX) {
    AddSongsTask(songs as List<QueueAndSong>, fragment).run()
}

/** Reloads the lyrics of the song a LYRICS event names (PlayerEventHandler id 6). */
suspend fun applySongUpdate(fragment: FragmentMainPlayerX, model: AudioModel) {
    ReadLyricsTask(fragment, model).run()
}
