/*
 * A RecyclerView row holder built on the root view of a NativeAdContainerBinding, keeping the
 * adapter and the binding so bind code can reach both.
 */
package app.equalizer.presets;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.ui.ItemAdapter;
import app.ui.binding.NativeAdContainerBinding;

public final class PresetViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final NativeAdContainerBinding binding;

    public PresetViewHolder(ItemAdapter itemAdapter, NativeAdContainerBinding nativeAdContainerBinding) {
        // The binding's root becomes the holder's itemView.
        super(nativeAdContainerBinding.root);
        this.adapter = itemAdapter;
        this.binding = nativeAdContainerBinding;
    }
}
