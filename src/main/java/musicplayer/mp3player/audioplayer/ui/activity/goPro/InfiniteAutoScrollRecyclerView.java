/*
 * Shows premium features in a horizontal list whose adapter builds each row in code, as an icon
 * above white text. Scrolling is one Runnable that moves the list 2 px and posts itself again
 * every 16 ms. setItems starts that chain when the view is already attached; otherwise
 * onAttachedToWindow starts it once an adapter is set. onDetachedFromWindow removes it, so
 * scrolling only runs while the view is in a window.
 */
package musicplayer.mp3player.audioplayer.ui.activity.goPro;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.ProAdapterModel;

/**
 * The premium screen's feature strip: a horizontal list of the premium features (icon and text)
 * that scrolls by itself while it is on screen.
 */
public final class InfiniteAutoScrollRecyclerView extends RecyclerView {
    /**
     * 16 ms is about one frame at 60 Hz, so 2 px per step gives roughly 125 px per second.
     */
    private static final long FRAME_MS = 16L;
    /**
     * Each run posts itself again, so one post starts a chain that stops only when removeCallbacks
     * removes the pending step.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            scrollBy(2, 0);
            postDelayed(this, FRAME_MS);
        }
    };

    public InfiniteAutoScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public InfiniteAutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InfiniteAutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the features, horizontally, and starts scrolling. */
    public void setItems(ArrayList<ProAdapterModel> items) {
        // Each call makes a new layout manager and adapter, replacing the earlier list.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new FeatureAdapter(items));
        // Clearing the pending step first means repeated setItems calls keep a single chain,
        // rather than two chains that would double the speed.
        removeCallbacks(scrollStep);
        if (isAttachedToWindow()) {
            postDelayed(scrollStep, FRAME_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no adapter, setItems has not run yet, and it will start the chain itself.
        if (getAdapter() != null) {
            postDelayed(scrollStep, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, so no step stays queued on a detached view.
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }

    private static final class FeatureAdapter extends RecyclerView.Adapter<FeatureHolder> {
        /**
         * Held as given, not copied.
         */
        private final ArrayList<ProAdapterModel> items;

        FeatureAdapter(ArrayList<ProAdapterModel> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public FeatureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // 8 dp in pixels; at density 2.0 that is 16 px, which makes the icon 80 px (40 dp)
            // square.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            // Each row wraps its width and fills the strip's height.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView icon = new ImageView(context);
            row.addView(icon, new LinearLayout.LayoutParams(padding * 5, padding * 5));
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            row.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FeatureHolder(row, icon, text);
        }

        @Override
        public void onBindViewHolder(@NonNull FeatureHolder holder, int position) {
            ProAdapterModel item = items.get(position);
            holder.icon.setImageResource(item.featureIcon);
            holder.text.setText(item.featureText);
        }
    }

    private static final class FeatureHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView text;

        FeatureHolder(LinearLayout row, ImageView icon, TextView text) {
            super(row);
            this.icon = icon;
            this.text = text;
        }
    }
}
