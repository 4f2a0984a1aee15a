/*
 * Collects the four search result lists and refreshes the search screen once all have arrived.
 * Observers of types 0 to 3 each rebuild one list in fragment.owner, wrapping rows for the
 * adapter, then increment fragment.selectedIndex and push it to liveQuery. An observer of any
 * other type reads that counter, and at 4 it resets the counter, shows or hides the no-data
 * layout, hands all four lists to the adapter, syncs songs and rewires the search field's text
 * watcher. The order in which the four lists finish does not matter, only their count.
 */
package app.search

import android.widget.EditText
import app.artist.ArtistWithSongs
import app.feedback.ui.SearchTextWatcher
import model.album.AlbumWithSongs
import model.folder.FolderData
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import app.util.AndroidUtils
import lang.BooleanPair
import lang.GroupRow

class LibraryListObserver(
    private val fragment: SearchFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    /**
     * Stays null until the first completed round, so the first removal is skipped.
     */
    private var textWatcher: SearchTextWatcher? = null

    override fun invoke(list: Any?) {

        when (type) {

            0 -> updateItems(list as List<*>?)
            1 -> updateItems(list as List<*>?)
            2 -> updateItems(list as List<*>?)
            3 -> updateItems(list as List<*>?)
            else -> {

                // if all lists completed
                val index = list as Int?

                AndroidUtils.logError("mediator livedata: $index")

                // Counter example: starting from 0, four updateItems calls give 1, 2, 3 and 4;
                // only 4 runs this block, while 1 to 3 only log.
                if (index == 4) {
                    index.apply {

                        // Resetting to 0 lets the next round of four results count up to 4 again.
                        fragment.selectedIndex = 0

                        var error = false

                        // hide loader
                        AndroidUtils.hide((fragment.binding.progressLayout as app.ui.binding.LoaderBinding).llProgressBar)

                        // check if all lists are empty
                        val owner = fragment.owner

                        // The no-data layout is shown only when all four lists are empty; a single
                        // song, album, artist or folder hides it.
                        if (owner.audioList.isEmpty() && owner.albumList.isEmpty() &&
                            owner.artistList.isEmpty() && owner.folderList.isEmpty()
                        ) {
                            error = true
                        }

                        // if no data found, show no data layout
                        if (error) {
                            AndroidUtils.show(fragment.binding.noDataFound.noDataFoundLayout)
                        } else {
                            AndroidUtils.hide(fragment.binding.noDataFound.noDataFoundLayout)
                        }

                        fragment.adapter?.updateLists(
                            owner.audioList,
                            owner.albumList,
                            owner.artistList,
                            owner.folderList
                        )

                        fragment.songs?.let { PlayerUtils.syncSongs(it as ArrayList<AudioModel>, fragment.musicRoomDataBase, fragment.musicPlayer) }

                        val searchField = fragment.binding.btnBack as EditText
                        searchField.post(
                            ClearTextRunnable(
                                searchField,
                                0
                            )
                        )
                        // Removing the old watcher first stops repeated completions from stacking
                        // watchers on the field.
                        textWatcher?.let { searchField.removeTextChangedListener(it) }
                        textWatcher = SearchTextWatcher(fragment, 3)
                        searchField.addTextChangedListener(
                            textWatcher
                        )
                    }
                }
            }
        }

    }

    private fun updateItems(list: List<*>?) {

        val owner = fragment.owner

        when (type) {
            0 -> {

                list as List<AudioModel>?

                owner.audioList.clear()

                // fragment.songs is replaced only for a non-empty result, so a null or empty
                // result keeps the previous songs while audioList is still cleared.
                if (!list.isNullOrEmpty()) {
                    fragment.songs = list
                    list.forEach { song ->
                        owner.audioList.add(BooleanPair("All Songs", song))
                    }
                }

                // Every branch increments the counter even for null or empty results, so an empty
                // category still counts toward 4.
                fragment.selectedIndex = fragment.selectedIndex + 1
                fragment.liveQuery.setValue(fragment.selectedIndex)
            }

            1 -> {

                list as List<AlbumWithSongs>?

                owner.albumList.clear()

                if (!list.isNullOrEmpty()) {

                    list.forEach { album ->
                        owner.albumList.add(GroupRow("Album Songs", album))
                    }
                }


                fragment.selectedIndex = fragment.selectedIndex + 1
                fragment.liveQuery.setValue(fragment.selectedIndex)
            }

            2 -> {

                list as List<ArtistWithSongs>?

                owner.artistList.clear()

                if (!list.isNullOrEmpty()) {

                    list.forEach { artist ->
                        owner.artistList.add(GroupRow("Artist Songs", artist))
                    }
                }

                fragment.selectedIndex = fragment.selectedIndex + 1
                fragment.liveQuery.setValue(fragment.selectedIndex)
            }


            else -> {
                list as List<FolderData>?

                owner.folderList.clear()

                if (!list.isNullOrEmpty()) {
                    list.forEach { folder ->
                        AndroidUtils.logError("folders: ${folder.info?.folderName}, ${folder.listSongs}")
                        // Folders with null or empty song lists are dropped, so a folder row
                        // always has songs to show.
                        if (!folder.listSongs.isNullOrEmpty()) {
                            owner.folderList.add(BooleanPair("All Folders", folder))
                        }
                    }
                }

                fragment.selectedIndex = fragment.selectedIndex + 1
                fragment.liveQuery.setValue(fragment.selectedIndex)
            }
        }
    }
}
