/*
 * Turns a choice from a song options sheet into its action. The third argument of invoke selects
 * one branch from a fixed set of integer codes. Each branch uses the constructor's songs,
 * playlist, fragment and context to show a dialog, log an analytics event, edit the database,
 * start an activity or hand PlayerEvent objects to f_2.J. File deletion and hiding run on
 * Dispatchers.IO in the fragment's lifecycleScope, while queue and playlist edits call their DAOs
 * directly inside invoke. Every call ends by dismissing the sheet, including calls whose code
 * matches no branch.
 */
package musicplayer.mp3player.audioplayer.newplayerx

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.callbacks2.CallbackDispatcher
import app.dialog.DialogCancelListener
import app.dialogs.ActionClickListener
import app.dialogs.DismissClickListener
import app.dialogs.SheetDialogs
import model.folder.FolderInfo
import app.dialogs.DialogHelper
import app.core.ResourceMapper
import app.log.AppLog
import app.mainactivity.actions.AppFlags
import app.model.OptionItem
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.playlist.applyFadeTransition
import app.playlist.playNext
import app.playlist.showAllPlaylistsSheet
import app.playlist.toggleShuffleMode
import app.queue.QueueModel
import app.tasks.ActionDispatcher
import com.bumptech.glide.f_2
import com.jgabrielfreitas.core.BlurImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import kotlin.jvm.internal.Lambda

/**
 * Handles context menu actions for audio items in the player UI.
 * Processes user selections from song options menus including playlist management,
 * sharing, editing, and queue operations.
 *
 * @property audioModels List of audio items from the current selection
 * @property fragment The fragment displaying the menu, used for context and data access
 * @property fromPlaylist Whether this action originated from within a playlist view
 * @property playlist The playlist context if applicable, null otherwise
 * @property context The context used for UI operations and dialogs
 * @property audioModel The specific audio item the menu was triggered from
 * @property dialog The bottom sheet dialog hosting the menu options
 * @property mediaCallback Callback passed on when songs are deleted from the device
 */
