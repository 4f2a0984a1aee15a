/*
 * Applies song-level actions to the database and to the shared playback state in
 * PlaybackController, chosen by kind. Kinds 0 and 1 delete a song row, kind 2 removes it from the
 * queue, kind 3 starts playing a given song, and any other kind resumes the song from
 * PlayerUtils.currentSong at its saved position. Kinds 0 and 2 skip ahead when the song concerned
 * is the current one, and kind 3 moves currentIndex to it. The fallback path runs kind 3 through a
 * fresh instance before swapping in its own media item, so that order matters.
 */
package app.playback2

import app.mainactivity.actions.AppFlags
import app.playlist.EventType
import app.playlist.PlayerEvent
import com.bumptech.glide.f_2
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import app.history.PlayHistoryEntry
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import app.playback.model.CurrentPlayedItem
import app.prefs.SharedPreferencesHolder
import com.google.android.exoplayer2.MediaItem
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda

// Song actions on the queue and the database; `kind` selects which one an instance runs
class SongActionHandler(val database: MusicRoomDataBase, val kind: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * The payload must be a PlayerEvent; anything else fails the cast.
     */
    override operator fun invoke(eventData: Any?) = handleSongEvent(eventData as PlayerEvent)

    fun handleSongEvent(event: PlayerEvent) {
        when (kind) {
            0 -> {
                val model = event.data as AudioModel?
                model?.let { m ->
                    database.songDao()?.deleteById(m.id)
                    // The song is removed only from the database, not from the playlist. An
                    // empty playlist (nothing played yet) has no current song to skip.
                    val currentId = PlaybackController.playlist.getOrNull(PlaybackController.currentIndex)?.id
                    // getOrNull also makes an out-of-range currentIndex count as having no current
                    // song.
                    if (currentId == m.id) {
                        if (PlaybackController.playlist.size == 1) {
                            // A one-song playlist does not skip; instead AppFlags.billingState is
                            // set to (true, false).
                            AppFlags.billingState = Pair(true, false)
                        } else {
                            PlaybackController.INSTANCE.skipToNext()
                        }
                    }
                }
            }
            1 -> {
                val model = event.data as AudioModel?
                model?.let { database.songDao()?.deleteById(it.id) }
            }
            2 -> {
                val model = event.data as AudioModel?
                model?.let { m ->
                    val videoDao = database.getVideoDao()
                    if (videoDao != null) {
                        // Deletes the song's row from table_queue inside a transaction
                        videoDao.deleteFromQueue(m.id)
                    }
                    val currentId = PlaybackController.playlist.getOrNull(PlaybackController.currentIndex)?.id
                    if (currentId == m.id) {
                        PlaybackController.INSTANCE.skipToNext()
                    }
                    // The player's queue follows table_queue, at the song the player now holds.
                    f_2.J(PlayerEvent(EventType.UPDATE_PLAYER_LIST, ArrayList(PlaybackController.playlist.filter { it.id != m.id })))
                }
            }
            3 -> {
                val next = event.data as AudioModel?
                next?.let {
                    PlaybackController.isRunning = false
                    PlaybackController.currentPosition = 0
                    val model = it

                    val index = PlaybackController.playlist.indexOfFirst { e -> e.id == model.id }
                    // A song missing from the playlist gives index 0, while the given model is
                    // still the one played.
                    PlaybackController.currentIndex = if (index >= 0) index else 0

                    // The index is saved before playModel starts the song. The service gets
                    // PLAY_SONG_NOTI only when appInstance is set.
                    PlaybackController.saveCurrentPosition(PlaybackController.currentIndex)
                    PlaybackController.playModel(model, true, false, PlaybackController.currentIndex)
                    PlaybackController.appInstance?.let { app -> ContextCompat.startForegroundService(app, Intent(app, MusicPlayerServiceX::class.java).setAction("PLAY_SONG_NOTI")) }

                    val folderDao = database.getFolderDao()
                    val played = CurrentPlayedItem(model.id, 2)
                    folderDao?.insertAll(played)

                    // The date string uses US English day and month names in the order weekday,
                    // month, day of month, year.
                    val formattedDate = SimpleDateFormat("EEE MMM dd yyyy", Locale.US).format(Date())

                    val dao = database.folderVideoDao()
                    if (dao != null) {
                        val songDao = database.songDao()
                        // A history entry is added only when exactly one song row has this path.
                        // No row, several rows or a missing DAO add none.
                        if (songDao != null && songDao.countByPath(model.path) == 1) {
                            dao.insertWithTransaction(PlayHistoryEntry(model.id, System.currentTimeMillis(), formattedDate, 16))
                        }
                    }
                }
            }
            else -> {
                val song = PlayerUtils.currentSong(database)
                song?.let {
                    // Reads the position saved by PlayerEventHandler.updatePosition, or 0 when
                    // none was stored.
                    val pos = SharedPreferencesHolder.getInstance(PlaybackController.appInstance)
                        .preferences.getLong("current_song_pos", 0L)
                    // Played as PLAY plays a song (with the playback service), then set at that position.
                    SongActionHandler(database, 3).handleSongEvent(PlayerEvent(EventType.PLAY, it))
                    // After kind 3 has run, the player's item is replaced by one built from the
                    // same song starting at pos, so the restored song resumes at the saved
                    // position.
                    PlaybackController.player?.let { player ->
                        val builder = MediaItem.Builder()
                        builder.setMediaId(it.id.toString())
                        val uri = it.uri
                        // A song without a uri gets a null uri on the item.
                        builder.setUri(if (uri != null) Uri.parse(uri) else null)
                        player.setMediaItem(builder.build(), pos)
                        player.prepare()
                        player.playWhenReady = true
                    }
                    PlaybackController.refreshWidgets()
                }
            }
        }
    }
}
