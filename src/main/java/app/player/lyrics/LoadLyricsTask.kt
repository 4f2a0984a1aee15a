/*
 * Looks up synced lyrics for a song through LyricsApi in two calls, decodes them and saves them as
 * a text file named after the song id. The search uses "title-artist" plus the song duration, and
 * the first candidate's id and access key drive the second call. A throwing search ends in
 * ShowLyricsErrorContinuation and a throwing fetch in QueueSongPlaybackFallbackAlt. A completed
 * write ends in LyricsImportedToast, and the other failure paths call
 * FragmentMainPlayerX.onLyricsNotFound. The continuations run on Dispatchers.Main, while the
 * network and file work run on whatever dispatcher invokes the task.
 */
package app.player.lyrics

import android.util.Base64
import app.api.LyricsApi
import app.api.LyricsService
import app.util.AndroidUtils.logError
import app.network.ApiResult
import com.bumptech.glide.getSettingsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.api.model.syncedlyrics.SyncedLyricsDataNew
import musicplayer.mp3player.audioplayer.newplayerx.api.model.syncedlyrics.SyncedLyricsInfoNew
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.Writer

/**
 * Implemented as a suspend function taking a CoroutineScope; the body never uses the scope
 * argument.
 */
class LoadLyricsTask(
    private val title: String,
    private val artist: String,
    private val song: AudioModel,
    private val fragment: FragmentMainPlayerX
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Search key: title "Song" and artist "Band" give "Song-Band".
     */
    private val artistByTrack: String = "$title-$artist"

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val response: ApiResult
        try {
            val service: LyricsService = LyricsApi.service.value as LyricsService

            // A song with a null duration is searched with 0.
            response =
                service.searchLyrics(artistByTrack, song.durationWithLong ?: 0L)
        } catch (e: Exception) {
            // Any exception from the lookup, including a failed cast of the service, is reported
            // here and ends the task.
            withContext(Dispatchers.Main) {
                ShowLyricsErrorContinuation(
                    e,
                    fragment,
                    artist,
                    title,
                    song, null
                ).invoke(this, null)
            }
            return
        }

        // Three nested checks follow: a successful response with a body, a non-null candidate
        // list, and a non-empty one. Each level that fails has its own onLyricsNotFound call.
        if (response.isSuccessful() && response.body != null) {
            val info = response.body as SyncedLyricsInfoNew
            val candidates = info.candidates
            if (candidates != null) {
                if (candidates.isNotEmpty()) {
                    // Only the first candidate is tried; any further candidates are ignored.
                    val id = info.candidates[0].id
                    val accessKey = info.candidates[0].accesskey
                    if (id != null) {
                        logError(id)
                    }
                    if (accessKey != null) {
                        logError(accessKey)
                    }
                    val album: ApiResult
                    try {
                        val service: LyricsService = LyricsApi.service.value as LyricsService
                        // A null id or key is sent as an empty string; the request is still made.
                        album = service.getLyrics(id ?: "", accessKey ?: "")
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            QueueSongPlaybackFallbackAlt(fragment, song, null).invoke(this, null)
                        }
                        logError(e.toString())
                        return
                    }

                    if (album.isSuccessful() && album.body != null) {
                        val data2 = album.body as SyncedLyricsDataNew?
                        var content: String? = null
                        if (data2 != null) {
                            content = data2.content
                        }
                        logError("$content")
                        // The content is Base64 text. A null or malformed value throws inside this
                        // try and becomes an empty string, which the check below treats as not
                        // found.
                        val lyrics = try {
                            val decodedBytes =
                                Base64.decode(content, Base64.DEFAULT)
                            String(decodedBytes, Charsets.UTF_8)
                        } catch (e: Exception) {
                            ""
                        }


                        if (lyrics.isNotEmpty()) {

                            try {
                                // The base directory comes from getSettingsManager on the attached
                                // context; a detached fragment yields null here.
                                val lyricsDir: String? =
                                    fragment.attachedContext?.getSettingsManager()
                                val dir = File(lyricsDir, "/Lyrics")
                                if (!dir.exists()) {
                                    dir.mkdirs()
                                }
                                // Uses the same "<song id>_lyrics.txt" name that ReadLyricsTask
                                // passes to readTextFromFile.
                                val name =
                                    song.id.toString() + "_lyrics.txt"
                                val file = File(dir, name)
                                // An existing file is deleted first, so the new lyrics replace it.
                                if (file.exists()) {
                                    file.delete()
                                }
                                val writer: Writer = FileWriter(file)
                                // The finally closes the writer even when append or flush throws,
                                // before the IOException handler below runs.
                                try {
                                    writer.append(lyrics)
                                    writer.flush()
                                } finally {
                                    writer.close()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // A failed write counts as not found, so no import is reported.
                                FragmentMainPlayerX.onLyricsNotFound(fragment, artist, title, song)
                                return
                            }


                            // The success toast appears only after the file has been written and
                            // closed.
                            withContext(Dispatchers.Main) {
                                LyricsImportedToast(fragment, song, null).invoke(this, null)
                            }
                        } else {
                            FragmentMainPlayerX.onLyricsNotFound(
                                fragment,
                                artist,
                                title,
                                song
                            )
                        }
                    } else {
                        logError("hereee 1")
                        FragmentMainPlayerX.onLyricsNotFound(
                            fragment,
                            artist,
                            title,
                            song
                        )
                    }
                } else {
                    FragmentMainPlayerX.onLyricsNotFound(
                        fragment,
                        artist,
                        title,
                        song
                    )
                }
            } else {
                logError("hereee 2")
                FragmentMainPlayerX.onLyricsNotFound(fragment, artist, title, song)
            }
        } else {
            logError("hereee 3")
            FragmentMainPlayerX.onLyricsNotFound(fragment, artist, title, song)
        }
    }
}
