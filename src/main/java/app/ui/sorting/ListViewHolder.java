/*
 * Holds the list-row binding for one video row and its owning adapter, using the binding's root
 * layout as the item view.
 */
package app.ui.sorting;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PulsatorItemBinding;

public final class ListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0, fixed once in the static block.
     */
    public static final int defaultType;
    public final PulsatorItemBinding binding;
    public final VideoAdapter adapter;
    static {
        int i = 0;
        defaultType = i;
    }
    public ListViewHolder(VideoAdapter videoAdapter, PulsatorItemBinding pulsatorItemBinding) {
        super(pulsatorItemBinding.rootLayout);
        this.adapter = videoAdapter;
        this.binding = pulsatorItemBinding;
    }
}
