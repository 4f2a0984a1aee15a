/*
 * Routes a loaded result to the search screen, choosing the path by the kind fixed at
 * construction. Song lists, and the song lists inside genre, artist, album and folder results, go
 * to the screen's list updater. A null group result only reveals the no-data layout, and kind 0
 * clears the search field and reloads. The fallback path stores the list on the owner, shows it
 * filtered by the current query or whole, re-sorts the adapter and passes the list to the player
 * utilities.
 */
package app.search

import app.artist.ArtistWithSongs
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import app.util.AndroidUtils
import model.album.AlbumWithSongs
import model.folder.FolderData
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreWithSongs
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

class SongListAction(private val owner: SearchFragment2, private val kind: Int) :
    Function1<Any?, Unit> {

    // Shows the given songs, or the "no data" layout when there are none
    fun updateList(list: List<AudioModel>?) {
        when (kind) {
            5, 6 -> {
                // A null list, or any list that is not an ArrayList, is replaced by a new empty
                // one.
                val list = if (list is ArrayList<AudioModel>) list else ArrayList()
                SearchFragment2.updateAudioList(owner, list)
            }

            1 -> {
                val list = list as ArrayList<AudioModel>
                SearchFragment2.updateAudioList(owner, list)
            }

            else -> {
                // Every kind other than 1, 5 and 6 lands here, and the list must be non-null.
                if (list!!.isNotEmpty()) {
                    owner.audioList = list as ArrayList<AudioModel>
                    // With a query set, filterSongs narrows what is shown; with an empty query the
                    // whole stored list goes to the adapter. Sorting is applied after either.
                    if (owner.searchQuery != "") {
                        owner.filterSongs(owner.searchQuery)
                        owner.adapter?.applySort(owner.sharedPref)

                    } else {
                        owner.adapter?.setSongs(
                            owner.audioList, null,
                            owner.context, 6
                        )
                        owner.adapter?.applySort(owner.sharedPref)
                    }
                    // Runs on owner.audioList after the adapter update, in both the filtered and
                    // unfiltered cases.
                    PlayerUtils.processSongList(
                        owner.audioList, owner.database, owner.musicPlayer
                    )
                    AndroidUtils.hide(
                        (owner.binding.thumbnail as app.ui.binding.NoDataBinding).noDataFoundLayout
                    )
                } else {
                    // An empty list is still handed to the adapter, with 22 in place of 6, before
                    // the no-data layout is shown.
                    owner.adapter?.setSongs(
                        list as ArrayList<AudioModel>, null,
                        owner.context, 22
                    )

                    AndroidUtils.show((owner.binding.thumbnail as app.ui.binding.NoDataBinding).noDataFoundLayout)
                }
            }
        }
    }

    override fun invoke(p: Any?) {
        // Kinds 1, 5, 6 and any unknown kind take the argument as a song list; 2, 3, 4 and 7 take
        // a folder, album, artist or genre.
        when (kind) {
            1 -> updateList(p as List<AudioModel>?)
            7 -> {
                val genre = p as GenreWithSongs?
                if (genre != null) {
                    // A song list that is null or not an ArrayList becomes empty, so the screen
                    // updates with no rows.
                    SearchFragment2.updateAudioList(
                        owner, genre.listSongs as? ArrayList<AudioModel> ?: ArrayList()
                    )
                } else {
                    AndroidUtils.show((owner.binding.thumbnail as app.ui.binding.NoDataBinding).noDataFoundLayout)
                }
            }
            6 -> updateList(p as List<AudioModel>?)
            5 -> updateList(p as List<AudioModel>?)
            4 -> {
                val artist = p as ArtistWithSongs?
                if (artist != null) {
                    SearchFragment2.updateAudioList(
                        owner, artist.listSongs as? ArrayList<AudioModel> ?: ArrayList()
                    )
                } else {
                    AndroidUtils.show((owner.binding.thumbnail as app.ui.binding.NoDataBinding).noDataFoundLayout)
                }
            }
            3 -> {
                val album = p as AlbumWithSongs?
                if (album != null) {
                    SearchFragment2.updateAudioList(
                        owner, album.listSongs as? ArrayList<AudioModel> ?: ArrayList()
                    )
                } else {
                    AndroidUtils.show((owner.binding.thumbnail as app.ui.binding.NoDataBinding).noDataFoundLayout)
                }
            }
            2 -> {
                val folder = p as FolderData?
                if (folder != null) {
                    SearchFragment2.updateAudioList(
                        owner, folder.listSongs as? ArrayList<AudioModel> ?: ArrayList()
                    )
                } else {
                    AndroidUtils.show((owner.binding.thumbnail as app.ui.binding.NoDataBinding).noDataFoundLayout)
                }
            }
            // Kind 0 ignores its argument: it empties the search field, then reloads the results.
            0 -> {
                (owner.binding.header as android.widget.EditText).text.clear()
                owner.loadSearchResults()
            }
            else -> updateList(p as List<AudioModel>?)
        }
    }
}