class SongMenuActionHandler(private val audioModels: ArrayList<AudioModel>,
                            private val fragment: BaseFragmentX,
                            private val fromPlaylist: Boolean,
                            private val playlist: Playlist?,
                            private val context: Context,
                            private val audioModel: AudioModel?,
                            private val dialog: AppBottomSheetDialog,
                            private val mediaCallback: FolderInfo?) :
    Lambda<Unit>(3), Function3<OptionItem, Int, Int, Unit> {
    /**
     * Only position selects the action, and menuModel and positionO are never read. For example,
     * position 9 shares the file at audioModel.path, while position 200 matches no branch and only
     * closes the sheet.
     */
    override fun invoke(menuModel: OptionItem, positionO: Int, position: Int) {
        // Cleared on every call. Of all branches, only the ringtone permission dialog under code
        // 11 sets it back to true.
        AppFlags.proEnabled = false
        when (position) {
            22 -> {
                // The !! throws when mContext is null, whereas the other branches skip their work
                // through ?.let. This branch deletes nothing itself; it hands the possibly null
                // playlist, with the fragment, to an ActionDispatcher given to the confirm dialog.
                val fragmentContext = fragment.mContext!!
                val title = fragment.getString(R.string.delete_playlist)
                val message = fragment.getString(R.string.do_you_really_want_to_delete_this_playlist)
                DialogHelper.showConfirmDialog(
                    fragmentContext,
                    title,
                    message,
                    null,
                    ActionDispatcher(4, fragment, playlist),
                    null,
                    208
                )
            }
            7 -> {
                // The event is logged whenever a context exists. The details sheet also needs
                // audioModel, so a null song shows nothing.
                fragment.mContext?.let { Analytics.logEvent(it, "songs_ply_optns_details") }
                fragment.mContext?.let { fragmentContext ->
                    audioModel?.let {
                        SheetDialogs.showSongDetails(
                            fragmentContext,
                            it
                        )
                    }
                }
            }
            5 -> {
                fragment.mContext?.let { Analytics.logEvent(it, "songs_ply_optns_add_to_queue") }
                // Each selected song becomes one QueueModel holding a null first field and the
                // song id, in selection order, so duplicate selections stay duplicated.
                val list = arrayListOf<QueueModel>()
                audioModels.forEach {
                    list.add(
                        QueueModel(
                            null, it.id
                        )
                    )
                }
                // When getVideoDao returns null the rows are not stored, but the player event and
                // snack bar below are still sent.
                fragment.musicRoomDataBase.getVideoDao()?.apply {
                    insertQueue(list)
                }
                f_2.J(
                    PlayerEvent(
                        EventType.ADD_SONGS_TO_PLAYER,
                        audioModels
                    )
                )
                // The count picks the wording: 1 song gives "1 " plus song_added_to_queue, and 3
                // songs give "3 " plus songs_added_to_queue. An empty selection gives "0 " with
                // the plural string.
                var toast =
                    list.size.toString() + " " + fragment.getString(R.string.songs_added_to_queue)
                if (list.size == 1) {
                    toast =
                        list.size.toString() + " " + fragment.getString(R.string.song_added_to_queue)
                }
                f_2.J(
                    PlayerEvent(
                        EventType.SHOW_SNACK_BAR,
                        toast
                    )
                )


            }
            4 -> {
                fragment.mContext?.let { Analytics.logEvent(it, "songs_ply_optns_ply_nxt") }
                com.bumptech.glide.e_2.c =
                    -1
                // Queues the whole selection, not just audioModel, using the fragment's database
                // and context.
                playNext(fragment.musicRoomDataBase, fragment.mContext, audioModels)


                // Runs after playNext on the fragment's shared preferences; code 104 also calls
                // it, but before building its queue.
                toggleShuffleMode(fragment.sharedPref)
            }
            6 -> {
                fragment.mContext?.let { Analytics.logEvent(it, "songs_ply_optns_add_to_playlist") }
                // The picker opens only when the fragment has a mainActivity, and it receives the
                // whole selection rather than the single song.
                fragment.mainActivity?.let {
                    it.showAllPlaylistsSheet(
                        context,
                        audioModels,
                        null,
                        musicRoomDataBase = fragment.musicRoomDataBase
                    )
                }
            }
            8 -> {
                fragment.mContext?.let { Analytics.logEvent(it, "songs_ply_optns_rename") }

                audioModel?.let {
                    // Prefills the input with the song title, or an empty string when the title is
                    // null. The entered text goes to a CallbackDispatcher holding the fragment and
                    // this song.
                    DialogHelper.showInputDialog(
                        context,
                        it.title ?: "",
                        CallbackDispatcher(8, fragment, it),
                        ResourceMapper.renameLabel
                    )
                }

            }
            9 -> {
                fragment.mContext?.let { Analytics.logEvent(it, "songs_ply_optns_share_wth_frnd") }
                // Sharing needs a song with a non-null path and an attached activity; without
                // either, only the analytics event is logged.
                audioModel?.path?.let {
                    fragment.activity?.let { it1 -> Analytics.shareFile(it1, it) }
                }

            }
            10 -> {
                fragment.mContext?.let { Analytics.logEvent(it, "songs_ply_optns_dlt_from_device") }
                audioModel?.let {
                    val fragmentContext = fragment.mContext
                    // Deletion runs only when the fragment's context is a MainActivityX; any other
                    // host logs the event and does nothing more.
                    if (fragmentContext is MainActivityX) {
                        fragmentContext.deleteSong(audioModel)
                    }
                }
            }
            11 -> {
                fragment.mContext?.let { Analytics.logEvent(it, "songs_ply_optns_set_as_ringtone") }
                audioModel?.let {
                    // From API 23, setting a ringtone here requires Settings.System.canWrite.
                    // Below 23, and when permission is already granted, the fragment sets the
                    // ringtone directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.System.canWrite(context)) {

                            // Built before the dialog so the OK listener can run it when the user
                            // agrees to open the permission flow.
                            val actionDispatcher =
                                ActionDispatcher(3, context, fragment)

                            val alertDialogXD =
                                Dialog(context, R.style.Style_Dialog_Rounded_Corner)
                            // Reuses the delete-song layout; the title, details, button text and
                            // icon are replaced below so it reads as a ringtone prompt.
                            alertDialogXD.setContentView(R.layout.dialog_delete_song)

                            alertDialogXD.window?.setLayout(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )

                            // Not cancelable, so back presses and outside touches do not close it;
                            // the user leaves through btnOk or btnCancel.
                            alertDialogXD.setCancelable(false)
                            // These views are declared non-null, so a missing id in the layout
                            // throws here. Only iv_theme is looked up as nullable and checked.
                            val btnOk: TextView = alertDialogXD.findViewById(R.id.btnOk)
                            val tvTitle: TextView = alertDialogXD.findViewById(R.id.tvTitle)
                            val tvDetails: TextView = alertDialogXD.findViewById(R.id.tvDetails)

                            val img_dlt: ImageView = alertDialogXD.findViewById(R.id.iv_delete)
                            val btnCancel: LinearLayout = alertDialogXD.findViewById(R.id.btnCancel)
                            val iv_theme = alertDialogXD.findViewById<BlurImageView>(R.id.iv_theme_delete_song_from_device)
                            if (iv_theme != null) {
                                // no themed background is applied to this dialog
                            }
                            btnOk.text = context.getString(R.string.ok)
                            tvTitle.text = context.getString(R.string.set_as_ringtone)
                            tvDetails.text = context.getString(R.string.grant_permission_to_modify_system_settings_then_set_your_ringtone_again)

                            img_dlt.setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.new_image_ringtone)
                            )



                            btnOk.setOnClickListener(
                                ActionClickListener(
                                    actionDispatcher,
                                    alertDialogXD,
                                    17
                                )
                            )

                            btnCancel.setOnClickListener(
                                DismissClickListener(
                                    alertDialogXD,
                                    10
                                )
                            )

                            alertDialogXD.setOnCancelListener(DialogCancelListener(9))

                            alertDialogXD.show()
                            // Set only after the permission dialog is shown; the granted path
                            // leaves the flag false.
                            AppFlags.proEnabled = true
                        } else fragment.setAsRingtone(context, audioModel)
                    } else {
                        fragment.setAsRingtone(context, audioModel)
                    }
                }


            }
            81 -> {
                // A null playlist prefills an empty name and is still passed, as null, to the
                // CallbackDispatcher.
                val title = playlist?.name ?: ""
                DialogHelper.showInputDialog(
                    context,
                    title,
                    CallbackDispatcher(9, fragment, playlist),
                    ResourceMapper.shareLabel
                )


            }
            104 -> {
                // An empty selection skips everything, including the shuffle toggle, so
                // audioModels[0] below is never read on an empty list.
                if (audioModels.isNotEmpty()) {
                    toggleShuffleMode(fragment.sharedPref)
                    if (fromPlaylist) {
                        // Loads the playlist's own songs by id. A null id, a null DAO or a null
                        // result falls back to the selected songs.
                        val playlistSongs = playlist?.id?.let { playlistId ->
                            fragment.musicRoomDataBase.getHiddenSongDao()?.getPlaylistSongs(playlistId)
                        }
                        // fall back to the selected songs when the playlist could not be loaded
                        if (playlistSongs != null) {
                            // The order is queue, then player list, then play the first item. For
                            // a playlist of A, B, C, both lists become A, B, C and A starts
                            // playing.
                            f_2.J(PlayerEvent(EventType.UPDATE_QUEUE, playlistSongs))
                            f_2.J(PlayerEvent(EventType.UPDATE_PLAYER_LIST, playlistSongs))
                            f_2.J(PlayerEvent(EventType.PLAY, playlistSongs[0]))
                        } else {
                            f_2.J(PlayerEvent(EventType.UPDATE_QUEUE, audioModels))
                            f_2.J(PlayerEvent(EventType.UPDATE_PLAYER_LIST, audioModels))
                            f_2.J(PlayerEvent(EventType.PLAY, audioModels[0]))
                        }
                    } else {
                        f_2.J(PlayerEvent(EventType.UPDATE_QUEUE, audioModels))
                        f_2.J(PlayerEvent(EventType.UPDATE_PLAYER_LIST, audioModels))
                        f_2.J(PlayerEvent(EventType.PLAY, audioModels[0]))
                    }
                    // Logs the first selected song, even when the playlist's loaded songs were the
                    // ones played.
                    AppLog.d("playlist first item:" + audioModels[0])
                }
            }
            101 -> {
                fragment.mContext?.let { Analytics.logEvent(it, "songs_ply_optns_hide") }
                // Hides only the song the menu was opened on; the rest of the selection is
                // ignored.
                val list = arrayListOf<AudioModel>()
                audioModel?.let {
                    list.add(it)
                    // Runs on the IO dispatcher in the fragment's lifecycleScope, so the work is
                    // cancelled if the fragment's lifecycle is destroyed first.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {

                        hideSongsFromLibrary(
                            fragment,
                            list as java.util.ArrayList<AudioModel?>,
                            audioModel
                        )
                    }
                }

            }
            100 -> {
                audioModel?.let { songDetails ->
                    playlist?.let { playlist1 ->


                        fragment.musicRoomDataBase.getHiddenSongDao()?.apply {
                            // Needs both a song and a playlist. A playlist with a null id is
                            // passed as -1, and the snack bar is sent even when the DAO is null.
                            deleteSongFromPlaylist(playlist1.id ?: -1, songDetails.id)

                        }

                        f_2.J(
                            PlayerEvent(
                                EventType.SHOW_SNACK_BAR,
                                fragment.getString(R.string.song_deleted_from_playlist)
                            )
                        )

                    }
                }
            }
            99 -> {
                // The song goes into the "audio_model" extra even when it is null. The fade
                // transition is applied after the activity starts, and only when mainActivity
                // exists.
                val intent = Intent(fragment.mContext, EditTagsActivity::class.java)
                intent.putExtra("audio_model", audioModel)
                fragment.startActivity(intent)
                fragment.mainActivity?.applyFadeTransition()
            }
            222 -> {
                if (audioModels.isNotEmpty()) {
                    // Deletes the whole selection, not just audioModel, on the IO dispatcher, and
                    // passes mediaCallback through unchanged.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        deleteSongsFromDevice(
                            fragment,
                            audioModels,
                            mediaCallback
                        )
                    }
                }
            }
        }

        // Runs after every branch, including unmatched codes. Dialogs opened by a branch are
        // separate windows and stay open after the sheet closes.
        dialog.dismiss()
    }
}
