/*
 * Builds the library search screen, where one adapter shows songs, albums, artists and folders and
 * sends its click callbacks back to this fragment. onViewCreated attaches five LiveData observers
 * with the view lifecycle owner. Four come from the Room DAOs for songs, albums, artists and
 * folders, and one watches liveQuery; each is handed to a LibraryListObserver with an index from 0
 * to 4. Event-bus subscriptions and theme jobs are added to the shared subscriptions list, and the
 * three toolbar buttons each get a SearchBarClickListener by action index. onCreateView must set
 * the binding first, because every read of it throws when it is null.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import albums.ClickActions;
import app.analytics.Analytics;
import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.ConstantLambda;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NoDataBinding;
import app.ui.binding.SearchBinding;
import app.callbacks2.CallbackDispatcher;
import checks.Checks;
import app.playlist.EventType;
import app.playlist.UiHelpersKt;
import app.core.ResourceMapper;
import app.db.dao.AlbumDao;
import app.db.dao.ArtistDaoImpl;
import app.db.dao.FolderDao;
import app.db.dao.SongDao;
import app.db.dao.SongQueryTask;
import app.dialog.CurrentSongUpdater;
import app.background.tasks.ActionHandler;
import app.ads.CallbackAdapter;
import androidx.room.RoomSQLiteQuery;
import kotlin.Lazy;
import app.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

public final class SearchFragment extends BaseFragmentX {
    public static final int BASE_ID;
    public List dataList;
    public SearchResultsAdapter adapter;
    public SearchBinding binding;
    public int position;
    public String query = "";
    /**
     * Observed by LibraryListObserver index 4 in onViewCreated; values set here reach that
     * observer only while the view's lifecycle is active.
     */
    public final MutableLiveData liveQuery = new MutableLiveData();
    /** The library lists the search filters, the songs last loaded, and how many lists have reported. */
    public final SearchResults results = new SearchResults(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
    public List songs;
    public int selectedIndex;

    /**
     * Returns the same results instance on every call, so callers share one object with this
     * fragment.
     */
    public final SearchResults getOwner() {
        return results;
    }
    /**
     * ConstantLambda.instance22 builds the view model only on the first getSearchViewModel call,
     * and the same instance is returned after that.
     */
    public final Lazy viewModelLazy = Checks.lazyOf(ConstantLambda.instance22);

    static {
        BASE_ID = 0;
    }

    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(inflater, "inflater");
        SearchBinding inflate = SearchBinding.inflate(inflater, viewGroup);
        this.binding = inflate;
        // Stores the binding before returning its root, because onViewCreated depends on this
        // field being set.
        return inflate.root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = this.context;
        if (context != null) {
            // Logged only when a Context is available.
            Analytics.logEvent(context, "search_activity_main_created");
        }
        SearchBinding searchBinding = this.binding;
        // The binding is set in onCreateView, so this check throws only if onViewCreated runs
        // without it; each later re-read repeats the same guard.
        if (searchBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        searchBinding.textViewSongName.setText(getText(R.string.search_songs_from_youtube));
        SearchBinding searchBinding2 = this.binding;
        if (searchBinding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((ConstraintLayout) searchBinding2.container).setOnClickListener(new ClickActions(27));
        BaseMediaActivity mainActivity = this.mainActivity;
        if (mainActivity != null) {
            mainActivity.startTime = System.currentTimeMillis();
        }
        SearchBinding searchBinding3 = this.binding;
        if (searchBinding3 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        LinearLayout llProgressBar = ((LoaderBinding) searchBinding3.progressLayout).loaderView;
        Checks.checkNotNullExpressionValue(llProgressBar, "llProgressBar");
        // The screen starts with the loader shown and the no-data layout hidden.
        AndroidUtils.show(llProgressBar);
        SearchBinding searchBinding4 = this.binding;
        if (searchBinding4 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        LinearLayout noDataFoundLayout = ((NoDataBinding) searchBinding4.noDataLayout).contentLayout;
        Checks.checkNotNullExpressionValue(noDataFoundLayout, "noDataFoundLayout");
        AndroidUtils.hide(noDataFoundLayout);
        Context context2 = this.context;
        if (context2 != null) {
            ConstraintLayout toolbar = (ConstraintLayout) searchBinding4.container;
            Checks.checkNotNullExpressionValue(toolbar, "toolbar");
            UiHelpersKt.setTopMargin(context2, toolbar, 0);
        }
        Context context3 = this.context;
        if (context3 != null) {
            ImageView ivThemeSearch = (ImageView) searchBinding4.ivThemeSearch;
            Checks.checkNotNullExpressionValue(ivThemeSearch, "ivThemeSearch");
            UiHelpersKt.loadThemeImage(context3, ivThemeSearch);
        }
        Context context4 = this.context;
        SearchResultsAdapter searchResultsAdapter;
        if (context4 != null) {
            // Without a Context, no adapter is made: the field stays null, every callback
            // assignment below is skipped, and the list receives a null adapter.
            searchResultsAdapter = new SearchResultsAdapter(context4, getMusicRoomDataBase());
        } else {
            searchResultsAdapter = null;
        }
        this.adapter = searchResultsAdapter;
        if (searchResultsAdapter != null) {
            // Songs, albums and folders share LibraryItemClickHandler and are told apart by index
            // 0, 1 and 2, while artists use ArtistClickListener instead.
            searchResultsAdapter.songCallback = new LibraryItemClickHandler(this, 0);
        }
        if (searchResultsAdapter != null) {
            searchResultsAdapter.albumCallback = new LibraryItemClickHandler(this, 1);
        }
        if (searchResultsAdapter != null) {
            searchResultsAdapter.artistCallback = new ArtistClickListener(this);
        }
        if (searchResultsAdapter != null) {
            searchResultsAdapter.folderCallback = new LibraryItemClickHandler(this, 2);
        }
        SearchBinding searchBinding5 = this.binding;
        if (searchBinding5 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) searchBinding5.rvList).setAdapter(searchResultsAdapter);
        SearchBinding searchBinding6 = this.binding;
        if (searchBinding6 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) searchBinding6.rvList).addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 3));
        SongDao songDao = getMusicRoomDataBase().songDao();
        if (songDao != null) {
            // The query has zero bind arguments and returns all songs, newest createdDateWithLong
            // first.
            RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_SONG order by createdDateWithLong desc", 0);
            // The invalidation tracker watches TABLE_SONG, so the LiveData re-runs the query
            // whenever that table changes while it is observed; false means the query is not run
            // inside a transaction.
            LiveData songsLiveData = songDao.database.getInvalidationTracker().createLiveData(new String[]{"TABLE_SONG"}, false, new SongQueryTask(songDao, sqlQuery, 3));
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            LibraryListObserver observer = new LibraryListObserver(this, 0);
            // Observer index 0 receives the song list; all five observers are wrapped with the
            // same CallbackAdapter code, 21.
            songsLiveData.observe(viewLifecycleOwner, new CallbackAdapter(21, observer));
        }
        AlbumDao albumDao = getMusicRoomDataBase().albumDao();
        if (albumDao != null) {
            LiveData allAlbums = albumDao.getAllAlbums();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            LibraryListObserver observer2 = new LibraryListObserver(this, 1);
            // Observer index 1 receives the album list.
            allAlbums.observe(viewLifecycleOwner2, new CallbackAdapter(21, observer2));
        }
        ArtistDaoImpl artistDao = getMusicRoomDataBase().artistDao();
        if (artistDao != null) {
            LiveData observeArtists = artistDao.observeArtists();
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            LibraryListObserver observer3 = new LibraryListObserver(this, 2);
            // Observer index 2 receives the artist list.
            observeArtists.observe(viewLifecycleOwner3, new CallbackAdapter(21, observer3));
        }
        FolderDao folderDao = getMusicRoomDataBase().folderDao();
        if (folderDao != null) {
            LiveData observeAllFolders = folderDao.observeAllFolders();
            LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
            LibraryListObserver observer4 = new LibraryListObserver(this, 3);
            // Observer index 3 receives the folder list; each DAO block is skipped if its DAO is
            // null.
            observeAllFolders.observe(viewLifecycleOwner4, new CallbackAdapter(21, observer4));
        }
        LiveData queryLiveData = this.liveQuery;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        LibraryListObserver observer5 = new LibraryListObserver(this, 4);
        // Observer index 4 receives each new value of liveQuery and needs no DAO.
        queryLiveData.observe(viewLifecycleOwner5, new CallbackAdapter(21, observer5));
        SearchResultsAdapter listener = this.adapter;
        // Each handler is registered for one event type, and the returned subscription is kept in
        // the shared list. The song-update and play-pause handlers receive the adapter, which is
        // null when no Context was available.
        getSubscriptions().add(com.bumptech.glide.f_2.G(EventType.SONG_UPDATE, new ActionHandler(listener, 19)));
        getSubscriptions().add(com.bumptech.glide.f_2.G(EventType.SONG_RENAME, ResourceMapper.renameHandler));
        getSubscriptions().add(com.bumptech.glide.f_2.G(EventType.UPDATE_CURRENT_PLAYING_SONG, new CurrentSongUpdater(this, 1)));
        getSubscriptions().add(com.bumptech.glide.f_2.G(EventType.UI_PLAY_PAUSE, new CallbackDispatcher(7, this, listener)));
        // Action 1 goes back, action 2 clears searchEdit, and action 0 opens YoutubeSearch with
        // the text in searchText.
        SearchBinding searchBinding7 = this.binding;
        if (searchBinding7 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((LinearLayout) searchBinding7.backButton).setOnClickListener(new SearchBarClickListener(this, 1));
        SearchBinding searchBinding8 = this.binding;
        if (searchBinding8 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((ImageView) searchBinding8.btnCancel).setOnClickListener(new SearchBarClickListener(this, 2));
        SearchBinding searchBinding9 = this.binding;
        if (searchBinding9 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((ConstraintLayout) searchBinding9.ytSearch).setOnClickListener(new SearchBarClickListener(this, 0));
        Context context5 = this.context;
        // Theme jobs need a Context and are skipped without one.
        if (context5 != null) {
            ArrayList subscriptions = getSubscriptions();
            SearchBinding searchBinding10 = this.binding;
            if (searchBinding10 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ImageView ivThemeSearch2 = (ImageView) searchBinding10.ivThemeSearch;
            Checks.checkNotNullExpressionValue(ivThemeSearch2, "ivThemeSearch");
            UiHelpersKt.addThemeEventJobs(context5, subscriptions, ivThemeSearch2);
        }
    }
}
