/*
 * Decides which song list becomes active once the saved queue has been read, and writes it into
 * the shared songsRef holder. A non-empty queue wins. An empty queue falls back to allSongs and,
 * when there are songs, seeds the queue, the current-played record and the history from the first
 * song. A null queue also falls back to allSongs, but without seeding. In every case a PlayerEvent
 * of type UPDATE_PLAYER_LIST_FIRST_TIME carrying the result is passed to postEvent.
 */
package app.songs

import androidx.lifecycle.lifecycleScope
import app.playback.model.CurrentPlayedItem
import app.mainactivity.actions.AppFlags
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.playlist.isFragmentChanged
import com.bumptech.glide.f_2.J as postEvent
import app.queue.QueueAndSong
import app.history.PlayHistoryEntry as RecentlyPlayed
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class SongListLoader(
    private val `$scope`: CoroutineScope,
    private val queueItems: List<QueueAndSong>?,
    private val songsRef: Ref.ObjectRef<ArrayList<AudioModel>>,
    private val allSongs: ArrayList<AudioModel>,
    private val fragment: app.songs.SongsFragment,
) {

    fun run() {
        // Set for both queue outcomes, so only a null queueItems reaches the fallback below.
        var loadedFromQueue = false
        queueItems?.let {
            val songs = it.map { item -> item.song }.toCollection(ArrayList())
            if (songs.isNotEmpty()) {
                songsRef.element = songs
                loadedFromQueue = true
            } else {
                songsRef.element = allSongs
                if (allSongs.isNotEmpty()) {
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        // Runs on IO in the fragment's lifecycle scope and reads songsRef when it
                        // runs; by then it holds allSongs.
                        SaveSongIdsJob(songsRef, fragment).run()
                    }
                    val songId = songsRef.element[0].id
                    fragment.musicRoomDataBase.getCurrentPlayedDao()?.insertAll(
                        CurrentPlayedItem(songId, 2)
                    )
                    val todayDate = SimpleDateFormat("EEE MMM dd yyyy", Locale.US).format(Date())
                    // A history entry is written only when exactly 1 song has this path; a count
                    // of 0 or a duplicate path skips it.
                    val isFav = fragment.musicRoomDataBase.songDao()?.countByPath(songsRef.element[0].path)
                    if (isFav == 1) {
                        fragment.musicRoomDataBase.getRecentlyPlayedDao()?.insert(
                            RecentlyPlayed(
                                songsRef.element[0].id,
                                System.currentTimeMillis(),
                                todayDate,
                                16
                            )
                        )
                    }
                    postEvent(PlayerEvent(EventType.SONG_UPDATE, songsRef.element[0]))
                    fragment.mainActivity?.let { PlayerUtils.resetPlayer(it) }
                    isFragmentChanged(fragment)
                }
                loadedFromQueue = true
            }
        }
        if (!loadedFromQueue) {
            songsRef.element = allSongs
        }
        AppFlags.billingState = Pair(true, true)
        // Built in every case, carrying whichever list ended up in songsRef.
        postEvent(PlayerEvent(EventType.UPDATE_PLAYER_LIST_FIRST_TIME, songsRef.element))
    }
}
