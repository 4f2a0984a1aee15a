/*
 * Shows the options sheet for the song at position in songs, tagged "Artist Activity"; position
 * must lie within songs.
 */
package app.artist2

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

class ArtistSongsPlayAction(
    private val fragment: ArtistFragment2,
    private val songs: ArrayList<AudioModel>,
    private val position:Int
) : () -> Unit{
    override fun invoke() {
        fragment.showSongOptions(
            model = songs[position],
            sourceName = "Artist Activity"
        )
    }
}
