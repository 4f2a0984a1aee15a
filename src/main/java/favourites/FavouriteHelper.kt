/*
 * Inserts a favourite row holding the song's id and the current time in milliseconds, then runs
 * onDone if one is given.
 */
package favourites

import app.queue.FavouriteModel
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** Marks songs as favourites (table_favourite). */
object FavouriteHelper {
    @JvmStatic
    fun addFavourite(song: AudioModel, database: MusicRoomDataBase, onDone: (() -> Unit)?) {
        // When libraryDao() returns null the insert is skipped, yet onDone still runs.
        database.libraryDao()?.insertFavourite(FavouriteModel(null, song.id, System.currentTimeMillis()))
        onDone?.invoke()
    }
}
