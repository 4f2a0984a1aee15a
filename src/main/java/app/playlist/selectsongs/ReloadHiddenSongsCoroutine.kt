/*
 * Deletes the activity's selected songs through the song DAO on the caller's dispatcher, then runs
 * DeleteSelectedSongs on the main thread, even when songDao is null.
 */
package app.playlist.selectsongs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

suspend fun reloadHiddenSongsCoroutine(activity: ActivitySelectSongs) {
    val del = activity.selectedSongs
    activity.musicRoomDataBase.songDao?.deleteSongs(del)
    withContext(Dispatchers.Main) {
        DeleteSelectedSongs(activity, null).invoke(null, null)
    }
}
