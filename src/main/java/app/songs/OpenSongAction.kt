/*
 * A no-argument function object that opens the song options for one position in a list, tagged
 * with the source name "Song Activity".
 */
package app.songs

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

internal class OpenSongAction(
    private val `$position`: Int,
    private val `$Data`: ArrayList<AudioModel>,
    private val `$this_onResume`: SongsFragment,
) : () -> Unit {

    override fun invoke() {
        // An out-of-range position, such as 5 in a list of 5, is ignored silently.
        if (`$position` >= 0 && `$position` < `$Data`.size) {
            val song = `$Data`[`$position`]
            `$this_onResume`.showSongOptions(
                song,
                sourceName = "Song Activity",
            )
        }
    }
}
