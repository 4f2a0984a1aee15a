package library

import android.content.Context
import app.playlist.addToRecentlyAdded
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** A song newly found on the device joins the "Recently Added" playlist. */
object LibraryUpdater {
    @JvmStatic
    fun addSong(song: AudioModel, database: MusicRoomDataBase, context: Context) {
        addToRecentlyAdded(context, database, song)
    }
}
