/*
 * A no-argument callback that, when invoked, shows the options for the song at the stored index.
 */
package app.search

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

class PlaySongAction(
    private val fragment: SearchFragment2,
    private val songs: ArrayList<AudioModel>,
    private val position: Int,
) : Function0<Unit> {

    override fun invoke() {
        fragment.showSongOptions(songs[position])
    }
}
