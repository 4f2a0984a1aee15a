/*
 * Resolves a file path from an optional URI, then delivers it to the callback on the main
 * dispatcher.
 */
package app.equalizer.intent

import android.app.Activity
import android.net.Uri
import app.util2.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UriFileLoader(
    private val uri: Uri?,
    private val loader: AppHelpers,
    private val activity: Activity,
    private val callback: (String?) -> Unit,
) {
    suspend fun load() {
        // A null uri skips resolution and passes null to the callback.
        val filePath = uri?.let { AppHelpers.resolveFilePath(loader, activity, it) }
        withContext(Dispatchers.Main) {
            callback(filePath)
        }
    }
}
