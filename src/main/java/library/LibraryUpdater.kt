package library

import android.content.Context
import app.playlist.EventType
import app.playlist.PlayerEvent
import com.bumptech.glide.f_2
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** Tells the open screens that a song newly found on the device was added to the library. */
object LibraryUpdater {
    @JvmStatic
    fun addSong(song: AudioModel, database: MusicRoomDataBase, context: Context) {
        f_2.J(PlayerEvent(EventType.SONG_UPDATE, song))
    }
}
