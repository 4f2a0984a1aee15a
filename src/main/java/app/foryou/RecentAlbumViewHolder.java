/*
 * Wraps one PlaylistItemBinding row, using its rootLayout as the item view, and keeps a reference
 * to the MediaListAdapter that constructs it.
 */
package app.foryou;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlaylistItemBinding;
import app.soundeffects.MediaListAdapter;

public final class RecentAlbumViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final PlaylistItemBinding binding;
    public final MediaListAdapter owner;
    /** The adapter's name for owner (the click target of the row). */
    public final MediaListAdapter listener;

    public RecentAlbumViewHolder(MediaListAdapter adapter, PlaylistItemBinding binding) {
        super(binding.rootLayout);
        this.owner = adapter;
        this.listener = adapter;
        this.binding = binding;
    }
}
