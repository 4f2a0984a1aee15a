/*
 * When invoked, opens the song options for the song at the given index, tagged with a fixed source
 * name; the index must lie within songs, or the lookup throws.
 */
package albums

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

internal class OpenAlbumAction(
    private val activity: AlbumDetailFragment,
    private val songs: ArrayList<AudioModel>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        activity.showSongOptions(
            model = songs[position],
            sourceName = "Album Activity",
        )
    }
}
