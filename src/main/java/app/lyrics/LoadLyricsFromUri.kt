/*
 * Reads a content URI as UTF-8 text, keeping at most 8000 characters, and saves it as
 * "<id>_lyrics.txt" in a Lyrics directory. On success it runs SoundEffectAdapter on the main
 * dispatcher. An empty or unreadable source runs PlayerActionCallback there instead.
 */
package app.lyrics

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.io.Writer

internal class LoadLyricsFromUri(
        val uri: Uri?,
        val model: AudioModel?,
        val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null uri or resolver leaves the reader null, so the text is null and the empty
            // branch runs.
            val reader = uri?.let { context.contentResolver?.openInputStream(it) }
                ?.buffered()
                ?.reader(Charsets.UTF_8)
            val text = reader?.use {
                // The whole stream is read before the 8000-character cut.
                it.readText().take(8000)
            }
            if (text.isNullOrEmpty()) {
                withContext(Dispatchers.Main, PlayerActionCallback(context))
            } else {
                try {
                    val root = com.bumptech.glide.e_2.H(context)
                    val dir = File(root, "/Lyrics")
                    if (!dir.exists()) dir.mkdirs()
                    // A null model gives the name "null_lyrics.txt".
                    val file = File(dir, "${model?.id}_lyrics.txt")
                    if (file.exists()) file.delete()
                    val writer: Writer = FileWriter(file)
                    writer.use {
                        writer.append(text)
                        writer.flush()
                    }
                    withContext(Dispatchers.Main, SoundEffectAdapter(context, model))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } catch (ex: FileNotFoundException) {
            // This catch only sees failures from opening the URI, because FileWriter's
            // FileNotFoundException is an IOException and the inner catch takes it first.
            withContext(Dispatchers.Main, AdConfigManager(context))
        }
    }
}
