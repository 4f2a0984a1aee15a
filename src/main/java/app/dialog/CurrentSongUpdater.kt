/*
 * Acts as a PlayerEvent callback that copies the event's data, when it is a non-null AudioModel,
 * into the target fragment's currentSong.
 */
package app.dialog

import app.playlist.PlayerEvent
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX

class CurrentSongUpdater : Function1<PlayerEvent, Unit> {
    private val mode: Int
    private val target: BaseFragmentX

    constructor(baseFragmentX: BaseFragmentX, mode: Int) {
        this.mode = mode
        target = baseFragmentX
    }

    override fun invoke(playerEvent: PlayerEvent) {
        setCurrentSong(playerEvent)
    }

    private fun setCurrentSong(playerEvent: PlayerEvent) {
        // Null event data leaves currentSong as it was, and data of any type other than AudioModel
        // makes the cast throw ClassCastException.
        when (mode) {
            0 -> {
                (playerEvent.data as AudioModel?)?.let { target.currentSong = it }
            }
            else -> {
                (playerEvent.data as AudioModel?)?.let { target.currentSong = it }
            }
        }
    }
}
