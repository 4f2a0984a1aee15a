/*
 * Handles two kinds of results for the songs screen, chosen by `$id`. With 0, the response is a
 * song list that drives the whole screen state; with any other id, it is a Boolean permission
 * answer. An empty song list hides the list, stops the player if it is playing and calls
 * stopService for MusicPlayerServiceX. It shows the no-data layout only when media permissions are
 * granted and this is not the first load. A non-empty list becomes the fragment's songList, feeds
 * the adapter and the player queue, makes sure a "Recently Added" playlist exists, and restarts
 * the background queue load. observerJob and refreshJob are each cancelled before being replaced.
 */
package app.songs

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseSongAdapter
import app.playback2.PlaybackController as PlayerHolder
import app.playlist.EventType
import app.playlist.PlayerEvent
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import com.bumptech.glide.f_2.J as postEvent
import app.playlist.songClickEnabled
import app.ui.binding.LoaderBinding
import app.ui.binding.NoDataBinding
import app.ui.binding.PermissionDialogBinding
import app.analytics.Analytics
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import nt.test.fastscroll.fastscroller.IndexFastScrollRecyclerView

internal class SongsUpdateCallback(
    private val `$id`: Int,
    private val captured: Context,
    private val `$this_initObservers`: SongsFragment,
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        val this_observeViewModel = `$this_initObservers`
        when (`$id`) {
            0 -> {
                // The safe cast yields null for a null response or for any list that is not an
                // ArrayList, and then nothing is done for id 0.
                val songs = (response as List<AudioModel>?) as? ArrayList<AudioModel>
                if (songs != null) {
                    if (!songs.isNotEmpty()) {
                        val recycler = this_observeViewModel.binding.noDataContainer
                                as IndexFastScrollRecyclerView
                        AndroidUtils.hide(recycler)
                        val group = this_observeViewModel.binding.ivThemeSearch
                                as Group
                        group.visibility = View.GONE
                        this_observeViewModel.songList.clear()
                        // Both conditions are required, so the no-data layout stays hidden while
                        // permissions are missing and on the first load.
                        if (AndroidUtils.hasAllPermissions(captured, AndroidUtils.MEDIA_PERMISSIONS) &&
                            !this_observeViewModel.isFirstLoad
                        ) {
                            val layout = (this_observeViewModel.binding.ytSearch
                                    as NoDataBinding).noDataFoundLayout
                            AndroidUtils.show(layout)
                        }
                        this_observeViewModel.binding.textViewSongName.text =
                            captured.getString(R.string.songs) + " (0)"
                        // reads the player instance; the value itself is not used
                        this_observeViewModel.musicPlayer
                        val audioPlayer = PlayerHolder.player
                        // Stops the player only if it exists and is playing, then stops
                        // MusicPlayerServiceX through an intent with the PLAY_SONG_NOTI action.
                        if (audioPlayer != null && audioPlayer.isPlaying) {
                            audioPlayer.stop()
                        }
                        val serviceIntent = Intent(captured, MusicPlayerServiceX::class.java)
                        serviceIntent.action = "PLAY_SONG_NOTI"
                        captured.stopService(serviceIntent)
                        postEvent(PlayerEvent(EventType.DISABLE_MINI_FRAGMENT, true))
                        // Returning here skips all of the non-empty handling below.
                        return
                    }
                    // Clearing is skipped when the new list is the same object as songList,
                    // because clearing it would empty the very list about to be shown.
                    if (this_observeViewModel.songList !== songs) {
                        this_observeViewModel.songList.clear()
                    }
                    this_observeViewModel.songList = songs
                    songClickEnabled = true
                    this_observeViewModel.adapter?.let {
                        BaseSongAdapter.setSongs(
                            it,
                            songs,
                            this_observeViewModel.sharedPref,
                            this_observeViewModel.mContext,
                            4,
                        )
                    }
                    if (this_observeViewModel.isActive) {
                        this_observeViewModel.isActive = false
                    }
                    PlayerUtils.updatePlayerQueue(
                        songs,
                        this_observeViewModel.musicRoomDataBase,
                        this_observeViewModel.musicPlayer,
                    )
                    // The playlist is created only when a context exists and no "Recently Added"
                    // playlist is found. The id returned by insertSong is what addToRecentlyAdded
                    // receives.
                    if (this_observeViewModel.mContext != null &&
                        !Analytics.playlistExists(
                            "Recently Added",
                            this_observeViewModel.musicRoomDataBase,
                        )
                    ) {
                        val dao = this_observeViewModel.musicRoomDataBase.getPlaylistSongDao()
                        if (dao != null) {
                            val playlistId = dao.insertSong(
                                Playlist(
                                    if (this_observeViewModel.mContext != null) "Recently Added" else null,
                                    null,
                                ),
                            )
                            // Cancelling the previous observer job first keeps an older
                            // addToRecentlyAdded run from continuing alongside the new one.
                            this_observeViewModel.observerJob.cancel()
                            this_observeViewModel.observerJob = this_observeViewModel.lifecycleScope.launch(Dispatchers.IO) {
                                this_observeViewModel.addToRecentlyAdded(playlistId)
                            }
                        }
                    }
                    // The singular string is used only for exactly one song: 1 song shows the song
                    // string with (1), and 12 songs show the songs string with (12).
                    this_observeViewModel.binding.textViewSongName.text =
                        "${if (songs.size == 1) captured.getString(R.string.song) else captured.getString(R.string.songs)} (${songs.size})"
                    AndroidUtils.logError("-z${songs.size} ${captured.getString(R.string.songs)}")
                    // A fresh holder for each call, starting empty, which LoadQueueJob and
                    // SongListLoader fill with the list chosen for playback.
                    val safeSongList = Ref.ObjectRef<ArrayList<AudioModel>>()
                    safeSongList.element = ArrayList()
                    // Cancelling first means a repeated result does not leave an earlier queue
                    // load running next to this one.
                    this_observeViewModel.refreshJob.cancel()
                    this_observeViewModel.refreshJob = this_observeViewModel.lifecycleScope.launch(Dispatchers.IO) {
                        LoadQueueJob(this_observeViewModel, safeSongList, songs).run()
                    }
                    val loaderLayout = (this_observeViewModel.binding.loaderView
                            as LoaderBinding).llProgressBar
                    AndroidUtils.hide(loaderLayout)
                    val layout = (this_observeViewModel.binding.ytSearch
                            as NoDataBinding).noDataFoundLayout
                    AndroidUtils.hide(layout)
                    val recycler = this_observeViewModel.binding.noDataContainer
                            as IndexFastScrollRecyclerView
                    AndroidUtils.show(recycler)
                    // The SHOW_MINI_PLAYER event is passed on only when the fragment has a
                    // mainActivity; the EXPAND_PLAYER_BOTTOM event is passed on regardless.
                    if (this_observeViewModel.mainActivity != null) {
                        postEvent(PlayerEvent(EventType.SHOW_MINI_PLAYER, true))
                    }
                    postEvent(PlayerEvent(EventType.EXPAND_PLAYER_BOTTOM, true))
                    val group = this_observeViewModel.binding.ivThemeSearch
                            as Group
                    group.visibility = View.VISIBLE
                }
            }
            else -> {
                // Any id other than 0 requires a Boolean response; any other type makes this cast
                // throw ClassCastException.
                val enabled = response as Boolean
                AndroidUtils.logError("permissions permissions $enabled")
                if (enabled) {
                    Analytics.logEvent(captured, "music_player_access_dialog_allow")
                    this_observeViewModel.permissionLauncherCheck()
                } else {
                    // On deny, the permission dialog is shown, and the list, the no-data layout
                    // and the group are all hidden.
                    Analytics.logEvent(captured, "music_player_access_dialog_deny")
                    AndroidUtils.logError("permission layout show 3")
                    val permissionDialog = (this_observeViewModel.binding.rootLayout as PermissionDialogBinding).root
                    AndroidUtils.show(permissionDialog)
                    val layout = (this_observeViewModel.binding.ytSearch as NoDataBinding).noDataFoundLayout
                    AndroidUtils.hide(layout)
                    val recycler = this_observeViewModel.binding.noDataContainer
                            as IndexFastScrollRecyclerView
                    AndroidUtils.hide(recycler)
                    val group = this_observeViewModel.binding.ivThemeSearch
                            as Group
                    group.visibility = View.GONE
                }
            }
        }
    }
}
