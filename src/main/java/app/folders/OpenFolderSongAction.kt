/*
 * Opens the song options for the song at the given position, with the source named as Folder
 * Activity; the position must be a valid index when it runs.
 */
package app.folders

import java.util.ArrayList
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

class OpenFolderSongAction(
    private val activity: FolderSongsFragment,
    private val songs: ArrayList<AudioModel>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        activity.showSongOptions(
            model = songs[position],
            sourceName = "Folder Activity"
        )
    }
}
