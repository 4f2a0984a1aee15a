/*
 * Acts as one callback for several observed values of a PlaylistListFragment, and the kind fixed
 * at construction picks what it does. invoke casts the incoming value to a String for kinds 0 and
 * 1 and to a list otherwise, then hands it to onMessage or onListChanged, which branch on kind
 * again. Every step reads or writes the owner's database, context, activity, playlists list,
 * adapter and binding directly. A null DAO, context, activity or adapter only skips the step that
 * needs it.
 */
package app.playlist2

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.playlist.applyFadeTransition
import app.textappearance.showToast
import app.analytics.Analytics
import app.history.PlayHistoryEntry
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

/**
 * Observers of [PlaylistListFragment].
 * [kind] 0 creates a playlist from the given name and opens song selection for it,
 * 1 shows the given error message, 2 rebuilds the playlist list and any other kind
 * updates the recently and most played counts in the adapter.
 */
class PlaylistNameObserver(private val owner: PlaylistListFragment, private val kind: Int) : (Any?) -> Unit {

    /**
     * For kind 0 the text is the new playlist's name. A name that Analytics.playlistExists reports
     * as taken gets a toast instead of an insert. Otherwise the id returned by insertSong goes to
     * ActivitySelectSongs under playlist_id_key, so that screen works on the row just created.
     */
    private fun onMessage(text: String) {
        when (kind) {
            0 -> {
                if (!Analytics.playlistExists(text, owner.musicRoomDataBase)) {
                    owner.musicRoomDataBase.getPlaylistSongDao()?.let { dao ->
                        val playlistId = dao.insertSong(Playlist(text, null))
                        // Without a context the playlist is still inserted, but no selection
                        // screen opens.
                        val context = owner.mContext
                        if (context != null) {
                            val intent = Intent(context, ActivitySelectSongs::class.java)
                            val bundle = Bundle()
                            bundle.putBoolean("coming_from_new_playlist", true)
                            bundle.putLong("playlist_id_key", playlistId)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                            owner.mainActivity?.applyFadeTransition()
                        }
                    }
                } else {
                    owner.mainActivity?.showToast(owner.getString(R.string.playlist_already_exist))
                }
            }
            else -> {
                owner.mainActivity?.showToast(text)
            }
        }
    }

    /**
     * Kind 2 rebuilds the owner's list in place: three copies of headerItem first, then the
     * Recently Added playlist if found, then the rest in the order received. For example, a
     * received [A, Recently Added, B] becomes [header, header, header, Recently Added, A, B].
     */
    private fun onListChanged(list: List<*>?) {
        when (kind) {
            2 -> {
                val playlists = list as ArrayList<PlaylistWithSongs>
                owner.playlists.clear()
                owner.playlists.add(owner.headerItem)
                owner.playlists.add(owner.headerItem)
                owner.playlists.add(owner.headerItem)
                // "Recently Added" is moved right after the header items
                val recentlyAdded = playlists.firstOrNull {
                    // When the owner has no context, the name is compared with null, so only a
                    // playlist whose name is null would match.
                    it.playlist?.name == (if (owner.mContext != null) "Recently Added" else null)
                }
                if (recentlyAdded != null) {
                    // Removing the match from the received list keeps it from appearing twice once
                    // the rest is appended; this changes the received list itself.
                    playlists.remove(recentlyAdded)
                    owner.playlists.add(recentlyAdded)
                    owner.playlists.addAll(playlists)
                } else {
                    owner.playlists.addAll(playlists)
                }
                // The adapter is given the owner's own list object, so later changes to
                // owner.playlists reach it. The title count then includes the three header
                // entries, so two playlists show as 5.
                owner.adapter?.let { adapter ->
                    adapter.items = owner.playlists
                    adapter.notifyDataSetChanged()
                }
                (owner.binding.toolbarTintOverlay as TextView).text =
                    "${owner.getString(R.string.playlists)} (${owner.playlists.size})"
            }
            else -> {
                // Other kinds treat the list as play history, and a null list throws here. An
                // entry counts as most played when its count is above 2, and a null count is taken
                // as 0. For example, counts [5, 2, null, 3] give 4 recently played and 2 most
                // played.
                val entries = list!! as List<PlayHistoryEntry>
                var mostPlayedCount = 0
                for (entry in entries) {
                    if ((entry.count ?: 0L) > 2L) {
                        mostPlayedCount++
                    }
                }
                owner.adapter?.let { adapter ->
                    adapter.recentlyPlayedCount = entries.size
                    adapter.mostPlayedCount = mostPlayedCount
                    // Only adapter positions 1 and 2 are rebound, not the whole list.
                    adapter.notifyItemRangeChanged(1, 2)
                }
            }
        }
    }

    /**
     * The value is cast before dispatch, so a value of the wrong type fails here with a
     * ClassCastException.
     */
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> onMessage(value as String)
            1 -> onMessage(value as String)
            2 -> onListChanged(value as List<*>?)
            else -> onListChanged(value as List<*>?)
        }
    }
}
