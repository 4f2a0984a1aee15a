/*
 * Deferred action that shows options for songs[index] with no source name, reading index only when
 * invoked.
 */
package app.foryou

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

class PlaySongAtIndexAction(
    private val fragment: SongListDetailsFragment,
    private val songs: ArrayList<AudioModel>,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showSongOptions(songs[index])
    }
}
