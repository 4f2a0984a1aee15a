/*
 * Searches a lyrics service for an artist and title, fetches the first hit's page with Jsoup, and
 * saves its lyrics text to a per-song file in a Lyrics folder. The work runs top-down through
 * nested checks, and each branch calls a main-thread callback. notifyLyricsImported follows a
 * successful write. A queueSongPlayback variant tells apart a request or scrape exception, no
 * sections, no hits, empty text or a write failure, and an unsuccessful or bodiless response.
 */
package app.player.lyrics

import android.os.Build
import android.text.Html
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics.NormalLyricsDataNew
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import org.jsoup.Jsoup
import retrofit2.Response
import app.util.AndroidUtils
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

suspend fun lyricsFetchCoroutine(
    artistName: String,
    songTitle: String,
    audioModel: AudioModel,
    fragment: FragmentMainPlayerX
) {
    val response: Response<NormalLyricsDataNew>
    try {
        // The query joins the names with a hyphen, so "Adele" and "Hello" become "Adele-Hello",
        // asking for page 1.
        response = LyricsServiceHolder.serviceLazy.value.let {
            it.fetchLyrics(
                artistName + "-" + songTitle,
                1
            )
        }
    } catch (th3: Exception) {
        // A failed request returns right after this callback, so the code below never reads an
        // unassigned response.
        withContext(Dispatchers.Main) {
            queueSongPlaybackFallback(fragment, audioModel)
        }
        AndroidUtils.logError(th3.toString())
        return
    }
    if (response.isSuccessful) {
        val body = response.body()
        if (body != null) {
            val sections = body.response?.sections
            // Null sections count as zero here, so a missing list and an empty one take the same
            // path.
            val numHits = (sections?.size ?: 0) > 0
            if (numHits) {
                // sections is non-null here because the size check above only passes when it
                // exists.
                val hits = sections!!.get(0).hits
                if (hits != null && hits.isNotEmpty()) {
                    val url = hits.get(0).result?.url
                    if (url != null) {
                        AndroidUtils.logError(url)
                    }

                    try {
                        // A null url leaves lyrics, htmlElement and p all null.
                        val lyrics = url?.let {
                            Jsoup.connect(it).header("User-Agent", "Mozilla").execute().parse()
                        }
                        val htmlElement = lyrics?.let {
                            it.getElementsByClass("Lyrics__Container-sc-1ynbvzw-5 Dzxov")
                        }
                        val p = htmlElement?.text()
                        // API 24 and above take the flags overload; older versions use the
                        // single-argument form.
                        val spanned =
                            if (Build.VERSION.SDK_INT >= 24) {
                                Html.fromHtml(p, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                Html.fromHtml(p)
                            }
                        // Empty text means nothing is written and playback is queued instead.
                        if (spanned.isNotEmpty()) {
                            try {
                                val file =
                                    File(fragment.context?.let { context -> com.bumptech.glide.e_2.H(context) }, "/Lyrics");

                                // mkdirs also creates any missing parent folders.
                                if (!file.exists()) {
                                    file.mkdirs()
                                }
                                val fileName = "${audioModel.id}_lyrics.txt"

                                val newFile = File(file, fileName)
                                if (newFile.exists()) {
                                    newFile.delete()
                                }
                                // use closes the writer even if a write throws, and that
                                // IOException reaches the catch below.
                                BufferedWriter(FileWriter(newFile)).use { writer ->
                                val tempLines = spanned.split("\n")
                                for (tempLine in tempLines) {
                                    writer.write(tempLine)
                                    writer.newLine()
                                    writer.newLine()
                                }
                                writer.flush()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                withContext(Dispatchers.Main) {
                                    queueSongPlayback(fragment, audioModel)
                                }
                                return
                            }
                            withContext(Dispatchers.Main) {
                                notifyLyricsImported(fragment, audioModel)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                queueSongPlayback(fragment, audioModel)
                            }
                        }
                        // Returning here keeps a handled page from falling through to the no-hits
                        // callback below.
                        return
                    } catch (th: Exception) {
                        withContext(Dispatchers.Main) {
                            queueSongPlaybackFallback(fragment, audioModel)
                        }
                        AndroidUtils.logError(th.toString())
                        return
                    }
                }

                // This callback is reached only when the first section has null or empty hits.
                withContext(Dispatchers.Main) {
                    queueSongPlaybackAlt(fragment, audioModel)
                }
                return
            }

            // This callback is reached when sections is null or empty.
            withContext(Dispatchers.Main) {
                queueSongPlaybackNoSections(fragment, audioModel)
            }
            return
        }
    }
    // This callback is reached when the response is unsuccessful or has a null body.
    withContext(Dispatchers.Main) {
        queueSongPlaybackThird(fragment, audioModel)
    }
}
