/*
 * Lists all rows of TABLE_FOLDER_VIDEOS as folders. onCreateView inflates the folder layout into a
 * ToolbarBinding. onViewCreated then sets the empty-state text, attaches a MediaListAdapter to the
 * RecyclerView, and observes a Room LiveData of the rows sorted by folderName. Adapter item events
 * are routed to an ActionCallback once the adapter exists. binding must be set by onCreateView
 * before onViewCreated runs, or onViewCreated stops at a throw-null guard.
 */
package app.videos.ui;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.mainactivity.actions.BaseMediaActivity;
import app.ads.CallbackAdapter;
import app.ui.binding.NoDataBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.callbacks.ActionCallback;
import app.media.folders.DatabaseProvider;
import app.media.folders.FolderQuery;
import app.soundeffects.MediaListAdapter;
import app.video.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import musicplayer.mp3player.audioplayer.R;

public final class VideoFoldersFragment extends BaseFragment {

    public MediaListAdapter folderAdapter;

    /**
     * A ToolbarBinding is reused for this layout; root is read as the NoDataBinding and titleView
     * as the RecyclerView.
     */
    public ToolbarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q8.b_2.p(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_videos_folder, container, false);
        // id tracks the view being looked up, so the final exception names the first missing one.
        int id = R.id.layout_no_video_found;
        View noVideoView = com.bumptech.glide.e_2.s(id, inflate);
        if (noVideoView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noVideoView);
            id = R.id.recView;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.s(id, inflate);
            if (recyclerView != null) {
                id = R.id.tv_total_folders;
                TextView textView = (TextView) com.bumptech.glide.e_2.s(id, inflate);
                if (textView != null) {
                    this.binding = new ToolbarBinding((ConstraintLayout) inflate, noDataBinding, recyclerView, textView, 1);
                    return this.binding.getRoot();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        q8.b_2.p(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ToolbarBinding binding = this.binding;
        if (binding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((NoDataBinding) binding.root).emptyText.setText(String.valueOf(getString(R.string.no_folder_found)));

        // A new adapter replaces any from an earlier view, and it is attached to the RecyclerView
        // right after the layout manager.
        folderAdapter = new MediaListAdapter(5);

        ToolbarBinding binding2 = this.binding;
        if (binding2 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((RecyclerView) binding2.titleView).setLayoutManager(new LinearLayoutManager(getContext()));
        ToolbarBinding binding3 = this.binding;
        if (binding3 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((RecyclerView) binding3.titleView).setAdapter(folderAdapter);

        BaseMediaActivity activity = this.videosActivity;
        // Without an activity or a DatabaseProvider nothing is observed, and the folder list gets
        // no data here.
        if (activity != null) {
            DatabaseProvider provider = activity.getMusicRoomDataBase().getDatabaseProvider();

            if (provider != null) {
                // The query has no parameters, so the argument count is 0; rows come back sorted
                // by folderName ascending, for example Camera before Downloads.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_FOLDER_VIDEOS ORDER BY folderName ASC", 0);

                // Reruns on changes to either table, outside a transaction, using FolderQuery with
                // mode 0.
                LiveData liveData = ((RoomDatabase) provider.database).getInvalidationTracker().createLiveData(new String[]{"table_videos", "TABLE_FOLDER_VIDEOS"}, false, new FolderQuery(provider, query, 0));

                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

                // Bound to the view lifecycle, so results stop arriving after the view is
                // destroyed; they go to FolderListCallback variant 1.
                liveData.observe(viewLifecycleOwner, new CallbackAdapter(26, new FolderListCallback(this, 1)));
            }

        }

        MediaListAdapter mediaListAdapter = folderAdapter;
        if (mediaListAdapter != null) {
            // Adapter item events go to ActionCallback variant 6.
            mediaListAdapter.itemListener = new ActionCallback(this, 6);
        }

    }

    @Override
    public void onResume() {
        // Only defers to the inherited onResume.
        super.onResume();
    }
}
