/*
 * Appends each item's song to the fragment's songQueue on the caller's dispatcher, then switches
 * to the main thread once to run RefreshLyricsListContinuation.
 */
package app.player.lyrics

import app.queue.QueueAndSong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX

class AddSongsTask(
    private val songs: List<QueueAndSong>,
    private val fragment: FragmentMainPlayerX
) {
    suspend fun run() {
        for (item in songs) {
            fragment.songQueue.add(item.song)
        }
        withContext(Dispatchers.Main) {
            RefreshLyricsListContinuation(fragment, null).invoke(this, null)
        }
    }
}
