/*
 * Holds one song-list row, using the root view of a NativeAdContainerBinding as its item view.
 */
package app.songs;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NativeAdContainerBinding;

public final class SongViewHolder extends RecyclerView.ViewHolder {

    public SongViewHolder(NativeAdContainerBinding nativeAdContainerBinding) {
        super(nativeAdContainerBinding.root);
    }
}
