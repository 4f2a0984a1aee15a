/*
 * Wraps an empty-state layout whose LinearLayout root holds a title TextView. rootLayout,
 * rootView, contentLayout and noDataFoundLayout all refer to that root, and emptyText and
 * tvTitleNoDataFound to the title. bind and bindAlternate run the same checks and differ only in
 * the id they record, which getRoot ignores.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import musicplayer.mp3player.audioplayer.R;

public final class NoDataBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final TextView tvTitleNoDataFound;
    /**
     * 0 from bind and 1 from bindAlternate; getRoot returns rootLayout whatever the value.
     */
    public final int id;
    /** The root again, under the names callers read. */
    public final LinearLayout contentLayout;
    public final LinearLayout noDataFoundLayout;
    /** The title under the name the video folders page reads. */
    public final TextView emptyText;

    public NoDataBinding(LinearLayout rootLayout, LinearLayout rootView, TextView tvTitleNoDataFound, int id) {
        this.id = id;
        this.contentLayout = rootLayout;
        this.noDataFoundLayout = rootLayout;
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.tvTitleNoDataFound = tvTitleNoDataFound;
        this.emptyText = tvTitleNoDataFound;
    }

    /**
     * The view must be a LinearLayout, or the cast throws ClassCastException before any lookup
     * runs.
     */
    public static NoDataBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.tv_sub_text;
        // tv_sub_text must be present but is not kept; i is reassigned before each lookup so the
        // throw names the id that failed.
        if (((TextView) com.bumptech.glide.e_2.s(i, view)) != null) {
            i = R.id.tv_title_no_data_found;
            TextView textView = (TextView) com.bumptech.glide.e_2.s(i, view);
            if (textView != null) {
                // The same LinearLayout is passed as both rootLayout and rootView.
                return new NoDataBinding(linearLayout, linearLayout, textView, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static NoDataBinding bindAlternate(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.tv_sub_text;
        if (((TextView) com.bumptech.glide.e_2.s(i, view)) != null) {
            i = R.id.tv_title_no_data_found;
            TextView textView = (TextView) com.bumptech.glide.e_2.s(i, view);
            if (textView != null) {
                return new NoDataBinding(linearLayout, linearLayout, textView, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.id) {
            default:
                return this.rootLayout;
        }
    }
}
