/*
 * Routes a chosen song-menu option to its action, for a menu opened either from the main player
 * fragment (mode 0) or from a media activity (mode 1). invoke ignores the position and dispatches
 * on the item id alone. Every path ends by dismissing the sheet, including ids with no branch. The
 * context field holds a Context in mode 0 but the MusicRoomDataBase in mode 1, so each branch
 * casts it accordingly.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.mainactivity.actions.BaseMediaActivity
import app.model.OptionItem
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.playlist.applyFadeTransition
import app.playlist.showAllPlaylistsSheet
import app.dialogs.SheetDialogs as SongInfoHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivitySleepTimer
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import org.greenrobot.eventbus.EventBus
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog

class SongMenuAction : Function3<OptionItem, Int , Int, Unit> {
    private val mode: Int
    private val target: Any
    private val context: Any?
    private val songs: ArrayList<AudioModel>
    private val song: AudioModel
    private val dialog: AppBottomSheetDialog

    /** From [BaseMediaActivity] */
    constructor(host: BaseMediaActivity,songs: ArrayList<AudioModel>, musicRoomDb: MusicRoomDataBase, model: AudioModel, dialog: AppBottomSheetDialog) {
        // The database is stored in context, where mode 1 reads it for the playlist sheet.
        this.target = host
        this.context = musicRoomDb
        this.songs = songs
        this.song = model
        this.dialog = dialog
        this.mode = 1
    }

    /** From [FragmentMainPlayerX] fragment */
    constructor(fragment: FragmentMainPlayerX, context: Context, songs: ArrayList<AudioModel>, model: AudioModel, dialog: AppBottomSheetDialog) {
        // Here context is a real Context, which branch 6 of mode 0 passes to the playlist sheet.
        this.target = fragment
        this.context = context
        this.songs = songs
        this.song = model
        this.dialog = dialog
        this.mode = 0
    }

    override fun invoke(
        optionItem: OptionItem, position: Int, id: Int
    ) {
       // Position is dropped and only the id picks the action, so menus must give each option one
       // of the ids handled below.
       onMenuItemSelected(optionItem,id)
    }


    fun onMenuItemSelected(menuModel: OptionItem, itemId: Int) {
        when (mode) {
            0 -> {
                val baseFragmentX = target as BaseFragmentX
                // When mContext is null the analytics calls are skipped, and details, delete and
                // the sleep timer, which read it again, do nothing.
                val requireContext = baseFragmentX.mContext
                when (itemId) {
                    6 -> {

                        if (requireContext != null) {
                            Analytics.logEvent(
                                requireContext,
                                "song_playing_add_playlist_click"
                            )
                        }
                        val mainActivity = baseFragmentX.mainActivity
                        // Without a main activity the playlist sheet is not shown, though the
                        // click has already been logged.
                        if (mainActivity != null) {
                            mainActivity.showAllPlaylistsSheet(
                                (context as Context),
                                songs,
                                null,
                                baseFragmentX.musicRoomDataBase
                            )
                        }
                    }
                    7 -> {
                        if (requireContext != null) {
                            Analytics.logEvent(
                                requireContext,
                                "song_playing_details_click"
                            )
                        }
                        val requireContext2 = baseFragmentX.mContext
                        if (requireContext2 != null) {
                            SongInfoHelper.showSongDetails(requireContext2, song)
                        }
                    }
                    101 -> {
                        if (requireContext != null) {
                            Analytics.logEvent(requireContext, "song_playing_hide_click")
                        }
                        // Hiding runs on IO in the fragment's lifecycleScope, so it is cancelled
                        // if that lifecycle ends. The sheet is dismissed before the hiding
                        // finishes.
                        val arrayList = arrayListOf(song)
                        baseFragmentX.lifecycleScope.launch(Dispatchers.IO){
                            hideSong(baseFragmentX,arrayList,song)
                        }

                    }
                    9 -> {
                        if (requireContext != null) {
                            Analytics.logEvent(
                                requireContext,
                                "song_playing_share_click"
                            )
                        }
                        val myPath = song.path
                        // Songs without a path, or a fragment not attached to an activity, are not
                        // shared.
                        if (myPath != null) {
                            val activity = baseFragmentX.activity
                            if (activity != null) {
                                Analytics.shareSong(
                                    activity,
                                    myPath
                                )
                            }
                        }
                    }
                    10 -> {
                        if (requireContext != null) {
                            Analytics.logEvent(
                                requireContext,
                                "song_playing_delete_click"
                            )
                        }
                        // Deletion only happens when the fragment's context is a MainActivityX;
                        // otherwise the click is just logged.
                        if (baseFragmentX.mContext is MainActivityX) (baseFragmentX.mContext as MainActivityX).deleteSong(
                            song
                        )
                    }
                    11 -> {
                        if (baseFragmentX.mContext != null) {
                            baseFragmentX.startActivity(
                                Intent(
                                    baseFragmentX.mContext,
                                    ActivitySleepTimer::class.java
                                )
                            )
                            // The fade transition is applied right after starting the sleep-timer
                            // activity, and only when a main activity is present.
                            val mainActivity2 = baseFragmentX.mainActivity
                            if (mainActivity2 != null) {
                                mainActivity2.applyFadeTransition()
                            }
                        }
                    }
                }
                // This runs after the inner when, so ids not listed above still close the sheet.
                dialog.dismiss()
            }
            else -> {
                // Mode 1 has no analytics logging and handles only ids 6, 7, 9 and 23.
                val mediaActivity = target as BaseMediaActivity
                when (itemId) {
                    6 -> mediaActivity.showAllPlaylistsSheet(
                        mediaActivity,
                        songs,
                        null,
                        context as MusicRoomDataBase
                    )
                    7 -> {
                        SongInfoHelper.showSongDetails(mediaActivity, song)
                    }
                    9 -> {
                        val myPath2 = song.path
                        if (myPath2 != null) {
                            Analytics.shareSong(
                                mediaActivity,
                                myPath2
                            )
                        }
                    }
                    // Two events are built for the same song, queue deletion first and then
                    // rename-or-delete, and each is passed to f_2.J in that order.
                    23 -> {
                        com.bumptech.glide.f_2.J(
                            PlayerEvent(EventType.QUEUE_SONG_DELETED, song)
                        )
                        com.bumptech.glide.f_2.J(
                            PlayerEvent(EventType.SONG_RENAME_OR_DELETE, song)
                        )
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
