/*
 * Turns taps on a bound card or row into calls on the adapter's click callbacks for one
 * VideoModel. The type fixed at construction picks the callback: 0 and 2 go to
 * onItemClickListener, and 1 and every other value go to onOptionClickListener. The callback field
 * is read when the tap happens, not when the listener is built, so replacing a callback on the
 * adapter also affects views that are already bound. A null callback makes the tap do nothing.
 */
package app.ui.sorting;

import android.view.View;

import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

import q8.b_2;

import kotlin.jvm.functions.Function1;

public final class VideoClickListener implements View.OnClickListener{
    public final VideoModel item;
    public final VideoAdapter adapter;
    /**
     * 0 is the grid card, 1 the grid option icon, 2 the list row and any other value the list
     * option area, as assigned in onBindViewHolder.
     */
    public final int type;

    public VideoClickListener(VideoAdapter videoAdapter, VideoModel videoModel, int i) {
        this.type = i;
        this.adapter = videoAdapter;
        this.item = videoModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        VideoModel videoModel = this.item;
        VideoAdapter videoAdapter = this.adapter;
        switch (i) {
            case 0:
                b_2.p(videoAdapter, "this$0");
                b_2.p(videoModel, "$item");
                Function1 obj = videoAdapter.onItemClickListener;
                if (obj != null) {
                    obj.invoke(videoModel);
                    return;
                }
                return;
            case 1:
                b_2.p(videoAdapter, "this$0");
                b_2.p(videoModel, "$item");
                Function1 obj2 = videoAdapter.onOptionClickListener;
                if (obj2 != null) {
                    obj2.invoke(videoModel);
                    return;
                }
                return;
            case 2:
                int i2 = ListViewHolder.defaultType;

                b_2.p(videoAdapter, "this$0");
                b_2.p(videoModel, "$item");
                Function1 obj3 = videoAdapter.onItemClickListener;
                if (obj3 != null) {
                    obj3.invoke(videoModel);
                    return;
                }
                return;
            default:
                int i3 = ListViewHolder.defaultType;

                b_2.p(videoAdapter, "this$0");
                b_2.p(videoModel, "$item");
                Function1 obj4 = videoAdapter.onOptionClickListener;
                if (obj4 != null) {
                    obj4.invoke(videoModel);
                    return;
                }
                return;
        }
    }
}
