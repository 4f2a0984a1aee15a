/*
 * Sets the bar to whatever the shared FloatRef holds when run is called, not what it held at
 * construction.
 */
package app.playlist

import com.willy.ratingbar.ScaleRatingBar

internal class RatingBarSetter(
    private val ratingBar: ScaleRatingBar,
    private val ratingHolder: kotlin.jvm.internal.Ref.FloatRef
) {
    suspend fun run() {
        val rating = ratingHolder.element
        ratingBar.rating = rating
    }
}
