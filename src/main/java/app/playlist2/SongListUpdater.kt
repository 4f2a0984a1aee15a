/*
 * Redraws a RecentlyPlayedFragment's song screen from an observed song list. A list with songs is
 * synced through PlayerUtils and copied into owner.songs, then the adapter, count text, options
 * bar and no-data layout are set to match. An empty list clears owner.songs, hides clOptions and
 * shows the no-data layout. Both kinds do the same work and differ only in the count format for
 * non-empty lists and in whether the adapter is updated before or after that text.
 */
package app.playlist2

import app.ui.binding.NoDataBinding
import app.dialog.BaseSongAdapter
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.utils.PlayerUtils

/**
 * Observes the song list of [RecentlyPlayedFragment] and updates the song adapter,
 * the song count text, the options bar and the empty state.
 * [kind] 0 shows the count as "N songs", any other kind as "Songs (N)".
 */
class SongListUpdater(private val owner: RecentlyPlayedFragment, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(songs: Any?) {
        val binding = owner.binding
        // A null value or one that is not an ArrayList throws here, before any view changes.
        val songList = songs as ArrayList<AudioModel>
        when (kind) {
            0 -> {
                if (songList.isNotEmpty()) {
                    AndroidUtils.show(binding.clOptions)
                    // syncSongs is called with the received list, the database and the player
                    // before the list is copied into owner.songs.
                    PlayerUtils.syncSongs(songList, owner.musicRoomDataBase, owner.musicPlayer)
                    owner.songs.clear()
                    owner.songs.addAll(songList)
                    // Kind 0 puts the count first: 4 songs give "4 Songs" and 1 song gives "1
                    // Song", built from the string resources.
                    if (songList.size > 1) {
                        binding.totalSongsText.text = "${songList.size} ${owner.getString(R.string.songs)}"
                    } else {
                        binding.totalSongsText.text = "${songList.size} ${owner.getString(R.string.song)}"
                    }
                    // The adapter receives the observed list object itself, not the copy held in
                    // owner.songs.
                    owner.adapter?.let { adapter ->
                        BaseSongAdapter.setSongs(adapter, songList, null, owner.mContext, 6)
                    }
                    AndroidUtils.hide((binding.noDataLayout as NoDataBinding).noDataFoundLayout)
                } else {
                    AndroidUtils.hide(binding.clOptions)
                    owner.songs.clear()
                    // An empty list reads "0 Song" in both kinds.
                    binding.totalSongsText.text = "${songList.size} ${owner.getString(R.string.song)}"
                    owner.adapter?.let { adapter ->
                        BaseSongAdapter.setSongs(adapter, songList, null, owner.mContext, 22)
                    }
                    AndroidUtils.show((binding.noDataLayout as NoDataBinding).noDataFoundLayout)
                }
            }
            else -> {
                if (songList.isNotEmpty()) {
                    AndroidUtils.show(binding.clOptions)
                    PlayerUtils.syncSongs(songList, owner.musicRoomDataBase, owner.musicPlayer)
                    owner.songs.clear()
                    owner.songs.addAll(songList)
                    owner.adapter?.let { adapter ->
                        BaseSongAdapter.setSongs(adapter, songList, null, owner.mContext, 6)
                    }
                    if (songList.size > 1) {
                        // Other kinds put the count in brackets after the label, for example
                        // "Songs (4)" or "Song (1)".
                        binding.totalSongsText.text = "${owner.getString(R.string.songs)} (${songList.size})"
                    } else {
                        binding.totalSongsText.text = "${owner.getString(R.string.song)} (${songList.size})"
                    }
                    AndroidUtils.hide((binding.noDataLayout as NoDataBinding).noDataFoundLayout)
                } else {
                    AndroidUtils.hide(binding.clOptions)
                    owner.songs.clear()
                    binding.totalSongsText.text = "${songList.size} ${owner.getString(R.string.song)}"
                    owner.adapter?.let { adapter ->
                        BaseSongAdapter.setSongs(adapter, songList, null, owner.mContext, 22)
                    }
                    AndroidUtils.show((binding.noDataLayout as NoDataBinding).noDataFoundLayout)
                }
            }
        }
    }
}
