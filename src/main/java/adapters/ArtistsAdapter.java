/*
 * Shows a list of SelectableItem entries as rows inflated from item_navigation_drawer, each with a
 * title, an optional icon and a sleep-time label. onCreateViewHolder inflates a row.
 * onBindViewHolder looks up that row's child views, fills them from the item at the bound position
 * and attaches a click listener built from this adapter, the position and the code 2. Callers set
 * the public sleepTimeText, and only the row at absolute position 5 displays it. If a row lacks
 * any required child view, binding throws instead of showing a partial row.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;

import app.model.SelectableItem;

import app.foryou.SortOptionClickListener;

import kotlin.jvm.functions.Function3;

import albums.AlbumViewHolder;

import java.util.ArrayList;

import app.inflation.ViewInflater;

import musicplayer.mp3player.audioplayer.R;

public final class ArtistsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list object itself, not a copy, so later changes the caller makes to it change
     * what is counted and bound; every entry must be a SelectableItem.
     */
    public final ArrayList items;
    public Function3 selectionListener;
    public String sleepTimeText;

    public ArtistsAdapter(RecyclerView recyclerView, Context context, ArrayList arrayList) {
        q8.b_2.p(context, "context");
        q8.b_2.p(arrayList, "list");
        this.context = context;
        this.items = arrayList;
        // Starts empty so row 5 shows a blank label until a caller sets a value.
        this.sleepTimeText = "";
        new LinearLayout.LayoutParams(-1, -2);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        q8.b_2.p(holder, "holder");
        View view = holder.itemView;
        // The row's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Id of the first required child view that could not be found
        int missingId = R.id.cl_thumbnail;
        LinearLayout thumbnailLayout = (LinearLayout) e_2.s(R.id.cl_thumbnail, view);
        // missingId is updated before each lookup, so when a lookup returns null the value left in
        // it names exactly that view.
        if (thumbnailLayout != null) {
            missingId = R.id.ivRightArrow;
            ImageView rightArrow = (ImageView) e_2.s(R.id.ivRightArrow, view);
            if (rightArrow != null) {
                missingId = R.id.ivThumbnail;
                ImageView thumbnail = (ImageView) e_2.s(R.id.ivThumbnail, view);
                if (thumbnail != null) {
                    missingId = R.id.tvSleepTime;
                    TextView sleepTime = (TextView) e_2.s(R.id.tvSleepTime, view);
                    if (sleepTime != null) {
                        missingId = R.id.tvTitle;
                        TextView title = (TextView) e_2.s(R.id.tvTitle, view);
                        if (title != null) {
                            SelectableItem selectableItem = (SelectableItem) this.items.get(position);
                            title.setText(selectableItem.title);
                            // Only the entry at position 5 shows the sleep time text
                            if (holder.getAbsoluteAdapterPosition() == 5) {
                                sleepTime.setText(this.sleepTimeText);
                            } else {
                                // Rows are recycled, so a row that once sat at position 5 must be
                                // cleared here or it would keep the sleep-time text.
                                sleepTime.setText("");
                            }
                            Number number = selectableItem.icon;
                            // A null icon leaves this null, so setImageDrawable clears any image
                            // left over from a recycled row.
                            Drawable drawable = null;
                            if (number != null) {
                                int iconRes = number.intValue();
                                Object ignored = app.compat.ContextColors.lock;
                                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.context, iconRes);
                            }
                            thumbnail.setImageDrawable(drawable);
                            // A new listener is set on every bind, replacing the one from the
                            // row's previous position.
                            constraintLayout.setOnClickListener(new SortOptionClickListener(this, position, 2));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; for example, if tvTitle is missing, missingId is
        // R.id.tvTitle and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView.
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_navigation_drawer, parent, false);
        return new AlbumViewHolder(inflate);
    }
}
