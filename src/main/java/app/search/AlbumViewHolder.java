/*
 * Holds one album search-result row. The row binding supplies the root view passed to
 * RecyclerView.ViewHolder, and the adapter is kept alongside it so that row code can reach the
 * adapter.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemSongsSearchBinding;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultsAdapter adapter;
    public final ItemSongsSearchBinding binding;

    public AlbumViewHolder(SearchResultsAdapter searchResultsAdapter, ItemSongsSearchBinding itemSongsSearchBinding) {
        super(itemSongsSearchBinding.rootView);
        this.adapter = searchResultsAdapter;
        this.binding = itemSongsSearchBinding;
    }
}
