/*
 * Writes the given text to "<audio id>_lyrics.txt" in a Lyrics directory, replacing any earlier
 * file. It then runs MusicPlayer on the main dispatcher.
 */
package app.lyrics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.newplayerx.lyrics.ActivitySearchLyrics
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.Writer

internal class SaveLyricsToFile(
    private val lyrics: ActivitySearchLyrics,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val root = com.bumptech.glide.e_2.H(lyrics)
            val dir = File(root, "/Lyrics")
            // The mkdirs result is not checked. A missing directory shows up as an IOException
            // from FileWriter.
            if (!dir.exists()) dir.mkdirs()
            // A null audioModel gives "null_lyrics.txt".
            val file = File(dir, "${lyrics.audioModel?.id}_lyrics.txt")
            if (file.exists()) file.delete()
            val writer: Writer = FileWriter(file)
            writer.use {
                it.append(text)
                it.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // Reached only after the file is written. An IOException is only logged.
        withContext(Dispatchers.Main, MusicPlayer(lyrics))
    }
}
