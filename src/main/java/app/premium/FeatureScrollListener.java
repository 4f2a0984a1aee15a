/*
 * Appends another copy of the feature list whenever the last visible row reaches the final copy,
 * so the strip never runs out while scrolling. features is a snapshot taken at construction, and
 * items is the caller's list, grown in place.
 */
package app.premium;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model.ProAdapterModel;
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase;

/**
 * Keeps the premium screen's feature strip endless: near its end, the features are appended again.
 */
public final class FeatureScrollListener extends RecyclerView.OnScrollListener {
    public final ActivityInAppPurchase activity;
    public final ArrayList<ProAdapterModel> items;
    private final List<ProAdapterModel> features;

    public FeatureScrollListener(ActivityInAppPurchase activity, ArrayList<ProAdapterModel> items) {
        this.activity = activity;
        this.items = items;
        // Copied so that later appends to items do not change the block that gets appended.
        this.features = new ArrayList<>(items);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(layoutManager instanceof LinearLayoutManager) || adapter == null || features.isEmpty()) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // Example: 5 features and 10 items; once row 5 or later is visible, items grows to 15.
        if (last >= items.size() - features.size()) {
            int start = items.size();
            items.addAll(features);
            // The insert notice is posted, because an adapter must not be notified from inside a
            // scroll callback.
            recyclerView.post(() -> adapter.notifyItemRangeInserted(start, features.size()));
        }
    }
}
