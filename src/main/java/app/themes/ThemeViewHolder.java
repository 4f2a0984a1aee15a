/*
 * Row holder for the theme list: the root layout of the PulsatorItemBinding becomes the item view,
 * and the binding and owning ThemesAdapter stay reachable from the holder.
 */
package app.themes;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PulsatorItemBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ThemesAdapter adapter;
    public final PulsatorItemBinding binding;

    public ThemeViewHolder(ThemesAdapter themesAdapter, PulsatorItemBinding pulsatorItemBinding) {
        super(pulsatorItemBinding.rootLayout);
        this.adapter = themesAdapter;
        this.binding = pulsatorItemBinding;
    }
}
