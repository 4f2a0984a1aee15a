/*
 * Acts as a one-argument callback whose meaning is chosen by type: type 0 takes an image path and
 * loads it with Glide into a CoverBitmapTarget, while any other type takes a success flag and
 * records the most recently modified file in EditTagsCover under the EditTagsCoverPath preference.
 */
package app.edittags

import app.prefs.PrefsHelper
import com.bumptech.glide.Glide
import java.io.File
import kotlin.jvm.internal.Lambda
import musicplayer.mp3player.audioplayer.newplayerx.editTags.ActivityZoomCropImageEditTags

class CoverPathSaver(private val activity: ActivityZoomCropImageEditTags, private val type: Int) :
    Lambda<Unit>(1),
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val path = p1 as String
                if (!activity.isFinishing) {
                    Glide.with(activity).asBitmap()
                        .load(path)
                        .into(CoverBitmapTarget(activity, 0))
                }
            }

            else -> {
                val success = p1 as Boolean
                val covers =
                    File("${activity.filesDir.path}/EditTagsCover")
                        .listFiles()
                var newest: File? = null
                // listFiles gives null when the folder is missing or unreadable; that case, an
                // empty folder or a false flag all leave the preference unchanged.
                if (success && covers != null && covers.isNotEmpty()) {
                    var latest = covers[0]
                    for (index in 1 until covers.size) {
                        val candidate = covers[index]
                        // Strict less-than keeps the earlier entry on ties, e.g. two files with
                        // equal timestamps keep covers[0].
                        if (latest.lastModified() < candidate.lastModified()) {
                            latest = candidate
                        }
                    }
                    newest = latest
                }
                newest?.let {
                    PrefsHelper.getPrefsStore(activity)
                        .putString2("EditTagsCoverPath", it.path)
                }
            }
        }
    }
}
