/*
 * Handles clicks in the For You screen's recently added rows, with kind choosing playlist, album,
 * artist or song items. The values p1 to p3 hold the item, a clicked index and an action code.
 * Each handled click logs an analytics event when a context is attached, then opens the matching
 * detail fragment, the new-playlist dialog or song playback. Without a context the event is
 * skipped, but navigation still happens. Clicks whose index or action isn't matched do nothing.
 */
package app.foryou

import android.os.Bundle
import albums.AlbumDetailFragment
import app.artist2.ArtistFragment2
import app.artist.ArtistWithSongs
import app.playlist.onSongItemClicked
import app.dialogs.DialogHelper
import app.analytics.Analytics
import app.playlist2.PlaylistDetailFragment
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs
import model.album.AlbumWithSongs
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

class RecentItemClick(
    private val fragment: ForYouFragment,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // recently added playlist item click: model, clickedIndex, action
            0 -> {
                val model = p1 as PlaylistWithSongs
                val clickedIndex = p2 as Int
                // Only clickedIndex is read for playlists: 0 opens the new-playlist dialog, 3
                // opens the playlist's detail screen, and p3 is not used.
                when (clickedIndex) {
                    0 -> {
                        fragment.mContext?.let { Analytics.logEvent(it, "for_you_recent_new_playlist_created") }
                        // FragmentCallback kind 0 receives the entered name to create the
                        // playlist, and kind 1 receives an error message to toast.
                        DialogHelper.showNewPlaylist(
                            fragment.requireActivity(),
                            FragmentCallback(fragment, 0),
                            FragmentCallback(fragment, 1),
                        )
                    }
                    3 -> {
                        fragment.mContext?.let { Analytics.logEvent(it, "for_you_recent_playlist_click") }
                        val detail = PlaylistDetailFragment().apply {
                            arguments = Bundle().apply {
                                // A missing playlist gives id -1 and an empty name instead of
                                // failing.
                                putLong("playlist_id_key", model.playlist?.id ?: -1L)
                                putString("playlist_name", model.playlist?.name ?: "")
                                // The flag is true when the name equals Recently Added while a
                                // context is attached; without a context, the name is compared to
                                // null.
                                if (model.playlist?.name == (if (fragment.mContext != null) "Recently Added" else null)) {
                                    putBoolean("IS_COMING_FROM_RECENT_PLAYLIST", true)
                                } else {
                                    putBoolean("IS_COMING_FROM_RECENT_PLAYLIST", false)
                                }
                            }
                        }
                        fragment.openFragment(detail, "Fragment_PlayList_Detail")
                    }
                }
            }
            // recently added album item click: model, clickedIndex, action
            1 -> {
                val model = p1 as AlbumWithSongs
                val action = p3 as Int
                // Albums and artists react only to action 0 and ignore p2.
                if (action == 0) {
                    fragment.mContext?.let { Analytics.logEvent(it, "for_you_recent_album_click") }
                    val detail = AlbumDetailFragment().apply {
                        arguments = Bundle().apply {
                            // Unlike the playlist branch, a null album model, id or name throws
                            // NullPointerException here.
                            putLong("album_key", model.albumModel?.albumId!!)
                            putString("album_name", model.albumModel?.albumName!!)
                            putString("ARTISTS_OF_ALBUM", model.getFirstArtist())
                        }
                    }
                    fragment.openFragment(detail, "Fragment_Songs")
                }
            }
            // recently added artist item click: model, clickedIndex, action
            2 -> {
                val model = p1 as ArtistWithSongs
                val action = p3 as Int
                if (action == 0) {
                    fragment.mContext?.let { Analytics.logEvent(it, "for_you_recent_artists_click") }
                    val detail = ArtistFragment2().apply {
                        arguments = Bundle().apply {
                            // A null artist or id throws NullPointerException, while a missing
                            // name falls back to empty.
                            putLong("artist_key", model.artist?.artistId!!)
                            putString("ARTIST_NAME", model.artist?.artistName ?: "")
                        }
                    }
                    fragment.openFragment(detail, "Fragment_Artist_Songs")
                }
            }
            // recently added songs item click: songs, clickedIndex, action
            else -> {
                val songs = p1 as ArrayList<AudioModel>
                val clickedIndex = p2 as Int
                val action = p3 as Int
                if (action == 0) {
                    fragment.mContext?.let { Analytics.logEvent(it, "for_you_recent_songs_click") }
                    // Playback receives the whole list and the clicked index, so clickedIndex must
                    // point into songs.
                    fragment.onSongItemClicked(fragment.getContext(), songs, clickedIndex, fragment.mainActivity)
                }
            }
        }
    }
}
