/*
 * Reads the saved queue on the calling dispatcher, then switches to the main dispatcher so
 * SongListLoader can choose the active list, passing it the withContext scope and the shared
 * songsRef holder.
 */
package app.songs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

internal class LoadQueueJob(
    private val fragment: SongsFragment,
    private val songsRef: Ref.ObjectRef<ArrayList<AudioModel>>,
    private val fallbackSongs: ArrayList<AudioModel>,
) {

    suspend fun run() {
        // Null when queueManager is null; SongListLoader then falls back to fallbackSongs.
        val queueItems = fragment.musicRoomDataBase.queueManager?.loadQueue()
        withContext(Dispatchers.Main) {
            app.songs.SongListLoader(this, queueItems, songsRef, fallbackSongs, fragment).run()
        }
    }
}
