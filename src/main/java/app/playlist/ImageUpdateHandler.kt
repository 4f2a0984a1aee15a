/*
 * Reloads the theme image into the view when an event carries a value: cases 0 and 1 expect an Int
 * payload, every other case a String.
 */
package app.playlist

import android.widget.ImageView

internal class ImageUpdateHandler(
    private val caseIndex: Int,
    private val context: android.content.Context,
    private val imageView: ImageView
) {
    fun handle(event: PlayerEvent) {
        when (caseIndex) {
            // A non-null value of another type makes this cast throw ClassCastException.
            0, 1 -> if (event.value as Int? != null) {
                loadThemeImage(context, imageView)
            }
            else -> if (event.value as String? != null) {
                loadThemeImage(context, imageView)
            }
        }
    }
}
