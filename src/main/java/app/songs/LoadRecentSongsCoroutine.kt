/*
 * Takes the current time, moves it back one calendar month, converts it to epoch seconds, fetches
 * the songs added since that cutoff and passes them, with the caller's count, to
 * addToRecentlyAdded.
 */
package app.songs

import app.util.AndroidUtils.logError
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import java.util.Calendar

// Loads the songs added during the last month (time in seconds)
fun SongsFragment.loadRecentSongs(songCount: Long) {
    val todayTime = System.currentTimeMillis()
    val lastMonth = Calendar.getInstance().run {
        timeInMillis = todayTime
        add(Calendar.MONTH, -1)
        // The DAO gets seconds, not milliseconds: for example, 1,700,000,000,000 ms becomes
        // 1,700,000,000.
        timeInMillis / 1000
    }
    logError("one month time in millis: $lastMonth")

    val list = database.songDao()?.getRecentAddSong(lastMonth) as ArrayList<AudioModel>
    addToRecentlyAdded(songCount, list)
}
