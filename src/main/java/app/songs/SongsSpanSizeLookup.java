/*
 * Tells the songs grid how many columns each item spans, asking the fragment's current adapter for
 * the item's view type on every call.
 */
package app.songs;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SongsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SongsFragment fragment;

    public SongsSpanSizeLookup(SongsFragment fragment) {
        this.fragment = fragment;
    }

    // Items of view type 11 span the full row of three columns
    @Override
    public final int getSpanSize(int position) {
        // The adapter is read afresh each time; while it is null every item spans one column.
        SongListAdapter songListAdapter = this.fragment.adapter;
        Integer viewType = songListAdapter != null ? songListAdapter.getItemViewType(position) : null;
        return viewType != null && viewType == 11 ? 3 : 1;
    }
}
