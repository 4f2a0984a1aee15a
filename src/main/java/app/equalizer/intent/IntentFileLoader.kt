/*
 * Resolves the file path behind an intent's data URI and hands it to the callback on the main
 * dispatcher, so load must be called from a coroutine.
 */
package app.equalizer.intent

import android.app.Activity
import android.content.Intent
import app.util2.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IntentFileLoader(
    private val loader: AppHelpers,
    private val activity: Activity,
    private val intent: Intent,
    private val callback: (String?) -> Unit,
) {
    suspend fun load() {
        // intent.data must be set, because a null data URI throws before the callback runs.
        val filePath =
            AppHelpers.resolveFilePath(loader, activity, intent.data!!)
        withContext(Dispatchers.Main) {
            callback(filePath)
        }
    }
}
