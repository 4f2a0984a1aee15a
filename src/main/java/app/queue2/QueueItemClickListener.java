package app.queue2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Clicks on a queue row: mode 0 is the row, mode 1 its options button. Both hand the songs, the
 * row's position and the mode to the adapter's touchCallback.
 */
public final class QueueItemClickListener implements View.OnClickListener {
    public final int mode;
    public final SongQueueAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public QueueItemClickListener(SongQueueAdapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getAbsoluteAdapterPosition();
        if (position != RecyclerView.NO_POSITION && this.adapter.songs.size() > 0 && position < this.adapter.songs.size()) {
            kotlin.jvm.functions.Function3 action = this.adapter.touchCallback;
            if (action != null) {
                action.invoke(this.adapter.songs, position, this.mode);
            }
        }
    }
}
