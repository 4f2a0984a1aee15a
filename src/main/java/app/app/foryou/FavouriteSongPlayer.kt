/*
 * Deferred action that, when invoked, shows options for songs[index], tagged with a favourites
 * source name.
 */
package app.foryou

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

class FavouriteSongPlayer(
    private val fragment: SongListDetailsFragment,
    private val songs: ArrayList<AudioModel>,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showSongOptions(
            songs[index],
            sourceName = "For You Favourite Songs Activity"
        )
    }
}
