/*
 * Shows one list screen whose content depends on the fragment_name argument: songs added in the
 * last month, most played songs, recently played songs, favourite songs, or artists or albums with
 * songs added in the last six days. onCreateView inflates the layout and gathers its views into a
 * PlayerBinding. onViewCreated then reads the name, creates the matching adapter and attaches it
 * with the shared lazy layout manager. It then observes a Room LiveData that keeps feeding the
 * list while the view lives. Click wiring comes last, so the adapter fields that ClickHandler
 * reads are already set. onDestroyView detaches the layout manager so the next view can take it.
 */
package app.foryou;

import androidx.room.RoomSQLiteQuery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import albums.AlbumAdapter;
import albums.ClickActions;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CallbackAdapter;
import app.artist2.ArtistAdapter;
import app.db.dao.AlbumDao;
import app.db.dao.AlbumSongsQuery;
import app.db.dao.ArtistDaoImpl;
import app.db.dao.ArtistSongsCallable;
import app.db.dao.LibraryDao;
import app.db.dao.SongDao;
import app.db.dao.SongQueryHelper;
import app.db.dao.SongQueryTask;
import app.folders.SongAdapter;
import app.mainactivity.actions.BaseMediaActivity;
import app.playlist.UiHelpersKt;
import app.ui.binding.NoDataBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AndroidUtils;

import com.bumptech.glide.e_2;
import com.jgabrielfreitas.core.BlurImageView;

import java.util.Calendar;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

public final class SongListDetailsFragment extends BaseFragmentX {
    /**
     * albumAdapter and artistAdapter are only assigned on the Recent Albums and Recent Artists
     * screens. onViewCreated attaches their item click handlers only when they are non-null.
     */
    public AlbumAdapter albumAdapter;
    public ArtistAdapter artistAdapter;
    /**
     * Assigned in onCreateView. Every read is followed by a null check ending in throw null, so
     * any use before the view exists fails at once.
     */
    public PlayerBinding binding;
    /**
     * The favourite-songs screen's adapter. It is the only one built with the extra Boolean
     * constructor argument.
     */
    public SongAdapter favouriteAdapter;
    /**
     * Copied from the fragment_name argument in onViewCreated. Both this class and ClickHandler
     * switch on its exact text, and a null or unmatched value leaves the list without an adapter.
     */
    public String fragmentName;
    /**
     * Built on first use and kept for the fragment's lifetime, so one layout manager instance
     * serves every view this fragment creates; see onDestroyView.
     */
    public final kotlin.Lazy layoutManager$delegate = q8.b_2.P(new LayoutManagerFactory(this, 1));
    /**
     * Shared by Most Played and Recently Played, because setupAdapter stores either screen's
     * adapter here.
     */
    public SongAdapter mostPlayedAdapter;
    /**
     * Only assigned on the Recent Songs screen.
     */
    public SongAdapter recentSongsAdapter;

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public SongListDetailsFragment() {
        // a second lazy value is created here but not kept
        q8.b_2.P(new LayoutManagerFactory(this, 0));
    }

    /**
     * The first call creates the manager through layoutManager$delegate; later calls return that
     * same instance.
     */
    public final RecyclerView.LayoutManager getLayoutManager() {
        return (RecyclerView.LayoutManager) this.layoutManager$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        // A RecyclerView layout manager can be attached to only one RecyclerView at a time. The
        // lazy manager outlives this view, so it is released here; otherwise attaching it to the
        // next view's RecyclerView would throw.
        PlayerBinding binding = this.binding;
        if (binding != null) {
            ((RecyclerView) binding.recycler).setLayoutManager(null);
        }
        super.onDestroyView();
    }

