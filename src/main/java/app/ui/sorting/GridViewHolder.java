/*
 * Holds the grid-card binding for one video cell, together with the adapter that created it; the
 * binding's card view is passed to RecyclerView as the item view.
 */
package app.ui.sorting;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;

import com.google.android.material.card.MaterialCardView;

public final class GridViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;
    public final VideoAdapter adapter;

    public GridViewHolder(VideoAdapter videoAdapter, CardItemBinding cardItemBinding) {
        super((MaterialCardView) cardItemBinding.cardView);
        this.adapter = videoAdapter;
        this.binding = cardItemBinding;
    }
}
