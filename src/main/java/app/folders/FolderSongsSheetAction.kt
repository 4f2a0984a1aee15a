/*
 * Sorts a folder's songs with SongSorter key 22 when there are at least two of them. It then opens
 * the fragment's song options sheet for the whole folder, titled with the folder name, or an empty
 * title when the info is missing.
 */
package app.folders

import model.folder.FolderData
import java.util.ArrayList
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX.SongsListWithTitle
import app.bottomsheet.BottomSheetType
import sorting.SongSorter

class FolderSongsSheetAction(
    private val folder: FolderData,
    private val fragment: FoldersFragment
) : () -> Unit {
    override fun invoke() {
        val data = folder
        val arrayList = data.songs as ArrayList<AudioModel>
        if (arrayList.size > 1) SongSorter.sort(22, arrayList)
        fragment.showSongOptions(
            songsListWithTitle = SongsListWithTitle(
                data.info?.name ?: "",
                arrayList,
                BottomSheetType.BOTTOM_SHEET_FOLDER
            ),
            folder = data.info
        )
    }
}
