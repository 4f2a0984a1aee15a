package app.playlist2

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/**
 * Opens the song options of [RecentlyPlayedFragment] for the song at [position],
 * tagged with the screen it came from.
 */
class PlayTrackAction(private val fragment: RecentlyPlayedFragment, private val songs: ArrayList<AudioModel>, private val position: Int) : () -> Unit {
    override operator fun invoke() {
        // The fifth argument names the source screen, Most Played when the fragment came from
        // there and Recent Played otherwise.
        fragment.showSongOptions(
            songs[position],
            null,
            null,
            false,
            if (fragment.isComingFromMostPlayed) "Most Played Activity" else "Recent Played Activity",
            null
        )
    }
}
