package nowplaying

import app.playback2.PlaybackController
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** The song the player is on, or null when its list is empty. */
object NowPlaying {
    @JvmStatic
    fun currentSong(database: MusicRoomDataBase): AudioModel? =
        PlaybackController.playlist.getOrNull(PlaybackController.currentIndex)
}
