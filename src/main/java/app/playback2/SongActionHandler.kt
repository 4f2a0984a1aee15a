package app.playback2

import a2.w
import app.mainactivity.actions.AppFlags
import app.playlist.PlayerEvent
import helpers.PlayerUtils
import history.PlayHistoryEntry
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import n.d_2
import app.playback.model.CurrentPlayedItem
import app.prefs.SharedPreferencesHolder
import z5.t0_2
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda

// Song actions on the queue and the database; `kind` selects which one an instance runs
class SongActionHandler(val database: MusicRoomDataBase, val kind: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Every kind expects a PlayerEvent; any other payload throws ClassCastException.
     */
    override operator fun invoke(eventData: Any?) = handleSongEvent(eventData as PlayerEvent)

    fun handleSongEvent(event: PlayerEvent) {
        when (kind) {
            0 -> {
                val model = event.data as AudioModel?
                model?.let { m ->
                    database.songDao()?.deleteById(m.id)
                    // The song is removed only from the database, not from the playlist. The
                    // playlist must be non-empty and currentIndex in range here.
                    val currentId = PlaybackController.playlist[PlaybackController.currentIndex].id
                    if (currentId == m.id) {
                        // Deleting the only queued song sets billingState instead of skipping.
                        if (PlaybackController.playlist.size == 1) {
                            AppFlags.billingState = Pair(true, false)
                        } else {
                            PlaybackController.skipToNext()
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
                    val videoDao = database.videoDao()
                    if (videoDao != null) {
                        // Deletes the row with this id inside a transaction
                        val id = m.id
                        (videoDao.db as w).b()
                        val statement = (videoDao.deleteStatement as d_2).c()
                        statement.l(1, id)
                        (videoDao.db as w).c()
                        // The finally calls run even when execution throws.
                        try {
                            statement.D()
                            (videoDao.db as w).m()
                        } finally {
                            (videoDao.db as w).j()
                            (videoDao.deleteStatement as d_2).p(statement)
                        }
                    }
                    // Unlike kind 0, this also skips when the playlist has one item.
                    val currentId = PlaybackController.playlist[PlaybackController.currentIndex].id
                    if (currentId == m.id) {
                        PlaybackController.skipToNext()
                    }
                }
            }
            3 -> {
                val next = event.data as AudioModel?
                next?.let {
                    PlaybackController.isRunning = false
                    PlaybackController.currentPosition = 0
                    val model = it

                    val index = PlaybackController.playlist.indexOfFirst { e -> e.id == model.id }
                    // A song missing from the playlist falls back to index 0, but the given model
                    // is still the one played.
                    PlaybackController.currentIndex = if (index >= 0) index else 0

                    PlaybackController.saveCurrentPosition(PlaybackController.currentIndex)
                    PlaybackController.playModel(model, true, PlaybackController.currentIndex)

                    val folderDao = database.folderDao()
                    val played = CurrentPlayedItem(model.id, 2)
                    folderDao?.insertAll(played)

                    // Locale.US keeps day and month names in English whatever the device locale.
                    val formattedDate = SimpleDateFormat("EEE MMM dd yyyy", Locale.US).format(Date())

                    val dao = database.folderVideoDao()
                    if (dao != null) {
                        val songDao = database.songDao()
                        // History is recorded only when exactly one song row has this path; zero
                        // or several matching rows skip it.
                        if (songDao != null && songDao.countByPath(model.path) == 1) {
                            dao.insertWithTransaction(PlayHistoryEntry(model.id, System.currentTimeMillis(), formattedDate, 16))
                        }
                    }
                }
            }
            else -> {
                val song = PlayerUtils.currentSong(database)
                song?.let {
                    // Resumes from the last persisted position, which is written only when
                    // positive, or from 0 if none was saved.
                    val pos = SharedPreferencesHolder.getInstance(PlaybackController.appContext)
                        .preferences.getLong("current_song_pos", 0L)
                    PlaybackController.player?.let { player ->
                        val builder = t0_2()
                        builder.a = it.id.toString()
                        val uri = it.uri
                        builder.b = if (uri != null) Uri.parse(uri) else null
                        player.l(builder.a(), pos)
                        player.K()
                        player.U(true)
                    }
                    PlaybackController.refreshWidgets()
                }
            }
        }
    }
}
