/*
 * Stores a sort direction in a shared Ref holder when clicked and updates the selected state of
 * the nullable labels and icons, without logging anything. Mode 0 stores ascending, and any other
 * mode stores descending.
 */
package app.dialogs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.sorting.SortOrder
import kotlin.jvm.internal.Ref

internal class SortOrderSelectListener(
    private val sortOrder: Ref.ObjectRef<SortOrder>,
    private val ascLabel: TextView?,
    private val descLabel: TextView?,
    private val ascIconFirst: ImageView?,
    private val descIconFirst: ImageView?,
    private val ascIconSecond: ImageView?,
    private val descIconSecond: ImageView?,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The element is overwritten on every click, so the last tapped option wins, and
                // nothing is read back here.
                sortOrder.element = SortOrder.ASCENDING
                ascLabel?.isSelected = true
                descLabel?.isSelected = false
                ascIconFirst?.isSelected = true
                descIconFirst?.isSelected = false
                ascIconSecond?.isSelected = true
                descIconSecond?.isSelected = false
            }
            else -> {
                sortOrder.element = SortOrder.DESCENDING
                // A null view is skipped by ?., so the listener still works when the layout has
                // only some of these labels and icons.
                ascLabel?.isSelected = false
                descLabel?.isSelected = true
                ascIconFirst?.isSelected = false
                descIconFirst?.isSelected = true
                ascIconSecond?.isSelected = true
                descIconSecond?.isSelected = false
            }
        }
    }
}
