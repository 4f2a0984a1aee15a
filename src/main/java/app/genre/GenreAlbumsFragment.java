/*
 * Shows genres from the Room database in a RecyclerView laid out as either a grid or a list.
 * onCreateView inflates and stores the binding. onViewCreated then attaches a new GenreAdapter,
 * picks the layout manager, adapter view type, toggle button state and padding from the saved
 * GRID_GENRE span, and starts observing a live genre query whose results go to a
 * GenreCountUpdater. Both layout managers are created lazily on first use and kept across view
 * recreation, which is why onDestroyView detaches the current one. A subscription for song rename
 * or delete events is also added.
 */
package app.genre;

import app.ads.CallbackAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentAlbumsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import lambdas.EventCallbacks;
import app.db.dao.GenreDao;
import app.db.dao.GenreWithSongsCallable;
import kotlin.Lazy;
import albums.AlbumsFragment;
import listeners.ClickCallback;
import app.playlist.EventType;
import app.playlist.UiHelpersKt;
import app.prefs2.AppSettings;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

public final class GenreAlbumsFragment extends BaseFragmentX {
    /**
     * Equals the adapter viewType set for the list layout; the grid layout uses 1.
     */
    public static final int LIST_MODE = 0;

    public GenreAdapter adapter;
    public FragmentAlbumsBinding binding;
    /**
     * Each manager is built by GenrePanelAction on the first getValue() call and then reused. It
     * lives on the fragment rather than the view, so the same instance is reattached to every new
     * RecyclerView.
     */
    public final Lazy linearLayoutManager = LazyKt.lazy(new GenrePanelAction(this, 1));
    public final Lazy gridLayoutManager = LazyKt.lazy(new GenrePanelAction(this, 0));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The binding must be stored before onViewCreated runs, because every step there reads it
        // and throws if it is still unset.
        FragmentAlbumsBinding inflate = FragmentAlbumsBinding.inflate(inflater, container);
        this.binding = inflate;
        FrameLayout root = inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // A RecyclerView rejects a LayoutManager that is still attached to another RecyclerView,
        // so the kept lazy instance is detached here and the next view can take it again.
        binding.rvAlbums.setLayoutManager(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A fresh adapter is built for each view and holds the fragment's Room database.
        GenreAdapter newAdapter = new GenreAdapter(getMusicRoomDataBase());
        this.adapter = newAdapter;
        FragmentAlbumsBinding fragmentAlbumsBinding = this.binding;
        // The Kotlin helper throws when binding is unset, so the throw after it only satisfies the
        // compiler and never runs; every later read repeats this pattern.
        if (fragmentAlbumsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAlbumsBinding.rvAlbums.setAdapter(newAdapter);

        FragmentAlbumsBinding initialBinding = this.binding;
        if (initialBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The grid manager is attached before initViews and may be replaced just below by the
        // saved mode; for a saved span of 1 the same instance is simply set again.
        initialBinding.rvAlbums.setLayoutManager((RecyclerView.LayoutManager) gridLayoutManager.getValue());
        initViews();
        // Only a saved span of exactly 1 selects the grid, with viewType 1, a selected toggle and
        // wide padding. Any other value, for example 2, takes the list branch with viewType 0, an
        // unselected toggle and narrow padding.
        if (AppSettings.getGridSpan("GRID_GENRE") == 1) {
            FragmentAlbumsBinding gridBinding = this.binding;
            if (gridBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gridBinding.rvAlbums.setLayoutManager((RecyclerView.LayoutManager) gridLayoutManager.getValue());
            GenreAdapter gridAdapter = this.adapter;
            if (gridAdapter != null) {
                gridAdapter.viewType = 1;
            }
            FragmentAlbumsBinding gridButtonBinding = this.binding;
            if (gridButtonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gridButtonBinding.btnChangeLayout.setSelected(true);
            FragmentAlbumsBinding gridPaddingBinding = this.binding;
            if (gridPaddingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView rvAlbums = gridPaddingBinding.rvAlbums;
            Intrinsics.checkNotNullExpressionValue(rvAlbums, "rvAlbums");
            UiHelpersKt.setWideHorizontalPadding(rvAlbums);
        } else {
            FragmentAlbumsBinding listBinding = this.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding.rvAlbums.setLayoutManager((RecyclerView.LayoutManager) linearLayoutManager.getValue());
            GenreAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.viewType = 0;
            }
            FragmentAlbumsBinding listButtonBinding = this.binding;
            if (listButtonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listButtonBinding.btnChangeLayout.setSelected(false);
            FragmentAlbumsBinding listPaddingBinding = this.binding;
            if (listPaddingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView rvAlbums2 = listPaddingBinding.rvAlbums;
            Intrinsics.checkNotNullExpressionValue(rvAlbums2, "rvAlbums");
            UiHelpersKt.setNarrowHorizontalPadding(rvAlbums2);
        }
        GenreAdapter genreAdapter = this.adapter;
        if (genreAdapter != null) {
            genreAdapter.itemClickListener = new ClickCallback(this, 9);
        }

        FragmentAlbumsBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        com.applovin.mediation.nativeAds.a_2 clickListener = new com.applovin.mediation.nativeAds.a_2(this, 12);
        buttonBinding.btnChangeLayout.setOnClickListener(clickListener);
        // When genreDao is null, no query is observed.
        final GenreDao genreDao = getMusicRoomDataBase().genreDao();
        if (genreDao != null) {
            // Genres other than "unknown", re-queried whenever songs or genres change.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_GENRE where genreName not like? ORDER BY genreName ASC", 1);
            // The single placeholder is bound to "unknown". With no wildcard, SQLite LIKE compares
            // the whole name, case-insensitively for ASCII, so "Unknown" is excluded as well.
            query.bindString(1, "unknown");
            // The false argument runs the query outside a transaction. The resulting LiveData is
            // observed with the view lifecycle owner, so updates stop when the view is destroyed
            // and start again with the next view.
            LiveData genres = BaseFragmentX.observeSource(((RoomDatabase) genreDao.database).getInvalidationTracker()
                    .createLiveData(new String[]{"table_song", "TABLE_GENRE"}, false, new GenreWithSongsCallable(genreDao, query, 0)), null);
            genres.observe(getViewLifecycleOwner(), new CallbackAdapter(12, new GenreCountUpdater(this, 1)));
        }

        // This runs on every onViewCreated, so each recreated view adds another entry to
        // getSubscriptions().
        getSubscriptions().add(com.bumptech.glide.f_2.G(EventType.SONG_RENAME_OR_DELETE, EventCallbacks.SONG_RENAME_OR_DELETE));
    }

    /** Sets up the list's index bar; the adapter is its SectionIndexer. */
    private void initViews() {
        // Reads binding directly, so it must run after onCreateView; onViewCreated calls it once
        // the adapter is attached.
        AlbumsFragment.setupIndexBar(binding.rvAlbums);
    }
}
