/*
 * Holds one genre search-result row. The root view of the row's PulsatorItemBinding is passed to
 * RecyclerView.ViewHolder, and the adapter is kept with the binding for row code to reach.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PulsatorItemBinding;

public final class GenreViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultsAdapter adapter;
    public final PulsatorItemBinding binding;

    public GenreViewHolder(SearchResultsAdapter searchResultsAdapter, PulsatorItemBinding pulsatorItemBinding) {
        super(pulsatorItemBinding.root);
        this.adapter = searchResultsAdapter;
        this.binding = pulsatorItemBinding;
    }
}
