/*
 * Reads a song's saved lyrics file on the IO dispatcher, then passes the text to
 * handleLyricsDisplay on the main thread, whether or not a file was found.
 */
package app.player.lyrics

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX

suspend fun lyricsDisplayCoroutine(
    fragment: FragmentMainPlayerX,
    audioModel: AudioModel,
    view: View,
    songModel: AudioModel
) {
    var lyrics: String? = null
    val context = fragment.context
    // Without a context, such as when the fragment is detached, no read happens and null lyrics
    // are passed on.
    if (context != null) {
        // This is the same name that lyricsFetchCoroutine writes to, so id 42 reads
        // "42_lyrics.txt".
        val fileName = "${audioModel.id}_lyrics.txt"
        lyrics = withContext(Dispatchers.IO) {
            util.readLyrics(
                context,
                fileName
            )
        }
    }
    var lyricsTemp = lyrics

    withContext(Dispatchers.Main) {
        handleLyricsDisplay(lyricsTemp, view, songModel, fragment, audioModel)
    }
}
