/*
 * Click listener for a sort-order dialog that logs an analytics event, stores ascending or
 * descending in a shared Ref holder and updates the selected state of the label and icon views.
 * The mode given at construction decides the direction: 0 means ascending and any other value
 * means descending.
 */
package app.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.Analytics
import app.ui.sorting.SortOrder
import kotlin.jvm.internal.Ref

internal class SortOrderClickListener(
    private val context: Context,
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
                Analytics.logEvent(context, "sort_order_asc")
                // The choice is written into the Ref rather than returned, so any code holding the
                // same ObjectRef sees it after the click.
                sortOrder.element = SortOrder.ASCENDING
                // Each view is nullable and set through ?., so a missing label or icon is skipped
                // without failing.
                ascLabel?.isSelected = true
                descLabel?.isSelected = false
                ascIconFirst?.isSelected = true
                descIconFirst?.isSelected = false
                ascIconSecond?.isSelected = true
                descIconSecond?.isSelected = false
            }
            else -> {
                Analytics.logEvent(context, "sort_order_dsc")
                sortOrder.element = SortOrder.DESCENDING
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
