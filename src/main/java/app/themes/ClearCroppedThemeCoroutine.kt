/*
 * Replaces the contents of the CroppedTheme folder under filesDir with the given bitmap, then runs
 * OpenCustomThemeTask on the main thread.
 */
package app.themes

import android.graphics.Bitmap
import app.playlist.saveBitmapToFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityZoomCropImage

suspend fun clearCroppedThemeCoroutine(activity: ActivityZoomCropImage, result: Bitmap) {
    val dir = File("${activity.filesDir.path}/CroppedTheme")
    // Old files are removed first; listFiles gives null when the folder doesn't exist yet, so the
    // loop is skipped and mkdir creates it.
    dir.listFiles()?.forEach(File::delete)
    if (!dir.exists()) dir.mkdir()
    activity.saveBitmapToFile(
        result,
        File("${activity.filesDir.path}/CroppedTheme"),
        CropImageCallback(activity, 1)
    )
    withContext(Dispatchers.Main) {
        OpenCustomThemeTask(activity, null).invokeSuspend(Unit)
    }
}
