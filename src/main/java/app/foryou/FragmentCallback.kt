/*
 * Handles the results the For You screen receives from dialogs and data loads, with the
 * constructor's kind choosing how p1 is read. Kind 0 creates a playlist and opens song selection,
 * and kind 1 shows a toast. Kinds 2, 4, 6, 7 and the rest fill the recently added, album, artist,
 * playlist and suggestion sections of the fragment's binding and adapters. Kinds 3 and 5 are
 * passed back in as show-section callbacks, paired with HideSectionAction for the hide case. The
 * song, album and artist sections cap what they show at four items and set their More button from
 * the full list's size.
 */
package app.foryou

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.artist.ArtistWithSongs
import app.playlist.applyFadeTransition
import app.analytics.Analytics
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs
import app.textappearance.showToast
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import app.util.AndroidUtils.show
import model.album.AlbumWithSongs
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

class FragmentCallback(
    private val fragment: ForYouFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // kind 0: created a new playlist — navigate to add songs
            0 -> {
                val playlistName = p1 as String
                // A name that Analytics.exists already finds only gets a toast. Otherwise the
                // playlist is inserted and its returned id is passed to ActivitySelectSongs, which
                // is not started when the DAO or the context is null.
                if (!Analytics.exists(playlistName, fragment.database)) {
                    val dao = fragment.database.playlistSongDao()
                    val id: Long? = dao?.insertSong(Playlist(playlistName, null))
                    id?.let {
                        fragment.mContext?.apply {
                            Intent(this, ActivitySelectSongs::class.java).also { intent ->
                                intent.putExtras(Bundle().apply {
                                    putBoolean("coming_from_new_playlist", true)
                                    putLong("playlist_id_key", id)
                                })
                                startActivity(intent)
                            }
                            fragment.mainActivity?.applyFadeTransition()
                        }
                    }
                } else {
                    fragment.mainActivity?.showToast(fragment.getString(R.string.playlist_already_exist))
                }
            }
            // kind 1: show an error message
            1 -> {
                val name = p1 as String
                fragment.mainActivity?.showToast(name)
            }
            // kind 2: recently added songs loaded
            2 -> {
                // A null or non-ArrayList value leaves the section untouched, while an empty list
                // hides it.
                val songs = (p1 as List<*>?) as? ArrayList<AudioModel>
                if (songs != null) {
                    if (songs.isNotEmpty()) {
                        fragment.binding.playlistSection.visibility = View.VISIBLE
                        PlayerUtils.updateSongs(songs, fragment.database, fragment.musicPlayer)
                        // Example: 7 songs put the first 4 in the adapter and show the More
                        // button. Exactly 4 songs are all shown and the button turns INVISIBLE,
                        // which, unlike GONE, keeps its layout space.
                        val sub = if (songs.size > 4) {
                            ArrayList(songs.subList(0, 4))
                        } else {
                            songs
                        }
                        fragment.recentAdapter?.setSongs(sub, null, fragment.mContext, 22)
                        if (songs.size > 4) {
                            fragment.binding.btnMoreRecentlyAdded.show()
                        } else {
                            fragment.binding.btnMoreRecentlyAdded.visibility = View.INVISIBLE
                        }
                    } else {
                        fragment.binding.playlistSection.visibility = View.GONE
                    }
                }
            }
            // kind 3: albums to show — show the album section
            3 -> {
                p1 as ArrayList<*>
                fragment.binding.albumSection.visibility = View.VISIBLE
            }
            // kind 4: albums loaded
            4 -> {
                val albums = p1 as List<AlbumWithSongs>?
                if (albums != null) {
                    if (albums.isNotEmpty()) {
                        // Lists of four or fewer are cast straight to ArrayList, so the loaded
                        // list must be an ArrayList or this throws ClassCastException.
                        val list = if (albums.size > 4) ArrayList(albums.subList(0, 4)) else albums as ArrayList<AlbumWithSongs>
                        // The adapter receives both visibility callbacks: HideSectionAction kind 0
                        // hides the album section and FragmentCallback kind 3 shows it.
                        fragment.albumsAdapter?.setFilteredItems(list, HideSectionAction(fragment, 0), FragmentCallback(fragment, 3))
                        if (albums.size > 4) {
                            fragment.binding.btnMoreAlbum.show()
                        } else {
                            fragment.binding.btnMoreAlbum.visibility = View.INVISIBLE
                        }
                    } else {
                        fragment.binding.albumSection.visibility = View.GONE
                    }
                }
            }
            // kind 5: artists to show — show the artist section
            5 -> {
                p1 as ArrayList<*>
                fragment.binding.artistSection.visibility = View.VISIBLE
            }
            // kind 6: artists loaded
            6 -> {
                val artists = p1 as List<ArtistWithSongs>?
                if (artists != null) {
                    if (artists.isNotEmpty()) {
                        val list = if (artists.size > 4) artists.subList(0, 4) else artists
                        fragment.artistsAdapter?.let { adapter ->
                            // only artists that have songs
                            val finalList = list.filterTo(ArrayList()) { !it.listSongs.isNullOrEmpty() }
                            // Section visibility follows the filtered list, while the More button
                            // below follows the unfiltered size. With 6 artists of which one in
                            // the first four has no songs, 3 are shown and the button is visible.
                            // If none of the four has songs, the section is hidden.
                            if (finalList.isEmpty()) HideSectionAction(fragment, 1)() else FragmentCallback(fragment, 5)(finalList)
                            adapter.items = finalList
                            adapter.notifyDataSetChanged()
                        }
                        if (artists.size > 4) {
                            fragment.binding.btnMoreArtist.show()
                        } else {
                            fragment.binding.btnMoreArtist.visibility = View.INVISIBLE
                        }
                    } else {
                        fragment.binding.artistSection.visibility = View.GONE
                    }
                }
            }
            // kind 7: all-playlists loaded
            7 -> {
                val items = p1 as List<PlaylistWithSongs>

                // Unlike the other sections, the threshold here is 4 or more and the list is not
                // trimmed, so 4 playlists already show the More button.
                if (items.size >= 4) {
                    fragment.binding.btnMorePlaylist.show()
                } else {
                    fragment.binding.btnMorePlaylist.visibility = View.INVISIBLE
                }

                val itemsMutable = items as ArrayList<PlaylistWithSongs>
                // The shared playlists list is rebuilt on each load, with the default playlist
                // always first, then the loaded items.
                fragment.playlists.value.clear()
                fragment.playlists.value.add(fragment.defaultPlaylist.value)

                // With a context attached, the first playlist named Recently Added is removed
                // before the items are appended. Because itemsMutable is the same object as items,
                // the removal changes the passed-in list itself.
                val recentScroll = items.firstOrNull { it.playlist?.name == (if (fragment.mContext != null) "Recently Added" else null) }
                recentScroll?.let { itemsMutable.remove(it) }

                fragment.playlists.value.addAll(items)
                fragment.playlistAdapter?.apply {
                    this.items = fragment.playlists.value
                    notifyDataSetChanged()
                }
            }
            // kind 8: songs loaded — pick song suggestions
            else -> {
                val songs = p1 as List<AudioModel>
                fragment.songs.clear()
                fragment.songs.addAll(songs)

                // Suggestions are bound only when pickRandomSuggestions returns an ArrayList; any
                // other result, including null, hides the suggestions block.
                val suggestions = ForYouFragment.pickRandomSuggestions(songs as ArrayList<AudioModel>) as? ArrayList<AudioModel>
                if (suggestions != null) {
                    fragment.bindSuggestions(suggestions)
                } else {
                    fragment.binding.clSuggestions.visibility = View.GONE
                }
            }
        }
    }
}
