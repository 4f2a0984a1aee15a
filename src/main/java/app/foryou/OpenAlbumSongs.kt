/*
 * Opens the song options sheet for one album by wrapping its name and songs in a
 * SongsListWithTitle tagged BOTTOM_SHEET_ALBUM.
 */
package app.foryou

import app.bottomsheet.BottomSheetType
import model.album.AlbumWithSongs
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX

import app.foryou.SongListDetailsFragment as RecentDetailFragment

class OpenAlbumSongs(
    private val host: RecentDetailFragment,
    private val album: AlbumWithSongs,
) : () -> Unit {

    override fun invoke() {
        // A missing album model gives an empty title rather than failing.
        val albumName = album.albumModel?.albumName ?: ""
        // listSongs must be an ArrayList, or the cast throws ClassCastException.
        val data = BaseFragmentX.SongsListWithTitle(albumName, album.listSongs as ArrayList<AudioModel>, BottomSheetType.BOTTOM_SHEET_ALBUM)
        host.showSongOptions(songsListWithTitle = data)
    }
}
