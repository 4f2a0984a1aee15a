/*
 * Holds one artist search-result row. The row binding's root view goes to RecyclerView.ViewHolder,
 * and the owning adapter is kept with the binding for row code to use.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemSongsSearchBinding;

public final class ArtistViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultsAdapter adapter;
    public final ItemSongsSearchBinding binding;

    public ArtistViewHolder(SearchResultsAdapter searchResultsAdapter, ItemSongsSearchBinding itemSongsSearchBinding) {
        super(itemSongsSearchBinding.rootView);
        this.adapter = searchResultsAdapter;
        this.binding = itemSongsSearchBinding;
    }
}
