/*
 * Row click handler for a video list adapter. It reports the tapped video, its position and
 * whether it was already selected to the adapter's itemListener callback. The position is the one
 * captured when the listener was built, usually at bind time. The flag passed is 1 if the video
 * was selected at click time and 0 if not. When no itemListener is set, the click does nothing.
 */
package videoselect;

import android.view.View;

import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

import app.soundeffects.MediaListAdapter;

import kotlin.jvm.functions.Function3;

public final class VideoItemClickListener implements View.OnClickListener {

    public final int mode;
    public final VideoModel video;
    public final MediaListAdapter adapter;
    /**
     * Captured at construction; it is not re-read from the adapter at click time.
     */
    public final int position;

    public VideoItemClickListener(VideoModel videoModel, MediaListAdapter mediaListAdapter, int i10, int i11) {
        this.mode = i11;
        this.video = videoModel;
        this.adapter = mediaListAdapter;
        this.position = i10;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.mode;
        int i11 = this.position;
        MediaListAdapter mediaListAdapter = this.adapter;
        VideoModel videoModel = this.video;
        // Mode 0 and every other value run the same steps, so mode does not change the outcome.
        switch (i10) {
            case 0:
                q8.b_2.p(videoModel, "$this_with");
                q8.b_2.p(mediaListAdapter, "this$0");
                boolean isSelected = videoModel.isSelected();
                // The third callback argument carries the pre-click state. For example, tapping an
                // unselected video at position 4 invokes the callback with (video, 4, 0).
                Integer num = 1;
                if (isSelected) {
                    // itemListener is cast to Function3, so any other non-null value would throw a
                    // ClassCastException here.
                    Function3 function3 = (Function3) mediaListAdapter.itemListener;
                    if (function3 != null) {
                        function3.invoke(videoModel, Integer.valueOf(i11), num);
                        return;
                    }
                    return;
                }
                Function3 function32 = (Function3) mediaListAdapter.itemListener;
                if (function32 != null) {
                    function32.invoke(videoModel, Integer.valueOf(i11), 0);
                    return;
                }
                return;
            default:
                q8.b_2.p(videoModel, "$this_with");
                q8.b_2.p(mediaListAdapter, "this$0");
                boolean isSelected2 = videoModel.isSelected();
                Integer num2 = 1;
                if (isSelected2) {
                    Function3 function33 = (Function3) mediaListAdapter.itemListener;
                    if (function33 != null) {
                        function33.invoke(videoModel, Integer.valueOf(i11), num2);
                        return;
                    }
                    return;
                }
                Function3 function34 = (Function3) mediaListAdapter.itemListener;
                if (function34 != null) {
                    function34.invoke(videoModel, Integer.valueOf(i11), 0);
                    return;
                }
                return;
        }
    }
}
