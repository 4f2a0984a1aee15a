/*
 * Routes taps on the song-selection screen to one branch per action code, which is fixed when the
 * listener is built. Each branch reads or writes the activity's shared selectedSongs,
 * displayedSongs and view binding. Quick UI changes such as select-all run directly on the main
 * thread. The branches that touch the database show the loader and launch a coroutine on
 * Dispatchers.IO in the activity's lifecycleScope; most of them then switch back to
 * Dispatchers.Main to hand their results to a callable such as FinishWithSelectedPlaylist or
 * UnhideSelectedSongs. The branches for codes 3 to 6 and the fallback do nothing when the
 * selection is empty.
 */
package app.playlist.selectsongs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jgabrielfreitas.core.BlurImageView
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.artist.ArtistModel
import app.dialog.DialogCancelListener
import app.dialogs.DismissClickListener
import app.mainactivity.actions.AppFlags
import app.player.clicks.PlayerClickListener
import app.playlist.SelectSongsUpdater
import app.playlist.applyFadeTransition
import app.playlist.showAllPlaylistsSheet
import app.playlist.toggleShuffleMode
import model.folder.FolderInfo
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistSongRef
import model.album.AlbumModel
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreModel
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs
import app.analytics.Analytics

/**
 * Handles all click events for [ActivitySelectSongs].
 *
 * The [action] parameter determines which button was tapped:
 *   0 – back
 *   1 – select all / deselect all
 *   2 – add selected songs to the current playlist
 *   3 – play next
 *   4 – delete from device
 *   5 – add to a playlist
 *   6 – hide selected songs
 *   any other – unhide selected songs
 */
