/*
 * Shows a list of AdAnalyticsTracker entries in a RecyclerView, one row per element, writing each
 * tracker's ads title and total request count into the row's two TextViews.
 */
package app.welrovan;

import app.inflation.ViewInflater;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;

import q8.b_2;

public final class AdTrackerAdapter extends RecyclerView.Adapter<AdTrackerViewHolder> {

    /**
     * Stored as passed, not copied, so the row count follows this list's current size.
     */
    public final ArrayList<AdAnalyticsTracker> trackers;

    public AdTrackerAdapter(ArrayList<AdAnalyticsTracker> trackers) {
        this.trackers = trackers;
    }

    @Override
    public final int getItemCount() {
        return this.trackers.size();
    }

    @Override
    public final void onBindViewHolder(AdTrackerViewHolder holder, int pos) {
        b_2.p(holder, "holder");
        Object objGet = this.trackers.get(pos);
        b_2.o(objGet, "get(...)");
        AdAnalyticsTracker welroVan = (AdAnalyticsTracker) objGet;
        String adsTitle = welroVan.getAdsTitle();
        holder.titleText.setText(adsTitle);
        // The count is shown as decimal text, e.g. 12 becomes "12".
        String totalRequests = String.valueOf(welroVan.getTotalRequests());
        holder.requestsText.setText(totalRequests);
    }

    @Override
    public final AdTrackerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Every row uses item_ad_tracker, whatever the view type.
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_ad_tracker, parent, false);
        b_2.m(inflate);
        return new AdTrackerViewHolder(inflate);
    }
}
