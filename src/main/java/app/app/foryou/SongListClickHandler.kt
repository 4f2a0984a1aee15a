package app.foryou

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import app.playlist.onSongItemClicked

class SongListClickHandler(
    private val fragment: SongListDetailsFragment,
    private val mostPlayed: Boolean,
) : Function3<ArrayList<AudioModel>, Int, Int, Unit> {
    // action 0 plays the clicked song, 1 opens its options
    override fun invoke(list: ArrayList<AudioModel>, position: Int, action: Int) {
        // Any other action value is ignored.
        when (action) {
            0 -> {
                fragment.onSongItemClicked(
                    fragment.context,
                    list,
                    position,
                    fragment.mainActivity
                )
            }
            1 -> {
                // Options go through playerState.perform rather than being shown directly;
                // mostPlayed is passed along for the screen name.
                fragment.playerState.perform(PlayPlayedSongAction(fragment, list, position, mostPlayed))
            }
        }
    }
}
