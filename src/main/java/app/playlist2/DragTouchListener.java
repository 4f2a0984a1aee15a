/*
 * Turns a touch-down on a row's view into a call to a holder-taking callback on one of three
 * adapter types, chosen by mode. Mode 0 uses this package's SongAdapter and its onItemClick, 1
 * uses SongQueueAdapter and its onSwipeCallback, and any other value uses VideoQueueAdapter and
 * its onVideoSelected. SongAdapter installs mode 0 on each row's move button while binding.
 */
package app.playlist2;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.queue2.SongQueueAdapter;
import app.queue3.VideoQueueAdapter;
import app.queue3.VideoQueueViewHolder;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * Selects the adapter type and callback in onTouch; adapter and holder must match that choice
     * or the casts there throw ClassCastException.
     */
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public DragTouchListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int mode = this.mode;
        RecyclerView.ViewHolder holder = this.holder;
        RecyclerView.Adapter adapter = this.adapter;
        // Each branch reacts only to getAction() == 0, which is MotionEvent.ACTION_DOWN, so moves
        // and lifts do nothing, and a null callback is skipped. Every branch returns false,
        // leaving the event unconsumed so other handlers on the view still receive it.
        switch (mode) {
            case 0:
                {
                    SongAdapter songAdapter = (SongAdapter) adapter;
                    q8.b_2.p(songAdapter, "this$0");
                    q8.b_2.p(holder, "$holder");
                    if (event.getAction() == 0) {
                        kotlin.jvm.functions.Function1 listener = songAdapter.onItemClick;
                        if (listener != null) {
                            listener.invoke(holder);
                        }
                    }
                    return false;
                }
            case 1:
                {
                    SongQueueAdapter queueAdapter = (SongQueueAdapter) adapter;
                    q8.b_2.p(queueAdapter, "this$0");
                    q8.b_2.p(holder, "$holder");
                    if (event.getAction() == 0) {
                        kotlin.jvm.functions.Function1 listener = queueAdapter.onSwipeCallback;
                        if (listener != null) {
                            listener.invoke(holder);
                        }
                    }
                    return false;
                }
            default:
                {
                    VideoQueueAdapter videoAdapter = (VideoQueueAdapter) adapter;
                    // The default branch also needs the holder to be a VideoQueueViewHolder.
                    VideoQueueViewHolder videoHolder = (VideoQueueViewHolder) holder;
                    int defaultMode = VideoQueueViewHolder.DEFAULT_MODE;
                    q8.b_2.p(videoAdapter, "this$0");
                    q8.b_2.p(videoHolder, "this$1");
                    if (event.getAction() == 0) {
                        kotlin.jvm.functions.Function1 listener = videoAdapter.onVideoSelected;
                        if (listener != null) {
                            listener.invoke(videoHolder);
                        }
                    }
                    return false;
                }
        }
    }
}
