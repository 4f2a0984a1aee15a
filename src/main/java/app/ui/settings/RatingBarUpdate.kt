/*
 * Suspending wrapper that forwards the rating bar to ratingBarSetter.
 */
package app.ui.settings

import app.playlist.ratingBarSetter
import com.willy.ratingbar.ScaleRatingBar

suspend fun updateRatingBar(ratingBar: ScaleRatingBar) {
    ratingBarSetter(ratingBar)
}
