/*
 * Passes the activity's database and song list to hideSongs, then calls hideSelectedSongs on the
 * main thread once that returns.
 */
package app.playlist.selectsongs

import app.playlist.hideSongs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

suspend fun refreshLibraryCoroutine(activity: ActivitySelectSongs) {
    val dao = activity.getMusicRoomDataBase()
    val list = activity.songList
    hideSongs(dao, list)
    withContext(Dispatchers.Main) { hideSelectedSongs(activity) }
}
