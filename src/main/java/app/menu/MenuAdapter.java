/*
 * Drives a RecyclerView in one of three modes fixed at construction. Modes 0 and 1 show rows with
 * a title, an optional icon and a selected marker taken from each item. Mode 2 shows rows whose
 * title comes from a string resource and whose highlight follows a saved position. The constructor
 * stores the context and the item list and seeds selectedPosition, onCreateViewHolder picks the
 * row layout for the mode, and onBindViewHolder fills each row and attaches a
 * SortOptionClickListener that carries the adapter, the position and a per-mode tag. The list
 * reference is stored as given, so its current contents decide the row count and what each bind
 * shows.
 */
package app.menu;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ThumbnailItemBinding;
import app.ui.binding.ToolbarBinding;

import albums.AlbumViewHolder;

import app.inflation.ViewInflater;

import com.bumptech.glide.e_2;

import app.prefs.PrefsHelper;

import app.compat.ContextColors;

import app.foryou.SortOptionClickListener;

import androidx.viewbinding.ViewBinding;

import app.model.OptionItem;
import app.model.SelectableItem;

import app.view.PrefsStore;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function3;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * In the constructor any value other than 1 or 2 takes the mode-0 branch, while every other
     * method sends any value other than 0 or 1 down the mode-2 branch.
     */
    public final int mode;

    public MenuAdapter(Context context, int mode, ArrayList items) {
        super();

        this.mode = mode;
        Context context2 = context;
        ArrayList list = items;

        // Default for the saved timer position read in mode 2.
        int i = 0;
        switch (mode) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(list, "list");
                this.context = context;
                this.items = items;
                // -1 matches no position, so no row counts as selected until binding finds an item
                // whose selected flag is set.
                selectedPosition = -1;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(list, "list");
                this.context = context;
                this.items = items;
                selectedPosition = -1;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(list, "list");
                this.context = context;
                this.items = items;
                PrefsStore pref = PrefsHelper.of(context2);
                // With nothing saved the default 0 highlights the first row; a saved 2 highlights
                // the third. SleepTimerClickListener stores -1 here when a custom timer is set,
                // and -1 matches no row.
                selectedPosition = pref.getInt("SELECTED_SLEEP_TIMER_POS", i);
                return;
        }
    }

    /**
     * Holds the binding of the most recently bound row only; each call to onBindViewHolder
     * replaces it.
     */
    public ViewBinding binding;

    public Function3 listener;

    public final Context context;

    public final ArrayList items;

    public int selectedPosition;

    /**
     * Every mode stores the callback the same way, replacing any earlier one.
     */
    public final void setListener(Function3 listener) {
        switch (mode) {
            case 0:
                this.listener = listener;
                return;
            case 1:
                this.listener = listener;
                return;
            default:
                this.listener = listener;
                return;
        }
    }

    /**
     * The count is the list size in every mode, so an empty list shows no rows.
     */
    @Override
    public final int getItemCount() {
        int itemCount = 0;

        switch (mode) {
            case 0:
                itemCount = items.size();
                return itemCount;
            case 1:
                itemCount = items.size();
                return itemCount;
            default:
                itemCount = items.size();
                return itemCount;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = position;
        ArrayList list;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");

                // The binding is rebuilt from the recycled holder's view on every bind rather than
                // kept with the holder.
                ToolbarBinding rowBinding = ToolbarBinding.bind(holder.itemView);
                this.binding = rowBinding;

                list = this.items;
                SelectableItem item = (SelectableItem) list.get(i);
                TextView tvTitle = (TextView) rowBinding.tvTitle;
                tvTitle.setText(item.title);
                ImageView ivIcon = (ImageView) rowBinding.ivIcon;
                // Stays null when the item has no icon resource, so a recycled row drops the icon
                // it showed before.
                Drawable icon = null;
                if (item.iconRes != null) {
                    int icon2 = item.iconRes.intValue();
                    Object lock = ContextColors.LOCK;
                    icon = ContextCompat.getDrawable(context, icon2);
                }
                ivIcon.setImageDrawable(icon);
                // The same flag drives the selected state of the marker and of the title, so any
                // state-based resources on both switch together.
                boolean selected = item.selected;
                ((ImageView) rowBinding.ivSelected).setSelected(selected);
                tvTitle.setSelected(selected);

                // selectedPosition is only raised here and never reset for unselected items; if
                // several items are selected, the last one bound wins.
                if (item.selected) {
                    this.selectedPosition = i;
                }

                // SRC_IN paints the icon's shape fully in the tint colour: green when selected,
                // white_60 otherwise. The click listener then gets this position and tag 3.
                if (item.selected) {
                    ivIcon.setColorFilter(ContextColors.getColor(context, R.color.new_color_green_light), PorterDuff.Mode.SRC_IN);
                } else {
                    ivIcon.setColorFilter(ContextColors.getColor(context, R.color.white_60), PorterDuff.Mode.SRC_IN);
                }

                ((ConstraintLayout) rowBinding.itemLayout).setOnClickListener(new SortOptionClickListener(this, i, 3));
                return;
            // Identical to mode 0 except that the click listener receives tag 4 instead of 3.
            case 1:
                Intrinsics.checkNotNullParameter(holder, "holder");

                ToolbarBinding rowBinding2 = ToolbarBinding.bind(holder.itemView);
                this.binding = rowBinding2;

                list = this.items;
                SelectableItem item2 = (SelectableItem) list.get(i);
                TextView tvTitle2 = (TextView) rowBinding2.tvTitle;
                tvTitle2.setText(item2.title);
                ImageView ivIcon2 = (ImageView) rowBinding2.ivIcon;
                Drawable icon3 = null;
                if (item2.iconRes != null) {
                    int textRes = item2.iconRes.intValue();
                    Object lock2 = ContextColors.LOCK;
                    icon3 = ContextCompat.getDrawable(context, textRes);
                }
                ivIcon2.setImageDrawable(icon3);
                boolean selected2 = item2.selected;
                ((ImageView) rowBinding2.ivSelected).setSelected(selected2);
                tvTitle2.setSelected(selected2);

                if (item2.selected) {
                    this.selectedPosition = i;
                }

                if (item2.selected) {
                    ivIcon2.setColorFilter(ContextColors.getColor(context, R.color.new_color_green_light), PorterDuff.Mode.SRC_IN);
                } else {
                    ivIcon2.setColorFilter(ContextColors.getColor(context, R.color.white_60), PorterDuff.Mode.SRC_IN);
                }

                ((ConstraintLayout) rowBinding2.itemLayout).setOnClickListener(new SortOptionClickListener(this, i, 4));
                return;
            // Looks up the three required child views in order; the first one that is missing
            // stops the bind with an error.
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                View view = holder.itemView;
                // Starts as the container's id so that, if the container itself is missing, the
                // error below names it; later misses overwrite it with their own id.
                int id = R.id.bg_container;
                ConstraintLayout view2 = (ConstraintLayout) e_2.s(R.id.bg_container, view);

                if (view2 != null) {
                    ConstraintLayout parent = (ConstraintLayout) view;
                    ImageView clockIcon = (ImageView) e_2.s(R.id.ic_clock, view);
                    if (clockIcon != null) {
                        TextView title = (TextView) e_2.s(R.id.tvTitle, view);
                        if (title != null) {
                            ThumbnailItemBinding it = new ThumbnailItemBinding(parent, view2, parent, clockIcon, title, 2);
                            this.binding = it;
                            // Each item here is an OptionItem whose titleRes is resolved through
                            // the context.
                            title.setText(context.getString(((OptionItem) items.get(i)).titleRes));
                            // A row is highlighted only when its position equals selectedPosition.
                            // With selectedPosition 2, row 2 is selected and every other row is
                            // cleared, which also resets recycled rows.
                            ThumbnailItemBinding timerBinding = (ThumbnailItemBinding) this.binding;
                            if (timerBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingLinear");
                                throw null;
                            }

                            ((ConstraintLayout) timerBinding.container).setSelected(i == selectedPosition);
                            // The whole row is clickable and reports this position with tag 1.
                            parent.setOnClickListener(new SortOptionClickListener(this, i, 1));
                            return;
                        } else {
                            id = R.id.tvTitle;
                        }
                    } else {
                        id = R.id.ic_clock;
                    }
                }

                // Reached only when one of the three views is missing; the message carries the
                // full resource name of the id recorded above.
                String str = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
    }

    /**
     * viewType is ignored. Modes 0 and 1 share the sort menu row layout, every other mode uses the
     * sleep timer row, and all of them are wrapped in the same AlbumViewHolder type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (mode) {
            case 0:
                view = ViewInflater.inflate(parent, "parent", R.layout.new_item_sory_by_menu, parent, false);
                return new AlbumViewHolder(view);
            case 1:
                view = ViewInflater.inflate(parent, "parent", R.layout.new_item_sory_by_menu, parent, false);
                return new AlbumViewHolder(view);
            default:
                view = ViewInflater.inflate(parent, "parent", R.layout.item_sleep_timer, parent, false);
                return new AlbumViewHolder(view);
        }
    }
}
