package app.playlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

internal class SelectSongsUpdater(
    private val database: MusicRoomDataBase,
    private val songs: ArrayList<AudioModel>,
    private val selected: ArrayList<AudioModel>,
    private val result: ArrayList<AudioModel>,
    private val holder: kotlin.jvm.internal.Ref.ObjectRef<AudioModel>,
    private val extra: ArrayList<AudioModel>,
    private val ref: kotlin.jvm.internal.Ref.BooleanRef,
    private val activity: ActivitySelectSongs,
    private val callback: (() -> Unit)?
) {
    /** The form the select-songs screen's play-next button builds (index is not read). */
    constructor(
        db: MusicRoomDataBase, updateList: ArrayList<AudioModel>, selectedSongs: ArrayList<AudioModel>,
        generalList: ArrayList<AudioModel>, index: kotlin.jvm.internal.Ref.IntRef, playList: ArrayList<AudioModel>,
        firstSong: kotlin.jvm.internal.Ref.ObjectRef<AudioModel>, activity: ActivitySelectSongs, terminalAction: (() -> Unit)?,
    ) : this(db, updateList, selectedSongs, generalList, firstSong, playList, kotlin.jvm.internal.Ref.BooleanRef(), activity, terminalAction)

    suspend fun run(scope: CoroutineScope) {
        val currentId = musicplayer.mp3player.audioplayer.utils.PlayerUtils.getCurrentSongId(database)
        val videoDao = database.getVideoDao()
        // Without a video DAO q is null, so no queue songs are added.
        val q = if (videoDao != null) videoDao.loadQueue().mapNotNull { it.song } else null
        // Split the queue around the current song: songs before it, the song itself, songs after it.
        q?.forEach { m ->
            if (currentId == m.id) {
                ref.element = true
                holder.element = m
            } else if (!ref.element) {
                songs.add(m)
            } else {
                extra.add(m)
            }
        }
        // Songs before and after the current one are de-duplicated against the selected songs.
        val selectedIds = selected.map { it.id }.toSet()
        songs.removeAll { it.id in selectedIds }
        extra.removeAll { it.id in selectedIds }
        // New order: earlier songs, current song, selected songs, remaining songs.
        result.addAll(songs)
        // If the current song is not in the queue, holder stays null and every queue song went
        // into songs.
        if (holder.element != null) result.add(holder.element!!)
        result.addAll(selected)
        // Example: queue A, B, C with B current and D selected gives A, B, D, C.
        result.addAll(extra)
        // The result is applied on the main thread because it updates the activity.
        withContext(Dispatchers.Main) {
            SelectSongsResultApplier(result, selected, activity, callback).run(this)
        }
    }
}
