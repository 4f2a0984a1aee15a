package musicplayer.mp3player.audioplayer.newplayerx

import app.dialog.hideSong
import app.playlist.EventType
import app.playlist.PlayerEvent
import com.bumptech.glide.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.folder.FolderInfo
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import java.io.File

/** The song menu's "hide": the songs leave the library (see hideSong). */
suspend fun hideSongsFromLibrary(fragment: BaseFragmentX, songs: ArrayList<AudioModel?>, song: AudioModel) =
    hideSong(fragment, ArrayList(songs.filterNotNull()), song)

/**
 * The folder menu's "delete": the songs' files are deleted from the device and their rows from the
 * library, then the screens are told which songs went.
 */
suspend fun deleteSongsFromDevice(fragment: BaseFragmentX, songs: ArrayList<AudioModel>, folder: FolderInfo?) {
    for (song in songs) {
        val file = File(song.path ?: continue)
        if (file.exists()) file.delete()
    }
    fragment.musicRoomDataBase.songDao()?.deleteSongs(songs)
    withContext(Dispatchers.Main) {
        f_2.J(PlayerEvent(EventType.SONG_DELETED_OR_HIDDEN, songs))
    }
}
