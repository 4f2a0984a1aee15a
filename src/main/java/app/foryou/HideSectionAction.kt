/*
 * Hides one For You section: kind 0 hides the album section, and any other kind hides the artist
 * section.
 */
package app.foryou

import android.view.View

class HideSectionAction(
    private val fragment: ForYouFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.binding.albumSection.visibility = View.GONE
            else -> fragment.binding.artistSection.visibility = View.GONE
        }
    }
}
