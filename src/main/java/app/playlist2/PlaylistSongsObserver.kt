/*
 * Keeps a PlaylistDetailFragment's stored playlist and its song screen in step with observed song
 * lists, and the kind chosen at construction decides the role. Kind 0 rewrites the playlist's rows
 * on an IO coroutine and keeps the shared companion flag isPlaylistLoading raised until the
 * rewrite ends. Any other kind redraws the list, the header buttons, the count text and the empty
 * state. While that flag is set it does nothing, so a list that arrives mid-rewrite is dropped.
 * Both kinds read and write the owner's songList, songs, maxItems, adapter and binding directly.
 */
package app.playlist2

import app.ui.binding.NoDataBinding
import android.view.View
import android.widget.ImageView
import app.dialog.BaseSongAdapter
import app.ui.ItemComparator
import app.util.AndroidUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistSongRef
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.utils.PlayerUtils

/**
 * This mutex sits at file level and is shared by every instance, so rewrites started from this
 * file never interleave their clear, delete and insert steps.
 */
private val playlistWriteLock = Mutex()

/**
 * Observers of [PlaylistDetailFragment].
 * [kind] 0 stores the given songs as the playlist's new content; any other kind
 * shows the playlist's songs and manages the empty state.
 */
class PlaylistSongsObserver(private val owner: PlaylistDetailFragment, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val playlist = value as ArrayList<AudioModel>
                // The flag is set on the calling thread before the coroutine starts, so list
                // updates that arrive right after this are skipped at once.
                PlaylistDetailFragment.isPlaylistLoading = true
                // The list is cleared and filled on IO, one rewrite at a time.
                CoroutineScope(Dispatchers.IO).launch {
                    playlistWriteLock.withLock {
                    // owner.songList is reused as the buffer of rows to insert, and here it is
                    // written only while the lock is held.
                    owner.songList.clear()
                    val playlistId = owner.playlistId
                    // Only songs that are still in the library are stored
                    playlist.forEach { song ->
                        if (owner.musicRoomDataBase.getSongDao()?.countByPath(song.path) == 1) {
                            // A path matching zero or several library rows is skipped. maxItems
                            // grows by 10 for each kept song and is added to the current time, so
                            // each row gets a larger third value than the one before it. For
                            // example, with maxItems 0 and time T, three songs get about T+10,
                            // T+20 and T+30.
                            owner.maxItems += 10
                            owner.songList.add(
                                PlaylistSongRef(
                                    playlistId,
                                    song.id,
                                    System.currentTimeMillis() + owner.maxItems
                                )
                            )
                        }
                    }

                    // Deleting and then inserting replaces the whole playlist; an empty songList
                    // leaves it empty, and a null DAO skips that step.
                    owner.musicRoomDataBase.getPlaylistSongDao()?.getRemoveSongsSuspended(owner.playlistId)

                    owner.musicRoomDataBase.getPlaylistSongDao()?.insertPlaylistSongList(owner.songList)
                    }

                    // The flag is cleared on Main after the lock is released, and list updates are
                    // drawn again from then on.
                    withContext(Dispatchers.Main) {
                        PlaylistDetailFragment.isPlaylistLoading = false
                    }
                }
            }
            else -> {
                val songs = value as List<AudioModel>?
                if (!PlaylistDetailFragment.isPlaylistLoading) {
                    // A null value fails this cast before any view changes. The list must be
                    // mutable because smart playlists sort it in place below.
                    val songList = songs as ArrayList<AudioModel>
                    val binding = owner.binding
                    if (songList.isNotEmpty()) {
                        AndroidUtils.show(binding.btnShuffleAll)
                        AndroidUtils.show(binding.btnSelectAll)
                        AndroidUtils.show(binding.btnAddToPlaylist)
                        AndroidUtils.hide(binding.clAddSong)
                        if (!owner.isSmartPlaylist) {
                            // The first song's thumbnail is loaded into ivThumbnail, cropped to a
                            // circle, only for playlists that are not smart.
                            Glide.with(owner)
                                .load(songList[0].thumbnail)
                                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(CircleCrop()))
                                .into(binding.ivThumbnail as ImageView)
                        }
                        // syncSongs gets the received list before it is sorted and copied into
                        // owner.songs.
                        PlayerUtils.syncSongs(songList, owner.musicRoomDataBase, owner.musicPlayer)
                        if (owner.isSmartPlaylist && songList.size > 1) {
                            // Sorting in place also reorders the observed list object; a single
                            // song needs no sort.
                            songList.sortWith(ItemComparator(25))
                        }
                        owner.songs.clear()
                        owner.songs.addAll(songList)
                        // For example, 3 songs show "Songs (3)" and 1 song shows "Song (1)", built
                        // from the string resources.
                        if (songList.size > 1) {
                            binding.totalSongsText.text = "${owner.getString(R.string.songs)} (${songList.size})"
                        } else {
                            binding.totalSongsText.text = "${owner.getString(R.string.song)} (${songList.size})"
                        }
                        owner.adapter?.let { adapter ->
                            BaseSongAdapter.setSongs(adapter, songList, null, owner.mContext, 6)
                        }
                        AndroidUtils.hide((binding.noDataLayout as NoDataBinding).noDataFoundLayout)
                    } else {
                        // INVISIBLE, unlike GONE, keeps the buttons' space in the layout.
                        binding.btnShuffleAll.visibility = View.INVISIBLE
                        binding.btnSelectAll.visibility = View.INVISIBLE
                        binding.btnAddToPlaylist.visibility = View.INVISIBLE
                        // The add-song prompt appears only for playlists that are not smart.
                        if (!owner.isSmartPlaylist) {
                            AndroidUtils.show(binding.clAddSong)
                        }
                        owner.songs.clear()
                        AndroidUtils.show((binding.noDataLayout as NoDataBinding).noDataFoundLayout)
                        // An empty list puts the count before the label, as "0 Song", unlike the
                        // bracketed form used for lists that have songs.
                        binding.totalSongsText.text = "${songList.size} ${owner.getString(R.string.song)}"
                        owner.adapter?.let { adapter ->
                            BaseSongAdapter.setSongs(adapter, songList, null, owner.mContext, 22)
                        }
                    }
                }
            }
        }
    }
}
