/*
 * Lists folders flagged as hidden. onCreateView binds the layout's required children into a
 * CardItemBinding or throws naming the first missing ID. onViewCreated styles the toolbar and
 * theme, logs an analytics event, attaches a MediaListAdapter and observes a Room query for hidden
 * folders. That query's LiveData runs again whenever hidden_songs_table or table_folder changes,
 * and it is observed only for the view's lifetime.
 */
package app.folders;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.ads.CallbackAdapter;
import app.background.tasks.ActionHandler;
import app.callbacks.ScreenActionDispatcher;
import app.db.dao.FolderDao;
import app.db.dao.FolderQueryCallable;
import app.playlist.UiHelpersKt;
import app.soundeffects.MediaListAdapter;
import app.ui.binding.CardItemBinding;
import app.ui.binding.NoDataBinding;
import app.ui.binding.ToolbarBinding;

import albums.ClickActions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.jgabrielfreitas.core.BlurImageView;

import app.analytics.Analytics;

import intrinsics.Intrinsics;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

public final class HiddenFoldersFragment extends BaseFragmentX {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    /**
     * Assigned only in onCreateView; onViewCreated dereferences it without a check, so it must run
     * after inflation.
     */
    public CardItemBinding binding;

    /**
     * Created in onViewCreated; its actions are dispatched through ScreenActionDispatcher with
     * code 7.
     */
    public MediaListAdapter adapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar margin and theme image need a context, so each step is skipped when it is null.
        if (context != null) {
            ConstraintLayout toolbar = (ConstraintLayout) ((ToolbarBinding) binding.holder).btnBack;
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            UiHelpersKt.setTopMargin(context, toolbar, 0);
        }

        if (context != null) {
            BlurImageView ivThemeRecent = (BlurImageView) binding.imageView;
            Intrinsics.checkNotNullExpressionValue(ivThemeRecent, "ivThemeRecent");
            UiHelpersKt.loadThemeImage(context, ivThemeRecent);
        }

        if (context != null) {
            // Logged on every view creation, including when the view is recreated after a
            // configuration change.
            Analytics.logEvent(context, "hidden_folders_activity_started");
        }

        adapter = new MediaListAdapter(1);
        adapter.setActionListener(new ScreenActionDispatcher(this, 7));
        ((RecyclerView) binding.pagerHolder).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.pagerHolder).setAdapter(adapter);
        FolderDao folderDao = getMusicRoomDataBase().folderDao();
        if (folderDao != null) {
            // The argument count is 0 because the SQL has no placeholders; isHidden =1 selects
            // only flagged folders.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from table_folder where isHidden =1", 0);
            // Room reruns the callable on a background thread whenever either named table is
            // invalidated; false means the query is not wrapped in a transaction.
            LiveData hiddenFolders = ((RoomDatabase) folderDao.self).getInvalidationTracker().createLiveData(new String[]{"hidden_songs_table", "table_folder"}, false, new FolderQueryCallable(folderDao, query, 0));
            // Results reach ActionHandler with code 26 through CallbackAdapter; observing with the
            // view lifecycle owner stops delivery once the view is destroyed.
            hiddenFolders.observe(getViewLifecycleOwner(), new CallbackAdapter(8, new ActionHandler(this, 26)));
        }

        // Root and empty-state layout get their own ClickActions codes, 9 and 10.
        binding.getRootLayout().setOnClickListener(new ClickActions(9));

        ((NoDataBinding) binding.listHolder).contentLayout.setOnClickListener(new ClickActions(10));

        ((LinearLayout) ((ToolbarBinding) binding.holder).titleView).setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 11));

        ((TextView) ((ToolbarBinding) binding.holder).subtitle).setText(getString(R.string.hidden_folders));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_hidden_folders, container, false);

        // i tracks the ID being looked up, so the first null lookup leaves it set for the
        // exception message; a missing totalSongs, for example, ends the message with that
        // resource name.
        int i = R.id.cl_total_songs;
        ConstraintLayout clTotalSongs = (ConstraintLayout) e_2.s(i, inflate);

        if (clTotalSongs != null) {
            i = R.id.include_toolbar;
            View toolbarView = e_2.s(i, inflate);

            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);

                i = R.id.iv_theme_recent;
                BlurImageView ivThemeRecent = (BlurImageView) e_2.s(i, inflate);

                if (ivThemeRecent != null) {
                    i = R.id.no_music_found;
                    View noMusicView = e_2.s(i, inflate);

                    if (noMusicView != null) {
                        NoDataBinding noDataBinding = NoDataBinding.bind(noMusicView);

                        i = R.id.rv_list;
                        RecyclerView rvList = (RecyclerView) e_2.s(i, inflate);

                        if (rvList != null) {
                            i = R.id.totalSongs;
                            TextView totalSongs = (TextView) e_2.s(i, inflate);

                            if (totalSongs != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // top element must be one.
                                binding = new CardItemBinding((ConstraintLayout) inflate, clTotalSongs, toolbarBinding, ivThemeRecent, noDataBinding, rvList, totalSongs, 3);
                                return binding.getRootLayout();
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the message names the resource ID left in
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
