/*
 * Handles a choice made in the add-to-playlist bottom sheet for a fixed batch of songs. Choice 0
 * hands the batch to a playlist chooser, whose SongActionHandler creates a new playlist for it.
 * Choice 1 writes the batch into an existing playlist, posts a count message, runs the callback
 * and clears AppFlags.isPlaylistSheetShowing. Both choices dismiss the sheet.
 */
package app.playlist

import android.app.Activity
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import com.bumptech.glide.f_2
import app.mainactivity.actions.AppFlags
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistSongRef
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

internal class AddToPlaylistHandler(
    private val context: Context,
    private val dialog: AppBottomSheetDialog,
    private val songs: ArrayList<AudioModel>,
    private val database: MusicRoomDataBase,
    private val callback: (() -> Unit)?,
    private val activity: Activity
) {
    fun invoke(model: PlaylistWithSongs, intValue: Int) {
        // Any value other than 0 or 1 does nothing and leaves the sheet open.
        when (intValue) {
            0 -> {
                ChoosePlaylistDialog.show(
                    context = context,
                    onChooserPlaylist = SongActionHandler(
                        caseIndex = 0,
                        database = database,
                        activity = activity,
                        list = songs,
                        context = context,
                        callback = callback
                    ),
                    onAddPlaylist = ListenerHolder(activity, 3)
                )
                dialog.dismiss()
            }
            1 -> {
                // A missing playlist falls back to id -1. The time is read once per song, so refs
                // in one batch may differ by a few milliseconds.
                val list = songs.map {
                    PlaylistSongRef(
                        playlistId = model.playlist?.id ?: -1,
                        songId = it.id,
                        createdAt = System.currentTimeMillis()
                    )
                }
                database.getHiddenSongDao()?.replacePlaylistSongs(list)
                var str = "${songs.size} ${context.getString(R.string.songs_added_to_playlist)}"
                // The singular text is used only for exactly one song; an empty batch gives "0"
                // with the plural text.
                if (songs.size == 1) {
                    str = "${songs.size} ${context.getString(R.string.song_added_to_playlist)}"
                }
                f_2.J(PlayerEvent(EventType.SHOW_SNACK_BAR, str))
                dialog.dismiss()
                if (callback != null) callback()
                AppFlags.isPlaylistSheetShowing = false
            }
        }
    }
}
