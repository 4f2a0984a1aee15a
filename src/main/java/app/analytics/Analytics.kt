package app.analytics

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import java.io.File
import java.util.Locale

/**
 * The app's event log and the small shared actions its screens call: toasts, links, the store
 * page, sharing a file and looking up a playlist by name. No analytics service is bundled, so
 * events go to Logcat.
 */
object Analytics {
    private const val TAG = "Analytics"

    /**
     * Run once the application reports it is ready. The splash sets it and clears it in onDestroy.
     */
    @JvmStatic
    var splashCallback: (() -> Unit)? = null

    /** The name the application side reads [splashCallback] by. */
    @JvmStatic
    val readyListener: (() -> Unit)?
        get() = splashCallback

    @JvmStatic
    fun logEvent(context: Context?, name: String, vararg params: String) {
        if (params.isEmpty()) Log.d(TAG, name) else Log.d(TAG, name + " " + params.joinToString())
    }

    @JvmStatic
    fun showToast(context: Context?, duration: Int, text: CharSequence?) {
        if (context == null || text == null) return
        Toast.makeText(context, text, duration).show()
    }

    @JvmStatic
    fun showMessage(context: Context?, duration: Int, text: CharSequence?) = showToast(context, duration, text)

    @JvmStatic
    fun reportError(context: Context?, duration: Int, text: CharSequence?) {
        Log.e(TAG, text.toString())
        showToast(context, duration, text)
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String) {
        if (context == null) return
        startView(context, Uri.parse(url))
    }

    /** Opens this app's page in the store app, or on the web when no store app is installed. */
    @JvmStatic
    fun openStorePage(context: Context?) {
        if (context == null) return
        val id = context.packageName
        if (!startView(context, Uri.parse("market://details?id=$id"))) {
            startView(context, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
        }
    }

    @JvmStatic
    fun openRateUs(context: Context?) = openStorePage(context)

    /**
     * Offers the file to other apps through the share sheet. The file goes out through the
     * FileProvider of authority "<package>.provider", which the manifest must declare.
     */
    @JvmStatic
    fun shareFile(context: Context, path: String) {
        val type = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(File(path).extension.lowercase(Locale.US)) ?: "*/*"
        share(context, path, type)
    }

    @JvmStatic
    fun shareSong(context: Context, path: String) = share(context, path, "audio/*")

    private fun share(context: Context, path: String, type: String) {
        val uri = try {
            FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "cannot share $path", e)
            return
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "no app to share with", e)
        }
    }

    /** True when table_playlist holds a playlist of this name. */
    @JvmStatic
    fun playlistExists(name: String?, database: RoomDatabase): Boolean {
        if (name == null) return false
        database.query("Select playlist_id from table_playlist where playListName=?", arrayOf(name))
            .use { return it.moveToFirst() }
    }

    @JvmStatic
    fun hasPlaylist(name: String?, database: RoomDatabase) = playlistExists(name, database)

    @JvmStatic
    fun exists(name: String?, database: RoomDatabase) = playlistExists(name, database)

    /** Puts the song at the pager's position in the queue and redraws that page. */
    @JvmStatic
    fun updateSongInQueue(
        context: Context,
        song: Any?,
        songQueue: ArrayList<Any?>,
        position: Int,
        adapter: RecyclerView.Adapter<*>?,
    ) {
        if (position < 0 || position >= songQueue.size) return
        // Its callers are the lyrics fetch's outcomes without lyrics: the page shows none found.
        (song as? musicplayer.mp3player.audioplayer.db.entity.song.AudioModel)?.apply {
            isFetchingLyricsFromNetwork = false
            isLyricsExists = false
        }
        songQueue[position] = song
        adapter?.notifyItemChanged(position)
    }

    /** The bitmap's dominant colour, black when it has none. */
    @JvmStatic
    fun extractDominantColor(bitmap: Bitmap): Int =
        Palette.from(bitmap).generate().getDominantColor(Color.BLACK)

    /** One line of the task runner's log: queue, what happened, task. */
    @JvmStatic
    fun logTask(task: Any?, queue: Any?, message: String) {
        Log.d("TaskRunner", String.format(Locale.US, "%s %-22s: %s", queue, message, task))
    }

    /** A duration in nanoseconds as milliseconds, padded to a fixed width for the task log. */
    @JvmStatic
    fun formatNanos(nanos: Long): String =
        String.format(Locale.US, "%6d ms", (nanos + 500_000L) / 1_000_000L)

    private fun startView(context: Context, uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "no app for $uri", e)
            false
        }
    }
}

/** Logs an event, for callers that name the function on its own. */
fun logEvent(context: Context?, name: String) = Analytics.logEvent(context, name)
