/*
 * Click handler that the folder-videos screen attaches to two views, with action choosing what
 * happens: 0 opens a video selection over the adapter's current items, and any other value
 * triggers the activity's back navigation.
 */
package app.videos.ui;

import app.playlist.UiHelpersKt;
import app.ui.sorting.VideoAdapter;

import android.view.View;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

public final class FolderActionClickListener implements View.OnClickListener {

    public final int action;

    public final FolderVideosFragment owner;

    public FolderActionClickListener(FolderVideosFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        FolderVideosFragment owner = this.owner;
        switch (action) {
            case 0:
                int folderIndex = FolderVideosFragment.DEFAULT_INDEX;
                q8.b_2.p(owner, "this$0");
                VideosActivity videosActivity = owner.videosActivity;
                // Both branches do nothing when owner.videosActivity is null.
                if (videosActivity != null) {
                    VideoAdapter videoAdapter = owner.videosAdapter;
                    // If the adapter was never created, the throw null raises a
                    // NullPointerException.
                    if (videoAdapter == null) {
                        q8.b_2.r0("adapterVideos");
                        throw null;
                    }
                    ArrayList videos = videoAdapter.items;
                    // Null items are replaced by an empty list, so openVideoSelection always
                    // receives a non-null list.
                    if (videos == null) {
                        videos = new ArrayList();
                    }
                    UiHelpersKt.openVideoSelection(videosActivity, videos, null, true);

                    return;
                }
                return;
            default:
                int backIndex = FolderVideosFragment.DEFAULT_INDEX;
                q8.b_2.p(owner, "this$0");
                VideosActivity videosActivity2 = owner.videosActivity;
                if (videosActivity2 != null) {
                    videosActivity2.onBackPressed();

                    return;
                }
                return;
        }
    }
}
