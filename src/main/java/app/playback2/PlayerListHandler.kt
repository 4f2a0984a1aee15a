package app.playback2

import app.playlist.PlayerEvent

/**
 * UPDATE_PLAYER_LIST: the list a song was played from becomes the play queue, positioned at the
 * song the player now holds (the PLAY posted just before). Nothing is played again here.
 */
object PlayerListHandler : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val songs = (event as PlayerEvent).data as? ArrayList<*> ?: return
        val playingId = PlaybackController.player?.currentMediaItem?.mediaId?.toLongOrNull()
        PlaybackController.setPlaylist(ArrayList(songs), playingId, Pair(false, false))
    }
}

/**
 * UPDATE_PLAYER_LIST_FIRST_TIME: the list the Songs tab loads (the stored queue, or the whole
 * library) becomes the play queue while the player has none yet; later loads leave the queue alone.
 */
object FirstPlayerListHandler : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (PlaybackController.playlist.isEmpty()) {
            PlayerListHandler(event)
            // The player holds none of it yet: the first play press loads the current song (PLAY_PAUSE).
            PlaybackController.isRunning = true
        }
    }
}
