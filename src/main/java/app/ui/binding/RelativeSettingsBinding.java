/*
 * Binds a single fixed layout with no variant: the constructor stores one argument per final
 * field, in parameter order. The fields hold a RelativeLayout root, two LinearLayouts, nine more
 * RelativeLayouts, a nested ToolbarBinding, an ImageView, a ConstraintLayout and two TextViews.
 * getRoot returns the RelativeLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RelativeSettingsBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout index;
    public final RelativeLayout sliderRow;
    public final RelativeLayout toggleRow;
    public final RelativeLayout pickerRow;
    public final RelativeLayout dividerRow;
    public final RelativeLayout footerRow;
    public final LinearLayout rowsLayout;
    public final RelativeLayout actionRow;
    public final RelativeLayout detailRow;
    public final RelativeLayout extraRow;
    /**
     * Holds a nested ToolbarBinding, not a view, so its views are reached through that binding.
     */
    public final ToolbarBinding loadingIndicator;
    public final ImageView optionMenu;
    public final TextView tvHeader;
    public final ConstraintLayout headerLayout;
    public final TextView tvTitle;

    /**
     * No lookups or null checks happen here; a null argument leaves its field null, and a null
     * first argument makes getRoot return null.
     */
    public RelativeSettingsBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, LinearLayout linearLayout2, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, ToolbarBinding toolbarBinding, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, TextView textView2) {
        this.rootLayout = relativeLayout;
        this.contentLayout = linearLayout;
        this.index = relativeLayout2;
        this.sliderRow = relativeLayout3;
        this.toggleRow = relativeLayout4;
        this.pickerRow = relativeLayout5;
        this.dividerRow = relativeLayout6;
        this.footerRow = relativeLayout7;
        this.rowsLayout = linearLayout2;
        this.actionRow = relativeLayout8;
        this.detailRow = relativeLayout9;
        this.extraRow = relativeLayout10;
        this.loadingIndicator = toolbarBinding;
        this.optionMenu = imageView;
        this.tvHeader = textView;
        this.headerLayout = constraintLayout;
        this.tvTitle = textView2;
    }

    /**
     * Always the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
