/*
 * Makes the hidden-folders fragment's empty-state layout visible, and each mode branch sets the
 * same visibility.
 */
package app.folders

import android.view.View

class ShowEmptyViewAction(
    private val fragment: HiddenFoldersFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        val c = fragment
        when (mode) {
            0 -> {
                c.binding.emptyStateHolder.noDataFoundLayout.visibility =
                    View.VISIBLE
            }
            else -> {
                c.binding.emptyStateHolder.noDataFoundLayout.visibility =
                    View.VISIBLE
            }
        }
    }
}
