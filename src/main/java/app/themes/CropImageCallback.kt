/*
 * Works as a one-argument callback whose behaviour is chosen by kind. Kind 0 treats the argument
 * as an image path and loads it with Glide as a bitmap into a CoverBitmapTarget. Any other kind
 * stores the path of the newest file in the CroppedTheme folder under the CroppedImagePath
 * preference.
 */
package app.themes

import app.edittags.CoverBitmapTarget
import app.prefs.PrefsHelper
import java.io.File
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityZoomCropImage

class CropImageCallback(
    val activity: ActivityZoomCropImage,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val path = p as String
                // The Glide load is skipped once the activity is finishing.
                if (activity.isFinishing) return
                val request = com.bumptech.glide.Glide.with(activity)
                    .asBitmap()
                    .load(path)
                request.into(CoverBitmapTarget(activity, 1))
            }
            else -> {
                // The argument must be a Boolean or this cast throws, though its value isn't used
                // afterwards.
                p as Boolean
                val files = File("${activity.filesDir.path}/CroppedTheme").listFiles()
                // Nothing is stored when the folder is missing or empty.
                if (files != null && files.isNotEmpty()) {
                    // Remember the most recently cropped image
                    val newest = files.maxByOrNull { it.lastModified() }
                    if (newest != null) {
                        PrefsHelper.getInstance(activity).putString("CroppedImagePath", newest.path)
                    }
                }
            }
        }
    }
}
