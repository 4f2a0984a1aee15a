/*
 * Hides the given songs through the fragment's database on the caller's dispatcher, then switches
 * to the main thread to run HideSongCoroutine for the single media item.
 */
package app.dialog

import app.playlist.hideSongs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX

suspend fun hideSong(baseFragmentX: BaseFragmentX, arrayList: ArrayList<AudioModel>, media: AudioModel) {
    hideSongs(baseFragmentX.musicRoomDataBase, arrayList)

    withContext(Dispatchers.Main) {
        HideSongCoroutine(
            media, baseFragmentX, null
        ).invoke(null, null)
    }

}
