/*
 * Deletes the activity's song list from the song table, skipping this when there is no song DAO,
 * then calls folderQueryCallable on the main thread.
 */
package app.playlist.selectsongs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

suspend fun resetPlaylistCoroutine(activity: ActivitySelectSongs) {
    val list = activity.songList
    val dao = activity.getMusicRoomDataBase()
    val dbSongDao = dao.getSongDao()
    dbSongDao?.deleteSongs(list)
    withContext(Dispatchers.Main) { folderQueryCallable(activity) }
}
