/*
 * Routes taps on search results by type: 0 for songs, 1 for an album, anything else for a folder.
 * For every type the keyboard is hidden; then action 0 opens or plays the item, and action 1 shows
 * an options sheet inside playerState.perform. The song branch unwraps BooleanPair rows into
 * AudioModel values and plays a song only if its path is found exactly once in the database. The
 * album and folder branches open detail fragments with ids or paths in their arguments.
 */
package app.search

import albums.AlbumDetailFragment
import app.analytics.Analytics
import android.os.Bundle
import app.folders.FolderSongsFragment
import app.playlist.onSongItemClicked
import app.bottomsheet.BottomSheetType
import keyboard.hideKeyboard
import model.album.AlbumWithSongs
import model.folder.FolderData
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX
import sorting.ListSorter

class LibraryItemClickHandler(
    private val fragment: SearchFragment,
    private val type: Int
) : Function3<Any, Int, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: Any, position: Int, action: Int) {


        when (type) {

            0 -> {
                // For songs, list is the whole result list and position indexes into it; for
                // albums and folders, list is the single tapped item.
                val songs = list as ArrayList<*>
                fragment.mainActivity?.hideKeyboard()

                // Every row must be a BooleanPair carrying an AudioModel, or the cast fails.
                val audioList: ArrayList<AudioModel> =
                    ArrayList(songs.map { (it as lang.BooleanPair).data as AudioModel })

                when (action) {

                    0 -> {
                        // countByPath is null when songDao() returns null. Only a count of exactly
                        // 1 plays, so 0, 2 or null all show the missing-song toast.
                        val count = fragment.musicRoomDataBase.songDao()?.countByPath(audioList[position].path)

                        if (count == 1) {
                            fragment.onSongItemClicked(
                                fragment.mContext,
                                audioList,
                                position,
                                fragment.mainActivity
                            )
                            // currentSong is recorded only on the playing path, never when the
                            // toast is shown.
                            fragment.currentSong = audioList[position]
                        } else {
                            fragment.mContext?.let {
                                Analytics.showToast(
                                    it,
                                    0, fragment.getString(R.string.song_does_not_exists)
                                )
                            }
                        }
                    }

                    1 -> {

                        // The options sheet waits for playerState.perform, so it can appear
                        // after the tap rather than immediately.
                        fragment.playerState.perform {
                            fragment.showSongOptions(
                                model = audioList[position],
                                sourceName = "Search Main Activity"
                            )
                        }
                    }
                }
            }

            1 -> {
                val albums = list as AlbumWithSongs
                fragment.mainActivity?.hideKeyboard()

                when (action) {

                    0 -> {

                        val albumFragment = AlbumDetailFragment().apply {
                            arguments = Bundle().apply {
                                val albumModel = albums.albumModel
                                // A null album model opens the detail screen with id 0 and an
                                // empty name.
                                putLong("album_key", albumModel?.albumId ?: 0L)
                                putString("album_name", albumModel?.albumName ?: "")
                            }
                        }

                        // The album and folder screens share the "Fragment_Songs" tag passed to
                        // openFragment.
                        fragment.openFragment(albumFragment, "Fragment_Songs")
                    }

                    1 -> {

                        // The album's song list is cast, so listSongs must already be an
                        // ArrayList.
                        fragment.playerState.perform {
                            fragment.showSongOptions(
                                songsListWithTitle = BaseFragmentX.SongsListWithTitle(
                                    title = albums.albumModel?.albumName ?: "",
                                    songsList = albums.listSongs as ArrayList<AudioModel>,
                                    comingFrom = BottomSheetType.BOTTOM_SHEET_ALBUM
                                )
                            )
                        }
                    }
                }
            }

            else -> {
                val folder = list as FolderData
                fragment.mainActivity?.hideKeyboard()

                when (action) {
                    0 -> {
                        val folderFragment = FolderSongsFragment().apply {
                            arguments = Bundle().apply {
                                // Unlike the album branch, path and name are put as they are, so
                                // either may be null.
                                putString("folder_key", folder.info?.folderPath)
                                putString("folder_name", folder.info?.folderName)
                            }
                        }

                        fragment.openFragment(folderFragment, "Fragment_Songs")
                    }

                    1 -> {
                        fragment.playerState.perform {
                            val songsList = folder.listSongs as ArrayList<AudioModel>
                            // Lists of 0 or 1 songs skip ListSorter.sort; the list given to the
                            // sheet is the same one passed to the sort.
                            if (songsList.size > 1) {
                                ListSorter.sort(25, songsList)
                            }
                            fragment.showSongOptions(
                                songsListWithTitle = BaseFragmentX.SongsListWithTitle(
                                    title = folder.info?.folderName ?: "",
                                    songsList = songsList,
                                    comingFrom = BottomSheetType.BOTTOM_SHEET_FOLDER
                                )

                            )
                        }
                    }
                }
            }
        }
    }
}
