/*
 * Applies player events to the mini player's views, each instance bound to one event kind by an
 * index fixed at construction. invoke hands the event to a when over that index, which casts the
 * event's value to the type that kind carries; a null value leaves the views unchanged, except for
 * song events, which pass null on to updateMiniPlayer.
 */
package app.player.lyrics

import android.view.View
import android.widget.ProgressBar

import app.playback2.PlaybackController
import app.playlist.PlayerEvent
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMiniPlayerX

class MiniPlayerObserver(
    private val fragment: FragmentMiniPlayerX,
    private val caseIndex: Int
) : (PlayerEvent) -> Unit {

    override fun invoke(event: PlayerEvent) {
        event.handleEvent()
    }

    private fun PlayerEvent.handleEvent() {
        when (caseIndex) {

            0 -> {
                val song = value as AudioModel?
                FragmentMiniPlayerX.updateMiniPlayer(fragment, song)
            }

            1 -> {
                (value as Boolean?)?.let { visible ->
                    if (visible) AndroidUtils.show(fragment.binding.miniPlayer)
                    else AndroidUtils.hide(fragment.binding.miniPlayer)
                }
            }

            2 -> {
                (value as Boolean?)?.let {
                    // The content layout is hidden when the value is true, the opposite sense of
                    // case 1.
                    if (it) fragment.binding.contentLayout.visibility = View.GONE
                    else fragment.binding.contentLayout.visibility = View.VISIBLE
                }
            }

            // The Long position is truncated to Int for the progress bar.
            3 -> {
                (value as Long?)?.let {
                    (fragment.binding.progressBar as ProgressBar).progress = it.toInt()
                }
            }

            // Index 4 handles its song event the same way as index 0.
            4 -> {
                val song = value as AudioModel?
                FragmentMiniPlayerX.updateMiniPlayer(fragment, song)
            }

            5 -> {
                (value as Boolean?)?.let {
                    fragment.binding.listLayout.isSelected = it
                }
            }

            else -> {
                // Only an explicit true resets the view: title and subtitle are replaced, the
                // player cleared and rewound to zero if one exists, and progress zeroed.
                if ((value as Boolean?) == true) {
                    fragment.binding.titleText.text =
                        fragment.getString(R.string.no_song_found)

                    fragment.binding.subtitleText.text = "0"
                    fragment.clearPlayer()
                    PlaybackController.player?.seekTo(0L)
                    (fragment.binding.progressBar as ProgressBar).progress = 0
                }
            }
        }
    }
}
