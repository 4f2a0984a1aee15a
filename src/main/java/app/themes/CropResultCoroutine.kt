/*
 * Passes the cache file path to the optional callback, then recycles both bitmaps held in the refs
 * and sets the refs to null.
 */
package app.themes

import android.graphics.Bitmap
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun cropResultCoroutine(callback: ((String) -> Unit)?, cacheFile: File, original: Ref.ObjectRef<Bitmap?>, scaled: Ref.ObjectRef<Bitmap?>) {
    if (callback != null) {
        val path = cacheFile.path
        callback(path)
    }
    val bitmap = original.element
    if (bitmap != null) {
        bitmap.recycle()
    }
    val bitmap2 = scaled.element
    if (bitmap2 != null) {
        bitmap2.recycle()
    }
    original.element = null
    scaled.element = null
}
