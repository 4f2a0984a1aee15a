/*
 * Holds one artist row for ForYouAdapter in mode 0: the row's PlaylistItemBinding, whose
 * rootLayout is the item view, and the adapter that created it, which the row's click handler
 * receives.
 */
package app.foryou;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlaylistItemBinding;

public final class ForYouArtistViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final ForYouAdapter adapter;
    public final PlaylistItemBinding binding;

    public ForYouArtistViewHolder(ForYouAdapter adapter, PlaylistItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
