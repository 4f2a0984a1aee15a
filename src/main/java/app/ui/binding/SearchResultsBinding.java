/*
 * Holds a screen's views under a ConstraintLayout root: an EditText, an ImageView, a RecyclerView,
 * a TextView and an included ToolbarBinding. Each is stored under two field names that refer to
 * the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultsBinding implements androidx.viewbinding.ViewBinding {

    public final EditText editText;
    public final ImageView ivClear;
    public final RecyclerView rvSearchResults;
    public final TextView tvEmptyState;
    public final ToolbarBinding includeToolbar;
    public final ConstraintLayout rootLayout;
    /** The profile editor's names for the fields above. */
    public final EditText searchInput;
    public final ImageView clearButton;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final ToolbarBinding toolbarBinding;

    /**
     * No lookups happen here, so every argument must already be found; getRoot returns the
     * rootLayout passed in.
     */
    public SearchResultsBinding(ConstraintLayout rootLayout, EditText editText, ImageView ivClear, RecyclerView rvSearchResults, TextView tvEmptyState, ToolbarBinding includeToolbar) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.ivClear = ivClear;
        this.rvSearchResults = rvSearchResults;
        this.tvEmptyState = tvEmptyState;
        this.includeToolbar = includeToolbar;
        this.searchInput = editText;
        this.clearButton = ivClear;
        this.recyclerView = rvSearchResults;
        this.emptyText = tvEmptyState;
        this.toolbarBinding = includeToolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