    /**
     * Builds the song adapter for Most Played (true) or Recently Played (false) and keeps it in
     * mostPlayedAdapter. It passes the flag to SongListClickHandler and attaches the adapter with
     * the shared layout manager. Requires binding, so it must run after onCreateView.
     */
    public final void setupAdapter(boolean isFromMostPlayed) {
        PlayerBinding binding = this.binding;
        if (binding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.recycler;
        this.mostPlayedAdapter = new SongAdapter(recyclerView);
        SongAdapter songAdapter = this.mostPlayedAdapter;
        songAdapter.listener = new SongListClickHandler(this, isFromMostPlayed);
        PlayerBinding binding1 = this.binding;
        if (binding1 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((RecyclerView) binding1.recycler).setLayoutManager(getLayoutManager());
        PlayerBinding binding2 = this.binding;
        if (binding2 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((RecyclerView) binding2.recycler).setAdapter(this.mostPlayedAdapter);
    }

    /**
     * Each required view is looked up in turn, and i is first set to the id about to be looked up.
     * When a result is null, the exception at the end therefore names that id. The PlayerBinding
     * is built and kept only when all ten views are present.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q8.b_2.p(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_song_list_details, container, false);
        int i = R.id.btn_selection;
        LinearLayout btnSelection = (LinearLayout) e_2.s(R.id.btn_selection, view);
        if (btnSelection != null) {
            i = R.id.btnShuffleAll;
            LinearLayout btnShuffleAll = (LinearLayout) e_2.s(R.id.btnShuffleAll, view);
            if (btnShuffleAll != null) {
                i = R.id.cl_total_songs;
                ConstraintLayout clTotalSongs = (ConstraintLayout) e_2.s(R.id.cl_total_songs, view);
                if (clTotalSongs != null) {
                    i = R.id.divider;
                    View divider = e_2.s(R.id.divider, view);
                    if (divider != null) {
                        i = R.id.group_options;
                        Group groupOptions = (Group) e_2.s(R.id.group_options, view);
                        if (groupOptions != null) {
                            i = R.id.include_toolbar;
                            View toolbar = e_2.s(R.id.include_toolbar, view);
                            if (toolbar != null) {
                                // The toolbar and the no-data area are included layouts, so each
                                // is wrapped in its own binding before being passed on.
                                ToolbarBinding bindToolbar = ToolbarBinding.bind(toolbar);
                                i = R.id.iv_theme_recent;
                                BlurImageView ivThemeRecent = (BlurImageView) e_2.s(R.id.iv_theme_recent, view);
                                if (ivThemeRecent != null) {
                                    i = R.id.no_music_found;
                                    View musicFound = e_2.s(R.id.no_music_found, view);
                                    if (musicFound != null) {
                                        NoDataBinding bindNoData = NoDataBinding.bind(musicFound);
                                        i = R.id.rv_list;
                                        RecyclerView recycler = (RecyclerView) e_2.s(R.id.rv_list, view);
                                        if (recycler != null) {
                                            i = R.id.totalSongs;
                                            TextView totalSongs = (TextView) e_2.s(R.id.totalSongs, view);
                                            if (totalSongs != null) {
                                                PlayerBinding playerBinding = new PlayerBinding((ConstraintLayout) view, btnSelection, btnShuffleAll, clTotalSongs, divider, groupOptions, bindToolbar, ivThemeRecent, bindNoData, recycler, totalSongs);
                                                this.binding = playerBinding;
                                                return playerBinding.getRootLayout();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup gave null. The message uses the resource name of the id
        // left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Runs in this order: record the start time, adjust the toolbar margin, load the theme image,
     * configure the list for fragmentName, then wire clicks. The click wiring must stay after the
     * switch, because it reads albumAdapter and artistAdapter, which only the switch assigns.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        q8.b_2.p(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseMediaActivity baseMediaActivity = this.mainActivity;
        if (baseMediaActivity != null) {
            baseMediaActivity.startTime = System.currentTimeMillis();
        }
        Context context = this.context;
        // Both toolbar and theme-image steps need a Context and are skipped when the fragment has
        // none.
        if (context != null) {
            PlayerBinding binding = this.binding;
            if (binding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ConstraintLayout llBack = (ConstraintLayout) ((ToolbarBinding) binding.include).btnBack;
            q8.b_2.o(llBack, "toolbar");
            UiHelpersKt.setTopMargin(context, llBack, 0);
        }
        Context context3 = this.context;
        if (context3 != null) {
            PlayerBinding binding = this.binding;
            if (binding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            BlurImageView ivThemeRecent = (BlurImageView) binding.ivMusic;
            q8.b_2.o(ivThemeRecent, "ivThemeRecent");
            UiHelpersKt.loadThemeImage(context3, ivThemeRecent);
        }
        Bundle arguments = getArguments();
        // Null when there are no arguments or no fragment_name key. The switch then does nothing,
        // and only the click wiring below runs.
        this.fragmentName = arguments != null ? arguments.getString("fragment_name") : null;
        String str = this.fragmentName;
        if (str != null) {
            switch (str) {
                case "Recent Songs": {
                    PlayerBinding binding = this.binding;
                    if (binding == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((TextView) ((ToolbarBinding) binding.include).subtitle).setText(getString(R.string.newly_added));
                    PlayerBinding binding1 = this.binding;
                    if (binding1 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) binding1.recycler;
                    // Kept in recentSongsAdapter, the field ClickHandler reads for Recent Songs.
                    this.recentSongsAdapter = new SongAdapter(recyclerView);
                    SongAdapter songAdapter = this.recentSongsAdapter;
                    songAdapter.listener = new AlbumItemAction(this, 2);
                    PlayerBinding binding2 = this.binding;
                    if (binding2 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((RecyclerView) binding2.recycler).setLayoutManager(getLayoutManager());
                    PlayerBinding binding3 = this.binding;
                    if (binding3 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((RecyclerView) binding3.recycler).setAdapter(this.recentSongsAdapter);
                    // songs added during the last month, in seconds
                    long startDate = System.currentTimeMillis();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(startDate);
                    // Calendar field 2 is MONTH, so the cutoff moves back one calendar month. A
                    // day past the end of the shorter month is clamped, so the 31st becomes that
                    // month's last day.
                    calendar.add(2, -1);
                    // Integer division drops the milliseconds, for example 1,234,999 ms becomes
                    // 1,234.
                    long seconds = calendar.getTimeInMillis() / 1000;
                    SongDao songDao = getMusicRoomDataBase().getSongDao();
                    if (songDao != null) {
                        // The single placeholder takes the cutoff, and rows come newest first.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_song WHERE createdDateWithLong >= ? order by createdDateWithLong desc", 1);
                        query.bindLong(1, seconds);
                        // The LiveData watches table_song, so any insert or change there reruns
                        // the query and pushes a new list.
                        LiveData liveData = songDao.database.getInvalidationTracker().createLiveData(new String[]{"table_song"}, false, new SongQueryTask(songDao, query, 1));
                        // Tied to the view's lifecycle owner, so delivery stops when the view is
                        // destroyed and starts again with the next view.
                        liveData.observe(getViewLifecycleOwner(), new CallbackAdapter(10, new HomeListObserver(this, 4)));
                    }
                    subscribeToEvents(this.recentSongsAdapter);
                    break;
                }
                case "Most Played": {
                    PlayerBinding binding = this.binding;
                    if (binding == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((TextView) ((ToolbarBinding) binding.include).subtitle).setText(getString(R.string.most_listened));
                    // setupAdapter(true) fills mostPlayedAdapter, which the subscribe call below
                    // then uses.
                    setupAdapter(true);
                    SongQueryHelper songQueryHelper = getMusicRoomDataBase().getSongQueryHelper();
                    if (songQueryHelper != null) {
                        songQueryHelper.observeMostPlayedSongs().observe(getViewLifecycleOwner(), new CallbackAdapter(10, new HomeListObserver(this, 3)));
                    }
                    subscribeToEvents(this.mostPlayedAdapter);
                    break;
                }
                case "Recently Played": {
                    PlayerBinding binding = this.binding;
                    if (binding == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((TextView) ((ToolbarBinding) binding.include).subtitle).setText(getString(R.string.recently_played));
                    setupAdapter(false);
                    SongQueryHelper songQueryHelper2 = getMusicRoomDataBase().getSongQueryHelper();
                    if (songQueryHelper2 != null) {
                        songQueryHelper2.observeRecentlyPlayedSongs().observe(getViewLifecycleOwner(), new CallbackAdapter(10, new HomeListObserver(this, 5)));
                    }
                    // Recently Played also subscribes mostPlayedAdapter, because setupAdapter put
                    // this screen's adapter there.
                    subscribeToEvents(this.mostPlayedAdapter);
                    break;
                }
                case "Favourite Songs": {
                    PlayerBinding binding = this.binding;
                    if (binding == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((TextView) ((ToolbarBinding) binding.include).subtitle).setText(getString(R.string.favourite_songs));
                    boolean isFromFav = true;
                    PlayerBinding binding1 = this.binding;
                    if (binding1 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = (RecyclerView) binding1.recycler;
                    // This is the only screen that uses the SongAdapter constructor with the extra
                    // Boolean, passed as true.
                    this.favouriteAdapter = new SongAdapter(Boolean.valueOf(isFromFav), recyclerView2);
                    SongAdapter songAdapter2 = this.favouriteAdapter;
                    songAdapter2.listener = new AlbumItemAction(this, 1);
                    PlayerBinding binding2 = this.binding;
                    if (binding2 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((RecyclerView) binding2.recycler).setLayoutManager(getLayoutManager());
                    PlayerBinding binding3 = this.binding;
                    if (binding3 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((RecyclerView) binding3.recycler).setAdapter(this.favouriteAdapter);
                    LibraryDao libraryDao = getMusicRoomDataBase().getLibraryDao();
                    if (libraryDao != null) {
                        // Favourites come from the library DAO rather than the song query helper
                        // used by the two play-history screens.
                        libraryDao.observeFavouriteSongs().observe(getViewLifecycleOwner(), new CallbackAdapter(10, new HomeListObserver(this, 2)));
                    }
                    subscribeToEvents(this.favouriteAdapter);
                    break;
                }
                case "Recent Artists": {
                    PlayerBinding binding = this.binding;
                    if (binding == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((TextView) ((ToolbarBinding) binding.include).subtitle).setText(getString(R.string.recent_artists));
                    // An ArtistAdapter rather than a song adapter, so selection and shuffle do not
                    // apply here; both buttons are hidden further down.
                    ArtistAdapter artistAdapter = new ArtistAdapter();
                    this.artistAdapter = artistAdapter;
                    PlayerBinding binding1 = this.binding;
                    if (binding1 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((RecyclerView) binding1.recycler).setAdapter(artistAdapter);
                    PlayerBinding binding2 = this.binding;
                    if (binding2 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((RecyclerView) binding2.recycler).setLayoutManager(getLayoutManager());
                    ArtistAdapter artistAdapter2 = this.artistAdapter;
                    if (artistAdapter2 != null) {
                        artistAdapter2.layoutMode = 0;
                    }
                    // artists of songs added during the last six days, in seconds
                    long startDate1 = System.currentTimeMillis();
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTimeInMillis(startDate1);
                    // Calendar field 5 is DAY_OF_MONTH, so the cutoff is six days before now at
                    // the same time of day, crossing month ends as needed.
                    calendar1.add(5, -6);
                    long seconds1 = calendar1.getTimeInMillis() / 1000;
                    ArtistDaoImpl artistDao = getMusicRoomDataBase().getArtistDao();
                    if (artistDao != null) {
                        // DISTINCT keeps one row per artist even when several of its new songs
                        // match.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT artist.* FROM table_artist AS artist INNER JOIN table_song AS audio ON artist.artistId = audio.artistId WHERE audio.createdDateWithLong >= ? order by audio.createdDateWithLong desc", 1);
                        query.bindLong(1, seconds1);
                        // The query joins two tables, so both are watched and a change in either
                        // reruns it. The result goes through BaseFragmentX.wrapLiveData before it
                        // is observed.
                        LiveData liveData = BaseFragmentX.wrapLiveData(((androidx.room.RoomDatabase) artistDao.database).getInvalidationTracker().createLiveData(new String[]{"table_song", "table_artist"}, false, new ArtistSongsCallable(artistDao, query, 2)), null);
                        liveData.observe(getViewLifecycleOwner(), new CallbackAdapter(10, new HomeListObserver(this, 1)));
                    }
                    PlayerBinding binding3 = this.binding;
                    if (binding3 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    LinearLayout btnSelection = (LinearLayout) binding3.btnOption;
                    q8.b_2.o(btnSelection, "btnSelection");
                    // ClickHandler has no branch for this name, so both buttons would do nothing
                    // if shown.
                    AndroidUtils.hide(btnSelection);
                    PlayerBinding binding4 = this.binding;
                    if (binding4 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    LinearLayout btnShuffleAll = (LinearLayout) binding4.btnRoot;
                    q8.b_2.o(btnShuffleAll, "btnShuffleAll");
                    AndroidUtils.hide(btnShuffleAll);
                    break;
                }
                case "Recent Albums": {
                    PlayerBinding binding = this.binding;
                    if (binding == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((TextView) ((ToolbarBinding) binding.include).subtitle).setText(getString(R.string.recent_albums));
                    // Same setup as Recent Artists, but with an AlbumAdapter and album rows.
                    AlbumAdapter albumAdapter = new AlbumAdapter();
                    this.albumAdapter = albumAdapter;
                    PlayerBinding binding1 = this.binding;
                    if (binding1 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((RecyclerView) binding1.recycler).setAdapter(albumAdapter);
                    PlayerBinding binding2 = this.binding;
                    if (binding2 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    ((RecyclerView) binding2.recycler).setLayoutManager(getLayoutManager());
                    AlbumAdapter albumAdapter2 = this.albumAdapter;
                    if (albumAdapter2 != null) {
                        albumAdapter2.layoutMode = 0;
                    }
                    // albums of songs added during the last six days, in seconds
                    long startDate2 = System.currentTimeMillis();
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTimeInMillis(startDate2);
                    // The same six-day window as Recent Artists.
                    calendar2.add(5, -6);
                    long seconds2 = calendar2.getTimeInMillis() / 1000;
                    AlbumDao albumDao = getMusicRoomDataBase().getAlbumDao();
                    if (albumDao != null) {
                        // One row per album, however many of its new songs match.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT album.* FROM table_album AS album INNER JOIN table_song AS audio ON album.albumId = audio.albumId WHERE audio.createdDateWithLong >= ? order by audio.createdDateWithLong desc", 1);
                        query.bindLong(1, seconds2);
                        // Watches table_song and table_album, so a change in either refreshes the
                        // album list.
                        LiveData liveData = BaseFragmentX.wrapLiveData(((androidx.room.RoomDatabase) albumDao.database).getInvalidationTracker().createLiveData(new String[]{"table_song", "table_album"}, false, new AlbumSongsQuery(albumDao, query, 2)), null);
                        liveData.observe(getViewLifecycleOwner(), new CallbackAdapter(10, new HomeListObserver(this, 0)));
                    }
                    PlayerBinding binding3 = this.binding;
                    if (binding3 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    LinearLayout btnSelection = (LinearLayout) binding3.btnOption;
                    q8.b_2.o(btnSelection, "btnSelection");
                    AndroidUtils.hide(btnSelection);
                    PlayerBinding binding4 = this.binding;
                    if (binding4 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    // Hidden for the same reason as on the Recent Artists screen.
                    LinearLayout btnShuffleAll = (LinearLayout) binding4.btnRoot;
                    q8.b_2.o(btnShuffleAll, "btnShuffleAll");
                    AndroidUtils.hide(btnShuffleAll);
                    break;
                }
                default:
                    break;
            }
        }
        // Runs for every fragmentName, including null, so the click wiring below is always in
        // place.
        PlayerBinding binding = this.binding;
        if (binding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ClickActions clickActions = new ClickActions(11);
        binding.root.setOnClickListener(clickActions);
        PlayerBinding binding1 = this.binding;
        if (binding1 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) binding1.btnOption).setOnClickListener(new ClickHandler(this, 0));
        PlayerBinding binding2 = this.binding;
        if (binding2 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) binding2.btnRoot).setOnClickListener(new ClickHandler(this, 1));
        // Each of these adapters is set only on its own screen, so only that screen gets its item
        // click handler.
        AlbumAdapter albumAdapter3 = this.albumAdapter;
        if (albumAdapter3 != null) {
            albumAdapter3.clickListener = new AlbumItemAction(this, 0);
        }
        ArtistAdapter artistAdapter3 = this.artistAdapter;
        if (artistAdapter3 != null) {
            artistAdapter3.onArtistClick = new ArtistSongsClickHandler(this);
        }
        PlayerBinding binding3 = this.binding;
        if (binding3 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) ((ToolbarBinding) binding3.include).titleView).setOnClickListener(new ClickHandler(this, 2));
    }
}
