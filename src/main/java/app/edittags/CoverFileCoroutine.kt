/*
 * Writes a cropped cover bitmap into the EditTagsCover folder under the app's files directory,
 * passing a type 1 CoverPathSaver that takes a Boolean success flag, then on the main thread sets
 * result code 5 and leaves the crop screen.
 */
package app.edittags

import android.graphics.Bitmap
import app.playlist.saveBitmapToFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.newplayerx.editTags.ActivityZoomCropImageEditTags

/** Saves the cover bitmap into the EditTagsCover folder, then continues on the main thread. */
suspend fun saveCoverFile(activity: ActivityZoomCropImageEditTags, cover: Bitmap) {
    val dir = File("${activity.filesDir.path}/EditTagsCover")
    if (!dir.exists()) dir.mkdir()

    val targetDir = File("${activity.filesDir.path}/EditTagsCover")
    activity.saveBitmapToFile(cover, targetDir, CoverPathSaver(activity, 1))

    // The result and back navigation run only after the save call has returned.
    withContext(Dispatchers.Main) {
        activity.setResult(5); activity.onBackPressed()
    }
}
