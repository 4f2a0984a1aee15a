/*
 * Row holder for the video queue: its itemView is the binding's root, and it keeps the binding and
 * the owning adapter for use in binding and in listeners.
 */
package app.queue3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NativeAdContainerBinding;

public final class VideoQueueViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT = 0;
    public static final int DEFAULT_MODE = DEFAULT;
    public final VideoQueueAdapter adapter;
    public final NativeAdContainerBinding binding;

    public VideoQueueViewHolder(VideoQueueAdapter videoQueueAdapter, NativeAdContainerBinding nativeAdContainerBinding) {
        super(nativeAdContainerBinding.root);
        this.adapter = videoQueueAdapter;
        this.binding = nativeAdContainerBinding;
    }
}
