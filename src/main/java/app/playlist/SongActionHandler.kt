/*
 * Reacts to the result of a playlist or favourite action, chosen by caseIndex. Case 0 takes a
 * playlist name, creates that playlist unless it already exists, fills it with the song list and
 * posts a count message before running the callback. Any other case takes the new favourite state,
 * updates the row's selected look, notifies the player when the song is the current one, shows a
 * snack bar and closes the dialog.
 */
package app.playlist

import android.app.Activity
import android.widget.LinearLayout
import app.analytics.Analytics
import app.textappearance.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import com.bumptech.glide.f_2
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistSongRef
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

internal class SongActionHandler(
    private val caseIndex: Int,
    private val database: MusicRoomDataBase,
    private val activity: Activity,
    private val list: ArrayList<AudioModel>?,
    private val context: android.content.Context?,
    private val callback: (() -> Unit)?,
    private val layout: LinearLayout? = null,
    private val dialog: AppBottomSheetDialog? = null,
    private val model: AudioModel? = null
) {
    fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val name = o as String
                // An existing name only shows a toast, and nothing is written.
                if (!Analytics.playlistExists(name, database)) {
                    val dao = database.getHiddenSongDao() ?: return
                    // The id returned by the insert links every song ref to the new playlist.
                    val id = dao.insertSong(Playlist(name, null))
                    // A null list leaves the new playlist empty, with no message or callback.
                    val songs = list ?: return
                    database.getHiddenSongDao()?.replacePlaylistSongs(
                        songs.map {
                            PlaylistSongRef(
                                playlistId = id,
                                songId = it.id,
                                createdAt = System.currentTimeMillis()
                            )
                        }
                    )
                    // Without a context the songs are already saved, but neither the message nor
                    // the callback follows.
                    val ctx = context ?: return
                    val str = "${songs.size} ${ctx.getString(R.string.songs_added_to_playlist)}"
                    val str1 = if (songs.size == 1) "${songs.size} ${ctx.getString(R.string.song_added_to_playlist)}" else str
                    f_2.J(PlayerEvent(EventType.SHOW_SNACK_BAR, str1))
                    if (callback != null) callback()
                } else {
                    activity.showToast(activity.getString(R.string.playlist_already_exist))
                }
            }
            else -> {
                val expected = o as Boolean
                layout?.isSelected = expected
                // The player only needs to know when the song it is playing changed its favourite state.
                if (model?.id == (musicplayer.mp3player.audioplayer.utils.PlayerUtils.getCurrentSong(database)?.id ?: -1L)) {
                    f_2.J(PlayerEvent(EventType.IS_FAVOURITE, expected))
                }
                f_2.J(PlayerEvent(
                    EventType.SHOW_SNACK_BAR,
                    if (expected) activity.getString(R.string.added_to_fav) else activity.getString(R.string.remove_from_fav)
                ))
                dialog?.dismiss()
            }
        }
    }
}
