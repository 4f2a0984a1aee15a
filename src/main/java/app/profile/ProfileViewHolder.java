/*
 * Row holder for the profile picture list, keeping the owning MediaListAdapter and the row's
 * ThumbnailItemBinding, whose root becomes the item view.
 */
package app.profile;

import app.soundeffects.MediaListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ThumbnailItemBinding;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MediaListAdapter adapter;
    public final ThumbnailItemBinding binding;
    /** The adapter's name for binding. */
    public final ThumbnailItemBinding itemBinding;

    public ProfileViewHolder(MediaListAdapter adapter, ThumbnailItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // binding and itemBinding always refer to the same object.
        this.itemBinding = binding;
    }
}
