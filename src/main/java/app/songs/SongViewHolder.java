package app.songs;

import androidx.recyclerview.widget.o1_2;

import app.ui.binding.NativeAdContainerBinding;

/**
 * Holds the root view of a native-ad container binding.
 */
public final class SongViewHolder extends o1_2 {

    public SongViewHolder(NativeAdContainerBinding nativeAdContainerBinding) {
        super(nativeAdContainerBinding.root);
    }
}
