package media.scan

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import app.playback2.PlaybackController
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The scan RecursiveFileObserver starts for a file or folder that appeared (path as observed,
 * absolutePath with the leading slash). The media scanner is asked to scan it; once it is in the
 * media store, the scan broadcast goes to the app's MediaScannerReceiver, which adds an audio file
 * to the library and shows the "new songs added" notification.
 */
class PathScanJob(
    val path: String,
    val absolutePath: String,
    val observer: RecursiveFileObserver,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The observer runs inside the service, so the application is set by then.
        val context = PlaybackController.appInstance ?: return Unit
        MediaScannerConnection.scanFile(context, arrayOf(absolutePath), null) { scanned, uri ->
            if (uri != null) {
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(scanned)))
                        .setPackage(context.packageName)
                )
            }
        }
        return Unit
    }
}
