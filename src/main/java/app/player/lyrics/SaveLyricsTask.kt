/*
 * Writes the lyrics text to the song's file, app storage plus /Lyrics/<song id>_lyrics.txt,
 * replacing any earlier file. It then switches to the main dispatcher to reload the lyrics UI. An
 * IOException is printed, and the UI reload still runs afterwards.
 */
package app.player.lyrics

import app.util.AndroidUtils.appStoragePath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileWriter
import java.io.IOException
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX

suspend fun saveLyricsTask(lyrics: String, fragment: FragmentMainPlayerX, song: AudioModel) {
    try {
        val lyricsDirPath: String? = fragment.context!!.appStoragePath()
        val lyricsDir = File(lyricsDirPath, "/Lyrics")
        val destFile = File(lyricsDir, "${song.id}_lyrics.txt")
        if (destFile.exists()) {
            destFile.delete()
        }
        val fileWriter = FileWriter(destFile)
        fileWriter.append(lyrics)
        fileWriter.flush()
        fileWriter.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    withContext(Dispatchers.Main) {
        reloadLyricsUi(fragment, song)
    }
}
