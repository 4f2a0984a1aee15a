/*
 * Reads a song's saved lyrics file on Dispatchers.IO and hands the text to FetchLyricsContinuation
 * on the main thread.
 */
package app.player.lyrics

import app.storage.readTextFromFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX

class ReadLyricsTask(
    private val fragment: FragmentMainPlayerX,
    private val song: AudioModel
) {
    suspend fun run() {
        // A detached fragment skips the read; the continuation still runs but receives null
        // lyrics.
        val lyrics: String? = fragment.attachedContext?.let { context ->
            val name = song.id.toString() + "_lyrics.txt"
            withContext(Dispatchers.IO) {
                readTextFromFile(context, name)
            }
        }
        withContext(Dispatchers.Main) {
            FetchLyricsContinuation(lyrics, null, song, fragment).invoke(this, null)
        }
    }
}
