/*
 * Shows the videos of a single folder. onCreateView inflates the layout and gathers its views into
 * a FolderItemBinding. onViewCreated then fills the toolbar subtitle from the folder_name
 * argument, puts a VideoAdapter in the RecyclerView, and observes a Room LiveData query for rows
 * whose folderPath equals the folder_key argument. Click handlers on a button, the toolbar title
 * and the adapter items are attached last. binding and videosAdapter are set by these two
 * callbacks in that order, and reading either one before then reaches the throw-null guards.
 */
package app.videos.ui;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.mainactivity.actions.BaseMediaActivity;
import app.ads.CallbackAdapter;
import app.ui.binding.FolderItemBinding;
import app.ui.binding.NoDataBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.callbacks.ActionCallback;
import app.media.folders.DatabaseProvider;
import app.media.folders.FolderQuery;
import app.playlist.UiHelpersKt;
import app.songs.ActionClickListener;
import app.ui.sorting.VideoAdapter;
import app.video.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jgabrielfreitas.core.BlurImageView;

import musicplayer.mp3player.audioplayer.R;

public final class FolderVideosFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; later code reads its fields back with casts, and the cast types
     * show which view each field holds.
     */
    public FolderItemBinding binding;

    public VideoAdapter videosAdapter;

    /**
     * Empty by default; onViewCreated always stores a non-null string here, because a missing
     * folder_key argument becomes the empty string.
     */
    public String folderPath = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q8.b_2.p(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_videos_list_details, container, false);
        // id is updated before each lookup, so when a result is null the exception at the end
        // names that view's resource.
        int id = R.id.btn_selection;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.s(id, inflate);
        if (linearLayout != null) {
            id = R.id.cl_total_songs;
            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.e_2.s(id, inflate);
            if (constraintLayout != null) {
                id = R.id.divider;
                View divider = com.bumptech.glide.e_2.s(id, inflate);
                if (divider != null) {
                    id = R.id.group_options;
                    Group group = (Group) com.bumptech.glide.e_2.s(id, inflate);
                    if (group != null) {
                        id = R.id.include_toolbar;
                        View toolbarView = com.bumptech.glide.e_2.s(id, inflate);
                        if (toolbarView != null) {
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                            id = R.id.iv_theme_recent;
                            BlurImageView blurImageView = (BlurImageView) com.bumptech.glide.e_2.s(id, inflate);
                            if (blurImageView != null) {
                                id = R.id.no_music_found;
                                View noMusicView = com.bumptech.glide.e_2.s(id, inflate);
                                if (noMusicView != null) {
                                    NoDataBinding noDataBinding = NoDataBinding.bind(noMusicView);
                                    id = R.id.rv_list;
                                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.s(id, inflate);
                                    if (recyclerView != null) {
                                        id = R.id.totalVideos;
                                        TextView textView = (TextView) com.bumptech.glide.e_2.s(id, inflate);
                                        if (textView != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the layout's top-level element must be one.
                                            this.binding = new FolderItemBinding((ConstraintLayout) inflate, linearLayout, constraintLayout, divider, group, toolbarBinding, blurImageView, noDataBinding, recyclerView, textView);
                                            return this.binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; the message uses getResourceName of
        // the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        q8.b_2.p(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Context context = this.context;
        // The blurred theme image is loaded only when the inherited context field is non-null;
        // btnOption holds that BlurImageView here, and all later setup runs either way.
        if (context != null) {
            FolderItemBinding binding = this.binding;
            if (binding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            BlurImageView blurImageView = (BlurImageView) binding.btnOption;
            q8.b_2.o(blurImageView, "ivThemeRecent");
            UiHelpersKt.loadThemeImage(context, blurImageView);
        }
        Bundle arguments = getArguments();
        // With no arguments, both reads give null and fall back to empty strings. For example, a
        // missing bundle gives folderPath "" and the query below then matches only rows stored
        // with an empty folderPath.
        String folderKey = arguments != null ? arguments.getString("folder_key", "") : null;
        String title = "";

        if (folderKey == null) {
            folderKey = "";
        }
        this.folderPath = folderKey;
        Bundle arguments2 = getArguments();
        String folderName = arguments2 != null ? arguments2.getString("folder_name", "") : null;
        if (folderName != null) {
            title = folderName;
        }
        FolderItemBinding binding2 = this.binding;
        if (binding2 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((TextView) ((ToolbarBinding) binding2.ivShow).subtitle).setText(title);
        // A new adapter is made each time the view is created, replacing the one from any earlier
        // view.
        this.videosAdapter = new VideoAdapter();
        FolderItemBinding binding3 = this.binding;
        if (binding3 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((RecyclerView) binding3.tvTotalSongs).setLayoutManager(new LinearLayoutManager(getContext()));
        VideoAdapter videoAdapter = this.videosAdapter;
        if (videoAdapter == null) {
            q8.b_2.r0("adapterVideos");
            throw null;
        }
        videoAdapter.layoutMode = 0;
        FolderItemBinding binding4 = this.binding;
        if (binding4 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((RecyclerView) binding4.tvTotalSongs).setAdapter(videoAdapter);

        BaseMediaActivity activity = this.videosActivity;
        // Without an activity or a DatabaseProvider nothing is observed, and the list gets no data
        // from this query.
        if (activity != null) {
            DatabaseProvider provider = activity.getMusicRoomDataBase().getDatabaseProvider();

            if (provider != null) {
                String path = this.folderPath;
                // The single ? placeholder is parameter 1 and is bound to folderPath before the
                // query is handed to FolderQuery.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_FOLDER_VIDEOS WHERE TABLE_FOLDER_VIDEOS.folderPath = ?", 1);

                if (path == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, path);
                }

                // Room's invalidation tracker reruns the query whenever table_videos or
                // TABLE_FOLDER_VIDEOS changes; false means the query does not run inside a
                // transaction.
                LiveData liveData = ((RoomDatabase) provider.database).getInvalidationTracker().createLiveData(new String[]{"table_videos", "TABLE_FOLDER_VIDEOS"}, false, new FolderQuery(provider, query, 1));

                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

                // Observing with the view lifecycle owner stops delivery once the view is
                // destroyed, so a recreated view registers its own observer instead of adding to
                // an old one.
                liveData.observe(viewLifecycleOwner, new CallbackAdapter(27, new VideoClickHandler(this, 2)));
            }

        }

        FolderItemBinding binding5 = this.binding;
        if (binding5 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        // Clicks on the root go to ActionClickListener with code 11.
        binding5.rootLayout.setOnClickListener(new ActionClickListener(11));
        FolderItemBinding binding6 = this.binding;
        if (binding6 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) binding6.guideline).setOnClickListener(new FolderActionClickListener(this, 0));
        VideoAdapter videoAdapter2 = this.videosAdapter;
        if (videoAdapter2 == null) {
            q8.b_2.r0("adapterVideos");
            throw null;
        }
        // Item taps and option taps go to VideoClickHandler variants 0 and 1; variant 2 is the
        // LiveData observer above.
        videoAdapter2.onItemClickListener = new VideoClickHandler(this, 0);
        videoAdapter2.onOptionClickListener = new VideoClickHandler(this, 1);

        FolderItemBinding binding7 = this.binding;
        if (binding7 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) ((ToolbarBinding) binding7.ivShow).titleView).setOnClickListener(new FolderActionClickListener(this, 1));
        VideoAdapter videoAdapter3 = this.videosAdapter;
        if (videoAdapter3 != null) {
            // Long presses go to ActionCallback variant 7; a missing adapter instead ends in throw
            // null.
            videoAdapter3.onItemLongClickListener = new ActionCallback(this, 7);
        } else {
            q8.b_2.r0("adapterVideos");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the inherited teardown.
        super.onDestroy();
    }

    public static final int DEFAULT_INDEX = 0;
}
