package utils

import android.content.Context
import app.db.dao.SongDao
import app.playback2.PlaybackController
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.prefs2.AppSettings
import app.textappearance.showToast
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.utils.PlayerUtils

/** The app's database, settings and player, as BaseFragmentX reads them from the application. */
fun Context.getDatabase(): MusicRoomDataBase = PlayerUtils.getDatabase(this)

fun Context.getSharedPref(): AppSettings = PlayerUtils.getSharedPref(this)

fun Context.getMusicPlayer(): PlaybackController = PlayerUtils.getMusicPlayer(this)

fun isMusicFav(songId: Long, database: MusicRoomDataBase): Boolean = PlayerUtils.isFavourite(songId, database)

/**
 * Sets the song's favourite mark to isLiked (1 marks it, 0 clears it) and says so in a toast.
 * Nothing is written without a SongDao. The player hears of it when the song is the playing one.
 */
fun Context.isFavouriteMusic(model: AudioModel, songDao: SongDao?, isLiked: Int) {
    val database = songDao?.database ?: return
    database.openHelper.writableDatabase.execSQL(
        "UPDATE table_song SET isFavourite = ? WHERE songId = ?", arrayOf<Any>(isLiked, model.id)
    )
    // The favourites list (Favourites tab, For You tile) reads table_favourite, so its row follows the mark.
    database.openHelper.writableDatabase.execSQL("DELETE FROM table_favourite WHERE songId = ?", arrayOf<Any>(model.id))
    if (isLiked == 1) database.openHelper.writableDatabase.execSQL(
        "INSERT INTO table_favourite (songId, created_at) VALUES (?, ?)", arrayOf<Any>(model.id, System.currentTimeMillis())
    )
    // The write bypasses the DAO, so observers of table_song are told here.
    database.invalidationTracker.refreshVersionsAsync()
    model.isFavourite = isLiked == 1
    if (model.id == PlayerUtils.getCurrentSongId(null)) {
        com.bumptech.glide.f_2.J(PlayerEvent(EventType.IS_FAVOURITE, isLiked == 1))
    }
    showToast(getString(if (isLiked == 1) R.string.added_to_fav else R.string.remove_from_fav))
}
