/*
 * Deletes the given audio files from storage, then removes the activity's song list from the song
 * table before running deleteSongsOnly on the main thread.
 */
package app.playlist.selectsongs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs
import java.io.File

suspend fun deleteSongFilesCoroutine(files: List<AudioModel>, activity: ActivitySelectSongs) {
    for (audioModel in files) {
        val path = audioModel.path
        // A null path gives no File, so that entry is skipped, and the result of a delete is not
        // checked.
        val file = if (path != null) File(path) else null
        if (file != null && file.exists()) {
            file.delete()
        }
    }
    val list = activity.songList
    val dao = activity.getMusicRoomDataBase()
    val dbSongDao = dao.getSongDao()
    dbSongDao?.deleteSongs(list)
    withContext(Dispatchers.Main) { deleteSongsOnly(activity) }
}
