/*
 * Routes player callbacks to the main player fragment. The actionId fixed at construction decides
 * both how the untyped argument is cast and what is done with it. Ids 0, 1, 3 and 4 hand a new
 * MainPlayerAction or LyricsMenuAction to the fragment's playerState, and id 2 launches an
 * activity for a result. Ids 5 to 14 update views and fragment state from a PlayerEvent value, and
 * any other id replaces the song queue. Every path returns Unit.
 */
package app.player.lyrics

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.AdPlacement
import app.playback.RepeatMode
import app.playlist.PlayerEvent
import app.textappearance.formatTime
import app.util.AndroidUtils
import app.util.AndroidUtils.hide
import app.util.AndroidUtils.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX

class PlayerEventHandler(
    private val fragment: FragmentMainPlayerX,
    private val actionId: Int
) : (Any?) -> Any {
    /**
     * The caller must pass the type that matches actionId: AudioModel, Intent, PlayerEvent or
     * List<AudioModel>. Any other type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any {
        when (actionId) {
            0, 1, 3, 4 -> onSongAction(p1 as AudioModel)
            2 -> {
                val intent = p1 as Intent
                // The current song is stored in songForResult at launch time, before any result
                // comes back.
                fragment.songForResult = fragment.getCurrentSong()
                fragment.resultLauncher.launch(intent)
            }
            5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> handleStateUpdate(p1 as PlayerEvent)
            else -> {
                val songs = p1 as List<AudioModel>
                AndroidUtils.logError("Update main fragment queue " + songs.size)
                // The queue is emptied immediately, and refreshQueue then runs on the IO
                // dispatcher with the new list.
                fragment.songQueue = ArrayList()
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    refreshQueue(songs, fragment)
                }
            }
        }
        return Unit
    }

    private fun onSongAction(model: AudioModel) {
        when (actionId) {
            0 -> fragment.playerState.perform(MainPlayerAction(fragment, 0))
            // Id 1 maps to lyrics action 0 (online search) and id 4 to lyrics action 2 (reset
            // confirmation). Ids 0 and 3 use MainPlayerAction and ignore the song.
            1 -> fragment.playerState.perform(LyricsMenuAction(fragment, model, 0))
            3 -> fragment.playerState.perform(MainPlayerAction(fragment, 1))
            4 -> fragment.playerState.perform(LyricsMenuAction(fragment, model, 2))
        }
    }

    private fun handleStateUpdate(event: PlayerEvent) {
        when (actionId) {
            // Every branch below ignores a null value. Here the repeat icon is refreshed from
            // fragment state, and the value only gates the refresh.
            5 -> (event.value as RepeatMode?)?.let { fragment.updateRepeatIcon() }
            6 -> (event.value as AudioModel?)?.let { model ->
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    applySongUpdate(fragment, model)
                }
            }
            // Any non-null value, false included, sets the flag to true.
            7 -> (event.value as Boolean?)?.let { fragment.orientationChangeHappen = true }
            // Only a true value resets the seek bar, both time labels and the favourite button;
            // false does nothing.
            8 -> (event.value as Boolean?)?.takeIf { it }?.let {
                fragment.binding.seekBar.progress = 0
                fragment.binding.tvCurrentTime.text = "00:00"
                fragment.binding.tvTotalTime.text = "00:00"
                fragment.binding.btnFavourite.isSelected = false
            }
            9 -> (event.value as Boolean?)?.takeIf { it }?.let {
                fragment.binding.adContainer.visibility = View.GONE
            }
            // A true value records the start time and shows the native ad in the container. A
            // false value only loads the same placement without showing it.
            10 -> (event.value as Boolean?)?.let { isTop ->
                if (isTop) {
                    fragment.mainActivity?.startTime = System.currentTimeMillis()
                    if (fragment.context != null) {
                        AdManager.showAd(
                            AdPlacement.AUDIO_PLAYER_NATIVE_AD_N,
                            fragment.binding.adContainer
                        )
                    }
                } else {
                    if (fragment.context != null) {
                        AdManager.loadAd(
                            fragment.viewLifecycleOwner,
                            AdPlacement.AUDIO_PLAYER_NATIVE_AD_N,
                            null,
                            {}
                        )
                    }
                }
            }
            11 -> (event.value as Long?)?.let { milliseconds ->
                fragment.binding.seekBar.progress = milliseconds.toInt()
                val formattedTime = formatTime(milliseconds)
                fragment.binding.tvCurrentTime.text = formattedTime

                // Because of short-circuit evaluation, the queue is checked before getCurrentSong
                // is called. Highlighting runs only for synced lyrics that exist and are enabled.
                if (fragment.songQueue.isNotEmpty() && fragment.getCurrentSong().isLyricsEnabled &&
                    fragment.getCurrentSong().isLyricsExists &&
                    fragment.getCurrentSong().lyricsType == "LYRICS_SYNCED"
                ) {
                    // Highlight the synced lyrics line that matches the current position
                    val resultItem = fragment.pendingItems.findLast { it.first <= milliseconds.toDouble() }
                    // The entry above is the latest one whose time is at or before the position,
                    // which assumes pendingItems are sorted by time. With entries at 0, 5000 and
                    // 12000 ms and a position of 7000, it picks 5000.
                    resultItem?.let {
                        // Comparing against lastPosition skips the adapter rebuild while playback
                        // stays within the same lyrics line.
                        if (it.first != fragment.lastPosition) {
                            val adapter = fragment.adapter
                            adapter?.lastSeekRatio = it.first
                            adapter?.let { adp ->
                                val index = adp.lyricsLines.indexOfFirst { line -> line.first == adp.lastSeekRatio }
                                // The index comes from lyricsLines but is applied to
                                // lyricsAdapter.items, so both lists must hold the lines in the
                                // same order.
                                if (index != -1) {
                                    AndroidUtils.logError(index.toString())
                                    val lyricsAdapter = adp.lyricsAdapter
                                    // The new list is built before items is cleared. Only the
                                    // matched row gets true as its third value.
                                    val updatedLines = (lyricsAdapter.items as List<Triple<Any?, Any?, Boolean>>).mapIndexed { i, line ->
                                        Triple(line.first, line.second, i == index)
                                    }
                                    lyricsAdapter.items.clear()
                                    lyricsAdapter.items.addAll(updatedLines)
                                    lyricsAdapter.notifyDataSetChanged()
                                    adp.recyclerView.scrollToPosition(index)
                                }
                            }
                            // This is recorded even when no line matched, so the same time is not
                            // looked up again on later ticks.
                            fragment.lastPosition = it.first
                        }
                    }
                }
            }
            12 -> (event.value as AudioModel?)?.let { model ->
                FragmentMainPlayerX.bindModel(fragment, model)
                // After rebinding to the new song, any open lyrics dialog is closed.
                if (fragment.lyricsDialog?.isShowing == true) {
                    fragment.lyricsDialog?.dismiss()
                }
            }
            13 -> (event.value as Boolean?)?.let { flow -> fragment.binding.btnShuffle.isSelected = flow }
            14 -> (event.value as Boolean?)?.let { isFavourite ->
                fragment.binding.btnFavourite.isSelected = isFavourite
                // The glow follows the selected state that was just set.
                if (fragment.binding.btnFavourite.isSelected) {
                    fragment.binding.icFavGlow.show()
                } else {
                    fragment.binding.icFavGlow.hide()
                }
                FragmentMainPlayerX.animateFavourite(fragment, isFavourite)
            }
        }
    }
}
