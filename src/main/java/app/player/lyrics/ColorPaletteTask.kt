/*
 * Derives colors from a bitmap's dominant color and applies a gradient on the main thread through
 * ApplyGradientContinuation. A null bitmap does nothing.
 */
package app.player.lyrics

import android.graphics.Bitmap
import android.graphics.Color
import app.util.AndroidUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.binding.ColorOverlayBinding

class ColorPaletteTask(
    private val bitmap: Bitmap?,
    private val binding: ColorOverlayBinding
) {
    suspend fun run() {
        if (bitmap != null) {
            val bitmapColor = AndroidUtils.getDominantColor(bitmap)

            // Masking with 0xFFFFFF drops the alpha byte, so the format always yields six hex
            // digits. For example, dominant color 0xFF3366AA becomes "#3366AA", and each variant
            // below puts a new alpha in front, such as "#0D3366AA".
            val hexColor = String.format("#%06X", 0xFFFFFF and bitmapColor)

            // Strip the leading '#' to get the bare RGB hex digits
            val color = hexColor.drop(1)

            // Create variations of the color with different opacities
            val color80 = Color.parseColor("#CC$color")
            val color50 = Color.parseColor("#80$color")
            val color5 = Color.parseColor("#0D$color")
            val colorl = Color.parseColor("#FC$color")
            val colorXl = Color.parseColor("#F2$color")
            val colorX = Color.parseColor("#33$color")
            val colorXX = Color.parseColor("#$color")

            withContext(Dispatchers.Main) {
                ApplyGradientContinuation(binding,colorXX, color5, null).invoke(this, null)
            }
        }
    }
}
