/*
 * Turns a long press on a bound card or row into a call to the adapter's onItemLongClickListener,
 * passing the VideoModel and the holder's absolute adapter position. The position is read when the
 * press happens, so it reflects moves since binding. It can be RecyclerView.NO_POSITION if the
 * holder is no longer in the adapter. It always returns true, which consumes the press even when
 * no callback is set.
 */
package app.ui.sorting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

import q8.b_2;

import kotlin.jvm.functions.Function2;

public final class VideoLongClickListener implements View.OnLongClickListener{
    public final VideoModel item;
    public final RecyclerView.ViewHolder holder;
    public final VideoAdapter adapter;
    /**
     * 0 means the holder is a GridViewHolder and any other value a ListViewHolder; a mismatch
     * makes the cast in onLongClick throw ClassCastException.
     */
    public final int type;
    public VideoLongClickListener(VideoAdapter videoAdapter, VideoModel videoModel, RecyclerView.ViewHolder viewHolder, int i) {
        super();
        this.type = i;
        this.adapter = videoAdapter;
        this.item = videoModel;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.type;
        VideoModel videoModel = this.item;
        VideoAdapter videoAdapter = this.adapter;
        switch (i) {
            case 0:
                RecyclerView.ViewHolder viewHolder = (GridViewHolder) this.holder;

                b_2.p(videoAdapter, "this$0");
                b_2.p(videoModel, "$item");
                b_2.p(viewHolder, "this$1");
                Function2 obj = videoAdapter.onItemLongClickListener;
                if (obj != null) {
                    obj.invoke(videoModel, Integer.valueOf(viewHolder.getAbsoluteAdapterPosition()));
                }
                // Returning true marks the long press as handled, so Android does not also deliver
                // a click for it.
                return true;
            default:
                RecyclerView.ViewHolder viewHolder2 = (ListViewHolder) this.holder;
                int i2 = ListViewHolder.defaultType;

                b_2.p(videoAdapter, "this$0");
                b_2.p(videoModel, "$item");
                b_2.p(viewHolder2, "this$1");
                Function2 obj2 = videoAdapter.onItemLongClickListener;
                if (obj2 != null) {
                    obj2.invoke(videoModel, Integer.valueOf(viewHolder2.getAbsoluteAdapterPosition()));
                }
                return true;
        }
    }
}
