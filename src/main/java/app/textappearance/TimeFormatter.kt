@file:JvmName("TimeFormatter")

package app.textappearance

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Milliseconds as "mm:ss", or "hh:mm:ss" from one hour up. */
fun formatDuration(millis: Long): String {
    val totalSeconds = millis / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds / 60 % 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}

/** The player's position label; the same form as [formatDuration]. */
fun formatTime(millis: Long): String = formatDuration(millis)

/** A video's length; the same form as [formatDuration]. */
fun formatVideoDuration(millis: Long): String = formatDuration(millis)

/** A media store date (seconds since the epoch) as "dd/MM/yyyy". */
fun formatDate(seconds: Long): String =
    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(seconds * 1000))

/** A byte count as "512 B", "1.5 KB", "3.2 MB" or "1.1 GB". */
fun formatSize(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = bytes / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
