/*
 * Saves a profile bitmap, if there is one, to the given file, then finishes the edit screen with
 * result code 55.
 */
package app.profile

import android.content.Context
import android.graphics.Bitmap
import app.callbacks2.CallbackDispatcher
import app.playlist.saveBitmapToFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity

internal suspend fun Bitmap?.saveProfilePhotoCoroutine(context: Context, photoFile: File, activity: EditUserProfileActivity) {
    this?.let {
        context.saveBitmapToFile(it, photoFile, CallbackDispatcher(15, context, photoFile))
    }
    // The result and the back navigation run even for a null bitmap. They are switched to the main
    // thread because they act on the activity.
    withContext(Dispatchers.Main) {
        activity.setResult(55); activity.onBackPressed()
    }
}
