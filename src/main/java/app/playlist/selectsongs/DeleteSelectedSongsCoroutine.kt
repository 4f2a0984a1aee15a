/*
 * Writes several library lists into the database on the calling coroutine, then hands off to the
 * main thread. Each DAO is fetched from the activity's database. A null DAO quietly skips its
 * step.
 */
package app.playlist.selectsongs

import model.folder.FolderInfo
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import com.bumptech.glide.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

// Unhides the given folders, writes the saved library data back to the database,
// then continues on the main thread.
suspend fun deleteSelectedSongsCoroutine(
    selectedSongs: ArrayList<FolderInfo>,
    activity: ActivitySelectSongs,
    albumIds: ArrayList<Any>,
    artistIds: ArrayList<Any>,
    folderIds: ArrayList<Any>,
    mediaFiles: ArrayList<AudioModel>,
    playlistIds: ArrayList<Any>
) {
    // Each folder is updated by its path, so duplicate paths repeat the same update.
    for (item in selectedSongs) {
        var dbObj = activity.getMusicRoomDataBase().getRecentPlayedDao()
        if (dbObj != null) {
            d_2.h(dbObj.updateFolderHidden(0, item.path))
        }
    }
    val folderDao = activity.getMusicRoomDataBase().getRecentPlayedDao()
    folderDao?.insertFolders(selectedSongs)
    val dao = activity.getMusicRoomDataBase().getAlbumDao()
    dao?.insertAll(albumIds)
    val favDao = activity.getMusicRoomDataBase().getFavouriteDao()
    favDao?.insertSongs(artistIds)
    val dld = activity.getMusicRoomDataBase().getDayListeningDao()
    dld?.insertSongs(folderIds)
    val songDao = activity.getMusicRoomDataBase().getSongDao()
    songDao?.insertSongs(activity.songList)
    for (media in mediaFiles) {
        val songDao1 = activity.getMusicRoomDataBase().getSongDao()
        // A null DAO makes this comparison false. The file is deleted only when exactly one song
        // row has this path, so a count of 0 or 2 skips it.
        if (songDao1?.countByPath(media.path) == 1) {
            PlayerUtils.deleteSongFile(media, activity.getMusicRoomDataBase(), null)
        }
    }
    val renamedDao = activity.getMusicRoomDataBase().getRenamedSongDao()
    renamedDao?.insertPlaylists(playlistIds)
    // addSongsToPlaylist runs on Dispatchers.Main only after every write above has returned.
    withContext(Dispatchers.Main) { addSongsToPlaylist(activity) }
}
