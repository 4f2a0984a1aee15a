/*
 * Row holder for the sound-effect list. It keeps its adapter and the row's view binding, whose
 * rootLayout is the item view.
 */
package app.soundeffects;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ThumbnailItemBinding;

public final class SoundEffectViewHolder extends RecyclerView.ViewHolder {
    public final MediaListAdapter adapter;
    public final ThumbnailItemBinding binding;

    public SoundEffectViewHolder(MediaListAdapter adapter, ThumbnailItemBinding viewBinding) {
        super(viewBinding.rootLayout);

        this.adapter = adapter;
        this.binding = viewBinding;
    }
}
