/*
 * Deferred action that shows options for songs[index], naming the source screen as most played or
 * recent played by the mostPlayed flag.
 */
package app.foryou

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

class PlayPlayedSongAction(
    private val fragment: SongListDetailsFragment,
    private val songs: ArrayList<AudioModel>,
    private val index: Int,
    private val mostPlayed: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showSongOptions(
            songs[index],
            sourceName = if (mostPlayed) "For You Most Played Activity" else "For You Recent Played Activity"
        )
    }
}
