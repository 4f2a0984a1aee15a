/*
 * When invoked, opens the fragment's song options for a whole album, titled with the album name,
 * or with an empty title when the album model or its name is null.
 */
package albums

import app.bottomsheet.BottomSheetType
import model.album.AlbumWithSongs
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX

internal class OpenSongsListAction(
    private val fragment: AlbumsFragment,
    private val songsData: AlbumWithSongs
) : () -> Unit {
    override fun invoke() {
        fragment.showSongOptions(
            songsListWithTitle = BaseFragmentX.SongsListWithTitle(
                title = songsData.albumModel?.albumName ?: "",
                songsList = songsData.listSongs as ArrayList<AudioModel>,
                comingFrom = BottomSheetType.BOTTOM_SHEET_ALBUM,
            ),
        )
    }
}