class SelectSongsClickListener(
    private val activity: ActivitySelectSongs,
    private val action: Int
) : View.OnClickListener {

    /**
     * Switches on the action captured at construction, so one listener instance always performs
     * the same action whichever view it is attached to; the clicked view v is never read.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // Select-all / deselect-all
                if (activity.comingFromSongSelection == true) {
                    Analytics.logEvent(activity, "slc_activity_select_all_click")
                } else if (activity.comingFromHiddenSongs == true) {
                    Analytics.logEvent(activity, "hidden_songs_select_all_click")
                }

                // The row's state is read before it is flipped below, so it reflects the state
                // before this tap: true means deselect everything, false means select everything
                // displayed.
                val isAllSelected = activity.binding.controlsRow.isSelected
                val songsToShow = activity.displayedSongs
                val selected = activity.selectedSongs

                if (isAllSelected) {
                    // The search text is cleared on both paths, but only when it is not already
                    // empty.
                    if (activity.binding.searchEditText.text.isNotEmpty()) {
                        activity.binding.searchEditText.setText("")
                    }
                    // Clears the per-song flag on each displayed song and empties the shared
                    // selection, so selectedSongs ends with size 0.
                    songsToShow.forEach { it.isSelected = false }
                    selected.clear()
                    activity.adapterSelectSong
                        .updateSongs(songsToShow)
                    activity.updateSelectionCounts()
                } else {
                    if (activity.binding.searchEditText.text.isNotEmpty()) {
                        activity.binding.searchEditText.setText("")
                    }
                    // With four displayed songs, each gets isSelected = true and selectedSongs is
                    // rebuilt to exactly those four, which drops any earlier selected song that is
                    // not displayed.
                    songsToShow.forEach { it.isSelected = true }
                    selected.clear()
                    selected.addAll(songsToShow)
                    // Passes a new list made by toMutableList, while the deselect path passes
                    // displayedSongs itself.
                    activity.adapterSelectSong
                        .updateSongs(songsToShow.toMutableList())
                    activity.updateSelectionCounts()
                }

                // Flipping the row's state makes the next tap take the opposite path.
                activity.binding.controlsRow.isSelected =
                    !activity.binding.controlsRow.isSelected

                // Because the test is == false, a null flag matches neither side; the title
                // mirrors the row only when both flags are explicitly false.
                if (activity.comingFromSongSelection == false &&
                    activity.comingFromHiddenSongs == false
                ) {
                    activity.binding.titleText.isSelected =
                        activity.binding.controlsRow.isSelected
                }

                if (activity.comingFromHiddenSongs == true) {
                    activity.binding.hiddenSelectAll.isSelected =
                        activity.binding.controlsRow.isSelected
                }
                if (activity.comingFromSongSelection == true) {
                    // Runs after the toggle and passes true exactly when the selection is now
                    // empty, as after deselect-all or after select-all on an empty list.
                    activity.setOptionsSelected(selected.size == 0)
                }
                return
            }

            2 -> {
                // Add selected songs to the current playlist
                activity.binding.searchEditText.text.clear()
                activity.binding.loader.loaderView.visibility =
                    View.VISIBLE
                activity.binding.titleText.isEnabled = false

                // The file and DAO calls run on Dispatchers.IO inside lifecycleScope, so the work
                // is cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val refs = mutableListOf<PlaylistSongRef>()
                    // With a null playlistId the loop is skipped and refs stays empty, yet the
                    // insert and the finishing call below still run.
                    activity.playlistId?.let { pid ->
                        activity.selectedSongs.forEach { song ->
                            val file = song.path?.let(::File)
                            // A song is added only when its path is non-null, the file exists and
                            // the song table has exactly one row for that path; a count of 0 or 2,
                            // or a null songDao, skips it.
                            val exists = file != null && file.exists()
                            if (exists &&
                                activity.musicRoomDataBase.songDao
                                    ?.countByPath(song.path) == 1
                            ) {
                                refs.add(
                                    PlaylistSongRef(
                                        pid, song.id,
                                        System.currentTimeMillis()
                                    )
                                )
                            }
                        }
                    }

                    // All refs go in one call, even when the list is empty; a null hiddenSongDao
                    // skips the insert.
                    activity.musicRoomDataBase.hiddenSongDao
                        ?.insertPlaylistSongList(refs)

                    // The finishing callable runs on the main thread, and only after the insert
                    // call has returned.
                    withContext(Dispatchers.Main) {
                        FinishWithSelectedPlaylist(activity, null).invoke(null, null)
                    }
                }
                return
            }

            3 -> {
                // Play next
                val selected = activity.selectedSongs
                if (selected.isNotEmpty()) {
                    Analytics.logEvent(activity, "slc_activity_play_next_click")
                    activity.binding.loader.loaderView.visibility =
                        View.VISIBLE
                    // SelectSongsUpdater receives new empty lists and refs to fill, the shared
                    // selection list itself, and the launched CoroutineScope through run(this);
                    // its terminalAction finishes the activity with the fade transition.
                    activity.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = { SelectSongsUpdater(
                            db = activity.musicRoomDataBase,
                            updateList = ArrayList(),
                            selectedSongs = selected,
                            generalList = ArrayList(),
                            index = Ref.IntRef(),
                            playList = ArrayList(),
                            firstSong = Ref.ObjectRef(),
                            activity = activity,
                            terminalAction = {
                                activity.finish()
                                activity.applyFadeTransition()
                            }
                        ).run(this) }
                    )
                    // Runs on the main thread as soon as launch returns, without waiting for the
                    // updater coroutine to finish.
                    toggleShuffleMode(activity.sharedPref)
                }
                return
            }

            4 -> {
                // Delete from device
                val selected = activity.selectedSongs
                if (selected.isNotEmpty()) {
                    Analytics.logEvent(activity, "slc_activity_delete_click")
                    // The confirm callback is built before the dialog and is reached only through
                    // the OK button's listener below.
                    val onConfirm = SongSelectionCallback(activity, 0)
                    val dialog = Dialog(activity, R.style.Style_Dialog_Rounded_Corner)
                    dialog.setContentView(R.layout.dialog_delete_song)
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Because the dialog is not cancelable, back presses and outside touches do
                    // not dismiss it, so the user must tap OK or Cancel.
                    dialog.setCancelable(false)
                    // Builds the title from localized strings plus a question mark: a selection of
                    // 1 uses R.string.song and a selection of 2 or more uses R.string.songs, for
                    // example delete, 3, songs.
                    dialog.findViewById<TextView>(R.id.tvTitle).text =
                        "${activity.getString(R.string.delete)} ${selected.size} ${
                            if (selected.size > 1) activity.getString(R.string.songs)
                            else activity.getString(R.string.song)
                        }?"
                    val okButton = dialog.findViewById<TextView>(R.id.btnOk)
                    val cancelButton = dialog.findViewById<LinearLayout>(R.id.btnCancel)
                    dialog.findViewById<BlurImageView>(R.id.iv_theme_delete_song_from_device)
                    dialog.findViewById<TextView>(R.id.tvDetails).text =
                        activity.getString(R.string.do_you_really_want_to_delete_these_file_these_file_cannot_be_restored)
                    // OK hands code 5, the callback and the dialog to PlayerClickListener; the
                    // Cancel button and the cancel listener both use code 8.
                    okButton.setOnClickListener(PlayerClickListener(5, onConfirm, dialog))
                    cancelButton.setOnClickListener(DismissClickListener(dialog, 8))
                    dialog.setOnCancelListener(DialogCancelListener(8))
                    dialog.show()
                    // Sets a global flag recording that a dialog is now on screen, after show()
                    // has been called.
                    AppFlags.isDialogShown = true
                }
                return
            }

            5 -> {
                // Add to an existing playlist
                val selected = activity.selectedSongs
                if (selected.isNotEmpty()) {
                    Analytics.logEvent(activity, "slc_activity_addto_ply_list_click")
                    // Passes the activity both as receiver and as argument, together with the
                    // selection and the database; the lambda finishes the activity with the fade
                    // transition when the sheet invokes it.
                    activity.showAllPlaylistsSheet(
                        activity,
                        selected,
                        { activity.finish(); activity.applyFadeTransition() },
                        activity.musicRoomDataBase
                    )
                }
                return
            }

            6 -> {
                // Hide songs
                if (activity.selectedSongs.isNotEmpty()) {
                    Analytics.logEvent(activity, "slc_activity_hide_click")
                    activity.binding.loader.loaderView.visibility =
                        View.VISIBLE
                    // All hiding work is delegated to refreshLibraryCoroutine on Dispatchers.IO;
                    // this listener keeps no result from it.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        refreshLibraryCoroutine(activity)
                    }
                }
                return
            }

            else -> {
                // Re-import hidden songs
                if (activity.selectedSongs.isNotEmpty()) {
                    Analytics.logEvent(activity, "hidden_songs_add_to_song_list")
                    activity.binding.loader.loaderView.visibility =
                        View.VISIBLE

                    // These result lists are created on the main thread but filled only inside the
                    // IO coroutine below, which is their sole writer until they are passed to
                    // UnhideSelectedSongs.
                    val hiddenSongs = ArrayList<HiddenSongsModel>()
                    val folderItems = ArrayList<FolderInfo>()
                    val albumItems = ArrayList<AlbumModel>()
                    val artistItems = ArrayList<ArtistModel>()
                    val genreItems = ArrayList<GenreModel>()

                    // folderPaths, albumIds, artistNames and genreIds serve only as dedup keys for
                    // the item lists, checked by a linear contains per song, and are never passed
                    // on; favouritePaths, by contrast, goes to UnhideSelectedSongs itself.
                    val folderPaths = ArrayList<String>()
                    val favouritePaths = ArrayList<AudioModel>()
                    val albumIds = ArrayList<String>()
                    val artistNames = ArrayList<String>()
                    val genreIds = ArrayList<String>()

                    // Collects the songs whose folder the DAO reports as hidden; see the check
                    // inside the loop.
                    val songsToRestore = ArrayList<AudioModel>()

                    activity.lifecycleScope
                        .launch(Dispatchers.IO) {
                            for (song in activity.selectedSongs) {
                                // Each selected song becomes one HiddenSongsModel that copies its
                                // fields in constructor order, with no dedup.
                                hiddenSongs.add(
                                    HiddenSongsModel(
                                        song.id, song.title, song.path,
                                        song.duration, song.durationWithLong,
                                        song.size, song.pos, song.artistId,
                                        song.artist, song.albumId, song.album,
                                        song.displayName,
                                        song.createdDateWithLong,
                                        song.thumbnail, song.createdDate,
                                        song.folderName, song.folderPath,
                                        song.year, song.isFavourite,
                                        song.count, song.uri, song.genreName
                                    )
                                )

                                // Only a DAO result of exactly 1 counts; any other value, or a
                                // null recentPlayedDao, leaves the song out of songsToRestore.
                                val isFolderHidden =
                                    activity.musicRoomDataBase.recentPlayedDao
                                        ?.isFolderHidden(song.folderPath) == 1
                                if (isFolderHidden) {
                                    songsToRestore.add(song)
                                }

                                // A favourite is added only once; contains relies on AudioModel
                                // equality, so equal entries collapse into one.
                                val isFav =
                                    !favouritePaths.contains(song) &&
                                        song.isFavourite == true
                                if (isFav) {
                                    favouritePaths.add(song)
                                }

                                // A null folderPath is keyed as an empty string, so all songs
                                // without a folder path share a single FolderInfo with an empty
                                // path.
                                if (!folderPaths.contains(song.folderPath ?: "")) {
                                    folderPaths.add(song.folderPath ?: "")
                                    folderItems.add(
                                        FolderInfo(
                                            song.folderPath ?: "",
                                            song.folderName
                                        )
                                    )
                                }

                                // The key is the trimmed string form of albumId, and a null id
                                // yields the key "null" with album id -1; for example, songs with
                                // album ids 7, 7 and null produce two albums.
                                val albumSelected = song.albumId.toString()
                                    .trim()
                                if (!albumIds.contains(albumSelected)) {
                                    albumIds.add(
                                        song.albumId.toString().trim()
                                    )
                                    albumItems.add(
                                        AlbumModel(
                                            song.albumId ?: -1L,
                                            song.album
                                        )
                                    )
                                }

                                // Artists are keyed by the artistId string, so when two artist
                                // names share an id, only the first name seen is kept.
                                if (!artistNames.contains(song.artistId.toString())) {
                                    artistNames.add(song.artistId.toString())
                                    artistItems.add(
                                        ArtistModel(song.artist, song.artistId)
                                    )
                                }

                                // A null genreName becomes the string "null" and forms its own
                                // genre entry under that name.
                                if (!genreIds.contains(song.genreName.toString())) {
                                    genreIds.add(song.genreName.toString())
                                    genreItems.add(
                                        GenreModel(song.genreName.toString())
                                    )
                                }
                            }

                            // All lists are passed to UnhideSelectedSongs on the main thread only
                            // after the loop over every selected song has finished.
                            withContext(Dispatchers.Main) {
                                UnhideSelectedSongs(
                                    songsToRestore, activity,
                                    folderItems, albumItems, artistItems,
                                    genreItems, hiddenSongs, favouritePaths, null
                                ).invoke(null, null)
                            }
                        }
                    return
                }
            }
        }
    }
}
