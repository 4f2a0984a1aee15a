/*
 * Fills labels on the profile screen from an untyped callback value. Types 0 and 1 write a song
 * count into two different text views. Any other type formats a total duration given in
 * milliseconds.
 */
package app.profile

import android.widget.TextView
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileActivity

internal class SongCountUpdater(
    private val activity: UserProfileActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                (activity.binding.textMain as TextView).text = (p1 as List<*>).size.toString() + " " + activity.getString(R.string.songs)
            }
            1 -> {
                (activity.binding.ytSearch as TextView).text = (p1 as List<*>).size.toString() + " " + activity.getString(R.string.songs)
            }
            else -> {
                val durationView = activity.binding.textDuration as TextView
                // A null duration counts as 0 and falls through to the final branch, which shows
                // "0" with the sec label.
                val totalSeconds = ((p1 as Long?) ?: 0L) / 1000
                val seconds = totalSeconds % 60
                val minutes = totalSeconds / 60
                val hours = totalSeconds / 3600
                // Hours and minutes are shown with one decimal, and seconds as whole numbers. For
                // example, 5,400,000 ms gives 5400 s, 90 min and 1 h, so (90 % 60) / 60.0 + 1 =
                // 1.5 with the single-hour label. Likewise, 150,000 ms gives 2 min and 30 s, so
                // 2.5 with the plural minutes label.
                val text = if (hours > 0L && hours <= 1L) {
                    String.format("%.1f " + activity.getString(R.string.hour1), (minutes % 60) / 60.0 + hours)
                } else if (hours > 1L) {
                    String.format("%.1f " + activity.getString(R.string.hours), (minutes % 60) / 60.0 + hours)
                } else if (minutes > 0L && minutes <= 1L) {
                    String.format("%.1f " + activity.getString(R.string.min1), seconds / 60.0 + minutes)
                } else if (minutes > 1L) {
                    String.format("%.1f " + activity.getString(R.string.mins), seconds / 60.0 + minutes)
                } else if (seconds > 0L && seconds <= 1L) {
                    seconds.toString() + " " + activity.getString(R.string.sec)
                } else if (seconds > 1L) {
                    seconds.toString() + " " + activity.getString(R.string.secs)
                } else {
                    "0 " + activity.getString(R.string.sec)
                }
                durationView.text = text
            }
        }

    }
}
