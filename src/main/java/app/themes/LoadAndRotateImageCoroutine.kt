/*
 * Decodes an image from a content Uri, scales it to fit within 800 by 800 while keeping its aspect
 * ratio, rotates it by its EXIF orientation and writes it as PNG to cacheFile. The decoded and
 * scaled bitmaps are kept in Ref holders so that cropResultCoroutine, run afterwards on the main
 * thread, can report the path and recycle them. If decoding gives null, each later step passes
 * null along, and cacheFile is opened and closed without being written.
 */
package app.themes

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import app.util.AndroidUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

suspend fun loadAndRotateImageCoroutine(
    activity: Activity,
    imageUri: Uri,
    cacheFile: File,
    callback: ((String) -> Unit)?
) {
    val original = Ref.ObjectRef<Bitmap?>()
    original.element = activity.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
    val scaled = Ref.ObjectRef<Bitmap?>()
    val bitmap = original.element
    (bitmap?.let {
        val width = it.width
        val height = it.height
        val desiredWidth = 800
        val desiredHeight = 800

        val aspectRatio = width.toFloat() / height.toFloat()
        val desiredAspectRatio = desiredWidth.toFloat() / desiredHeight.toFloat()

        val newWidth: Int
        val newHeight: Int

        // For example, 1600x1200 has a ratio of 1.33, which is above 1.0, so the result is
        // 800x600; 600x1200 has a ratio of 0.5, so the result is 400x800.
        if (aspectRatio > desiredAspectRatio) {
            // Image is wider than the desired size
            newWidth = desiredWidth
            newHeight = (desiredWidth / aspectRatio).toInt()
        } else {
            // Image is taller than the desired size
            newWidth = (desiredHeight * aspectRatio).toInt()
            newHeight = desiredHeight
        }

        Bitmap.createScaledBitmap(it, newWidth, newHeight, true)

    }).also { scaled.element = it }?.let {
        val rotation: Int? = run {
            // Copy the image to a temporary file so its EXIF orientation can be read
            val imagePath: String? = activity.contentResolver.openInputStream(imageUri)?.use { input ->
                val tempFile = File(activity.cacheDir, "temp_image")
                tempFile.outputStream().use { output ->
                    val buffer = ByteArray(4096)
                    for (bytes in generateSequence { input.read(buffer).takeIf { it != -1 } }) {
                        output.write(buffer, 0, bytes)
                    }
                }
                tempFile.absolutePath
            }
            imagePath?.let { AndroidUtils.logError(it) }
            val orientation = imagePath?.let(::ExifInterface)?.getAttributeInt("Orientation", 1)
            // Orientations 6, 3 and 8 map to 90, 180 and 270 degrees. Any other value, or no
            // readable file, leaves rotation null, so the matrix rotates by 0.
            orientation?.takeIf { it == 6 }?.let { 90 } ?:
            orientation?.takeIf { it == 3 }?.let { 180 } ?:
            orientation?.takeIf { it == 8 }?.let { 270 }
        }
        val matrix = Matrix()
        matrix.setRotate(rotation?.toFloat() ?: 0f, it.width / 2f, it.height / 2f)
        Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
    }.let { rotated ->
        val output = FileOutputStream(cacheFile)
        rotated?.compress(Bitmap.CompressFormat.PNG, 100, output)
        output.close()
        output.flush()
    }
    withContext(Dispatchers.Main) {
        cropResultCoroutine(callback, cacheFile, original, scaled)
    }
}
