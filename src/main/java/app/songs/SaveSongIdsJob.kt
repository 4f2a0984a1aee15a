/*
 * Turns the songs in songsRef into QueueModel entries, one per song id in list order, and passes
 * them to queueManager's replaceQueue. Any exception is printed and swallowed, so the caller never
 * sees a failure.
 */
package app.songs

import app.queue.QueueModel
import kotlin.jvm.internal.Ref
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

internal class SaveSongIdsJob(
    private val songsRef: Ref.ObjectRef<ArrayList<AudioModel>>,
    private val fragment: app.songs.SongsFragment,
) {

    suspend fun run() {
        try {
            // toList copies the current contents first, so the mapping works on a snapshot taken
            // at this moment.
            val queueList = songsRef.element.toList().map { QueueModel(null, it.id) }.toCollection(ArrayList())
            fragment.musicRoomDataBase.queueManager?.replaceQueue(queueList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
