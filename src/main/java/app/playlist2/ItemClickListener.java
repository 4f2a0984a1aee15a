/*
 * Reports a tap on a song row or its options button to the adapter's onItemAction callback,
 * passing the song list, the holder's current position, and 0 or 1 for which control was tapped.
 * SongAdapter uses mode 0 on the row root and mode 1 on the options button.
 */
package app.playlist2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final SongAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(SongAdapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        RecyclerView.ViewHolder holder = this.holder;
        SongAdapter adapter = this.adapter;
        switch (mode) {
            case 0:
                q8.b_2.p(adapter, "this$0");
                q8.b_2.p(holder, "$holder");
                // The three checks keep the position a valid index: with 3 songs, a position of -1
                // (NO_POSITION) or 3 is dropped, while 2 passes.
                if (adapter.songs.size() > 0 && holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION
                        && holder.getAbsoluteAdapterPosition() < adapter.songs.size()) {
                    kotlin.jvm.functions.Function3 action = adapter.onItemAction;
                    if (action != null) {
                        action.invoke(adapter.songs, holder.getAbsoluteAdapterPosition(), 0);
                    }
                }
                return;
            default:
                q8.b_2.p(adapter, "this$0");
                q8.b_2.p(holder, "$holder");
                if (adapter.songs.size() > 0 && holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION
                        && holder.getAbsoluteAdapterPosition() < adapter.songs.size()) {
                    kotlin.jvm.functions.Function3 action = adapter.onItemAction;
                    if (action != null) {
                        // Any mode other than 0 reports 1 as the third argument.
                        action.invoke(adapter.songs, holder.getAbsoluteAdapterPosition(), 1);
                    }
                }
                return;
        }
    }
}
