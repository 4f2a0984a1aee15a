/*
 * Reacts to a PlayerEvent in one of six ways fixed by the caseIndex given at construction:
 * scrolling to the current song, requesting permission, toggling the playing animation, marking a
 * playing song, re-sorting, or refreshing the list. Most cases read the owning SongsFragment's
 * adapter or context and return early when it is null, so events arriving before the list is set
 * up are dropped.
 */
package app.songs

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.playlist.PlayerEvent
import app.prefs2.AppSettings
import app.analytics.Analytics
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import nt.test.fastscroll.fastscroller.IndexFastScrollRecyclerView
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import timing.DelayedTask

class SongActionHandler(
    private val owner: SongsFragment,
    private val caseIndex: Int,
) : (PlayerEvent) -> Unit {
    override fun invoke(event: PlayerEvent) {
        when (caseIndex) {
            0 -> {
                // Only the presence of a Boolean matters here; a null value ends the case, and the
                // value itself is never used.
                event.value as Boolean? ?: return
                val songAdapter = owner.adapter ?: return
                // The current song id is looked up again for each song checked; with no match the
                // index is -1.
                val index = songAdapter.songs.indexOfFirst { (it as AudioModel).id == PlayerUtils.currentSongId(owner.musicRoomDataBase) }
                (owner.binding.noDataContainer as IndexFastScrollRecyclerView).scrollToPosition(index)
                val context = owner.mContext ?: return
                Analytics.showToast(
                    context,
                    0,
                    owner.getString(R.string.current_playing_song_located),
                )
            }

            1 -> {
                val context = owner.mContext ?: return
                owner.requestPermission(context)
            }

            2 -> {
                val isPlaying = event.value as Boolean? ?: return
                val song = PlayerUtils.currentSong(owner.musicRoomDataBase) ?: return
                val songAdapter = owner.adapter ?: return
                songAdapter.setPlayingAnim2(song, isPlaying)
            }

            3 -> {
                val song = event.value as AudioModel? ?: return
                val songAdapter = owner.adapter ?: return
                songAdapter.setPlayingSong(song)
            }

            4 -> {
                // Sorts the rows by the fragment's sort type, then the adapter's sortType is set
                // from AppSettings and every row is redrawn.
                owner.adapter?.applySort(owner.currentSortType())
                val songAdapter = owner.adapter ?: return
                owner.currentSortType()
                songAdapter.sortType = AppSettings.getSortType()
                songAdapter.notifyDataSetChanged()
            }

            else -> {
                (owner.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = true
                // The spinner is turned on first, then reloadSongs is passed with 1500L to
                // DelayedTask instead of reloading at once.
                DelayedTask(Runnable { owner.reloadSongs() }, 1500L)
            }
        }
    }
}
