/*
 * Keeps only the candidate songs that are missing from the fragment's songList and, while the
 * fragment still has a context, passes them to LoadSectionSongsJob on the IO dispatcher under the
 * "Recently Added" title.
 */
package app.songs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

internal class FilterRecentlyAddedJob(
    private val `$this_upDateRecentlyAdded`: SongsFragment,
    private val `$it`: ArrayList<AudioModel>,
) {

    suspend fun run() {
        val fragment = `$this_upDateRecentlyAdded`
        val currentMainSongs = fragment.songList.toList()
        // Matching uses AudioModel's ==, so with songList [A, B] and candidates [B, C], only [C]
        // is passed on.
        val filteredData = `$it`.filter { song ->
            currentMainSongs.none { recent -> recent == song }
        }
        if (fragment.mContext != null) {
            withContext(Dispatchers.IO) {
                LoadSectionSongsJob(fragment, "Recently Added", filteredData).run()
            }
        }
    }
}
