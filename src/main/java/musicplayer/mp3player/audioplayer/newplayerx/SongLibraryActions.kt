package musicplayer.mp3player.audioplayer.newplayerx

import app.dialog.hideSong
import app.playlist.hideSongs
import app.playlist.EventType
import app.playlist.PlayerEvent
import com.bumptech.glide.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.folder.FolderInfo
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** The song menu's "hide": the songs leave the library (see hideSong). */
suspend fun hideSongsFromLibrary(fragment: BaseFragmentX, songs: ArrayList<AudioModel?>, song: AudioModel) =
    hideSong(fragment, ArrayList(songs.filterNotNull()), song)

/**
 * The folder menu's "Hide" (222; the name is the one its caller uses): the folder is marked hidden
 * and its songs move to the hidden songs (see hideSongs), so the hidden folders screen lists it;
 * then the screens are told which songs went.
 */
suspend fun deleteSongsFromDevice(fragment: BaseFragmentX, songs: ArrayList<AudioModel>, folder: FolderInfo?) {
    hideSongs(fragment.musicRoomDataBase, songs)
    folder?.let { fragment.musicRoomDataBase.folderDao()?.updateFolderHidden(1, it.path) }
    withContext(Dispatchers.Main) {
        f_2.J(PlayerEvent(EventType.SONG_DELETED_OR_HIDDEN, songs))
    }
}
