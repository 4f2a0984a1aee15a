/*
 * Shows the playlists and the recently played songs on one screen. onCreateView binds five
 * required child views by hand and, if one is absent, fails with the resource name of that id.
 * onViewCreated then creates a PlaylistAdapter over the music database and feeds it from two Room
 * LiveData queries tied to the view lifecycle. Playlist results reload when the playlist, song or
 * cross-reference tables change, and recently played results reload when their own table changes.
 * Each result goes to a PlaylistNameObserver in a different mode.
 */
package app.playlist2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.db.dao.DaoQueryCallable;
import app.db.dao.PlaylistSongDao;
import app.db.dao.SongListQuery;
import app.db.dao.SongQueryHelper;
import app.ads.CallbackAdapter;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NativeAdContainerBinding;
import app.ui.binding.NoDataBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs;

import kotlin.Lazy;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import app.support.KtChecks;
import app.mainactivity.actions.ConstantLambda;

public final class PlaylistListFragment extends BaseFragmentX {
    public NativeAdContainerBinding binding;

    public PlaylistAdapter playlistAdapter;
    /**
     * Built from ConstantLambda.instance17 on the first access and reused afterwards, so all
     * getPlaylists callers share one list.
     */
    public final Lazy playlistsLazy = KtChecks.lazy(ConstantLambda.instance17);
    public final Lazy recentLazy = KtChecks.lazy(ConstantLambda.instance16);

    /**
     * Static form of getPlaylists for callers that hold only the fragment; it returns the same
     * lazily built instance on every call.
     */
    public static final ArrayList getPlaylists(PlaylistListFragment fragment) {
        return (ArrayList) fragment.playlistsLazy.getValue();
    }

    /** The rows the adapter shows: three header items, then the playlists (read by PlaylistNameObserver). */
    public final ArrayList getPlaylists() {
        return getPlaylists(this);
    }

    /** Placeholder row for the new-playlist tile and the built-in lists at the top. */
    public final PlaylistWithSongs headerItem = new PlaylistWithSongs(null, null);

    /**
     * Null until onViewCreated has run.
     */
    public final PlaylistAdapter getAdapter() {
        return playlistAdapter;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KtChecks.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_playlist, container, false);
        // id is moved forward before each lookup, so when a lookup fails it still holds that
        // view's id; for example, if rvList is absent the error names R.id.rvList.
        int id = R.id.banner_add_container;
        FrameLayout bannerAddContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (bannerAddContainer != null) {
            id = R.id.include_progress;
            View includeProgress = ViewBindings.findChildViewById(root, id);
            if (includeProgress != null) {
                // The progress include and the no-data include are wrapped in their own bindings
                // before the outer binding is built.
                LoaderBinding includeProgressBinding = LoaderBinding.bindLoaderAlt(includeProgress);
                id = R.id.rvList;
                RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (rvList != null) {
                    id = R.id.tvNoDataFound;
                    View noDataFound = ViewBindings.findChildViewById(root, id);
                    if (noDataFound != null) {
                        NoDataBinding noDataBinding = NoDataBinding.bind(noDataFound);
                        id = R.id.tvTotalSongs;
                        TextView tvTotalSongs = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvTotalSongs != null) {
                            binding = new NativeAdContainerBinding((ConstraintLayout) root, bannerAddContainer, includeProgressBinding, rvList, noDataBinding, tvTotalSongs, 0);
                            ConstraintLayout root2 = binding.getRootLayout();
                            KtChecks.checkNotNullExpressionValue(root2, "getRoot(...)");
                            return root2;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five nested null checks fails.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KtChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made each time the view is created, replacing any adapter from an
        // earlier view.
        this.playlistAdapter = new PlaylistAdapter(getMusicRoomDataBase());
        ((RecyclerView) binding.musicControlLayout).setAdapter(this.playlistAdapter);
        ((RecyclerView) binding.musicControlLayout).setItemAnimator((RecyclerView.ItemAnimator) null);
        PlaylistAdapter playlistAdapterRef = this.playlistAdapter;
        if (playlistAdapterRef != null) {
            playlistAdapterRef.clickHandler = new HomeItemClickHandler(this);
        }
        PlaylistSongDao playlistDao = getMusicRoomDataBase().playlistSongDao();
        if (playlistDao != null) {
            // No bind arguments are needed because the SQL has no placeholders; the callable runs
            // the query again each time the tracker reports a change.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_playlist", 0);
            // false means the query does not run inside a transaction. The LiveData reruns when
            // any of the three listed tables changes, although the SQL names only table_playlist.
            LiveData listLiveData = ((RoomDatabase) playlistDao.database).getInvalidationTracker()
                    .createLiveData(new String[]{"table_song_pl_cross_ref", "table_song", "table_playlist"}, false,
                            new DaoQueryCallable(playlistDao, query, 2));
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            PlaylistNameObserver playlistsAction = new PlaylistNameObserver(this, 2);
            // Tied to the view lifecycle, so results stop once the view is destroyed and a
            // recreated view observes afresh.
            listLiveData.observe(viewLifecycleOwner, new CallbackAdapter(17, playlistsAction));
        }
        SongQueryHelper recentDao = getMusicRoomDataBase().recentPlayedDao();
        if (recentDao != null) {
            RoomSQLiteQuery query2 = RoomSQLiteQuery.acquire("SELECT * FROM table_recent_played", 0);
            // Watches only table_recent_played, so changes to songs or playlists do not trigger a
            // reload here.
            LiveData listLiveData2 = ((RoomDatabase) recentDao.database).getInvalidationTracker()
                    .createLiveData(new String[]{"table_recent_played"}, false, new SongListQuery(recentDao, query2, 1));
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            PlaylistNameObserver recentAction = new PlaylistNameObserver(this, 3);
            listLiveData2.observe(viewLifecycleOwner2, new CallbackAdapter(17, recentAction));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
