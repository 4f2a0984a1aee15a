/*
 * Shows a searchable song list inside a fragment. onCreateView inflates and binds the layout, and
 * onViewCreated sets up the loader, the list adapter, the search field, the buttons and
 * searchDebouncer. loadSearchResults picks one database query from the fragment arguments and
 * observes it for the view's lifetime. onSongsLoaded keeps a loaded list in audioList and either
 * hands it straight to the adapter or runs filterSongs over it with searchQuery. binding, adapter
 * and audioList are shared by all of these, and onDestroy removes the pending searchDebouncer
 * callback and cancels every job in jobs.
 */
package app.search;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CallbackAdapter;
import app.db.dao.AlbumDao;
import app.db.dao.ArtistDaoImpl;
import app.db.dao.FolderDao;
import app.db.dao.GenreDao;
import app.db.dao.PlaylistSongDao;
import app.db.dao.SongDao;
import app.db.dao.SongQueryHelper;
import app.dialog.BaseSongAdapter;
import app.folders.SongAdapter;
import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.ConstantLambda;
import app.media.loader.MediaLoader;
import app.playlist.UiHelpersKt;
import app.ui.binding.ItemSongsSearchBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NoDataBinding;
import app.util.AndroidUtils;
import albums.ClickActions;

import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Locale;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

public final class SearchFragment2 extends BaseFragmentX {

    /**
     * Created in onViewCreated; onDestroy reads its first field as the Handler and its second as
     * the Runnable to remove that callback.
     */
    public MediaLoader searchDebouncer;
    /**
     * Starts empty and is reset to empty on a configuration change; onSongsLoaded hands it to
     * filterSongs.
     */
    public String searchQuery = "";

    /**
     * Lazily created; onDestroy casts its value to a list of coroutine jobs and cancels each one.
     */
    public final kotlin.Lazy jobs = q8.b_2.P(ConstantLambda.instance24);

    /**
     * The full, unfiltered list from the last load; filterSongs always starts from it, so a
     * shorter query widens the results again.
     */
    public ArrayList audioList = new ArrayList();

    /**
     * Null until onViewCreated runs, which is why every use checks it first.
     */
    public SongAdapter adapter;

    /**
     * Set in onCreateView and dereferenced without null checks elsewhere, so results must not
     * arrive before the view is created.
     */
    public ItemSongsSearchBinding binding;

    public static final int defaultType = 0;

    // Stores the loaded songs and shows them, filtered by the current query when one is set.
    /** The same as onSongsLoaded, under the name the list callbacks use. */
    public static final void updateAudioList(SearchFragment2 fragment, ArrayList<AudioModel> songs) {
        // Delegates unchanged, so both names share one behaviour.
        onSongsLoaded(fragment, songs);
    }

    /**
     * An empty list also replaces audioList and is pushed to the adapter, and it shows the no-data
     * layout; only a non-empty list is passed to PlayerUtils.prepareSongs and hides that layout.
     */
    public static final void onSongsLoaded(SearchFragment2 fragment, ArrayList songs) {
        if (!songs.isEmpty()) {
            fragment.audioList = songs;
            // audioList is assigned first because filterSongs reads the list from that field, not
            // from its argument.
            if (!q8.b_2.d(fragment.searchQuery, "")) {
                fragment.filterSongs(fragment.searchQuery);
            } else {
                SongAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    BaseSongAdapter.setSongs(adapter, songs, null, fragment.context, 6);
                }
            }
            PlayerUtils.prepareSongs(songs, fragment.getDatabase(), fragment.getPreferences());
            LinearLayout noDataFoundLayout = ((NoDataBinding) fragment.binding.thumbnail).contentLayout;
            AndroidUtils.hide(noDataFoundLayout);
        } else {
            fragment.audioList = songs;
            SongAdapter adapter = fragment.adapter;
            if (adapter != null) {
                BaseSongAdapter.setSongs(adapter, songs, null, fragment.context, 22);
            }
            LinearLayout noDataFoundLayout = ((NoDataBinding) fragment.binding.thumbnail).contentLayout;
            AndroidUtils.show(noDataFoundLayout);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view itself and the container
        // attaches it.
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // id always holds the ID of the lookup in progress, so when a lookup yields null the
        // exception below names that exact view.
        int id = R.id.btnBack;
        LinearLayout btnBack = (LinearLayout) com.bumptech.glide.e_2.s(R.id.btnBack, view);

        if (btnBack != null) {
            id = R.id.btnCancel;
            ImageView btnCancel = (ImageView) com.bumptech.glide.e_2.s(R.id.btnCancel, view);

            if (btnCancel != null) {
                id = R.id.divider;
                View divider = com.bumptech.glide.e_2.s(R.id.divider, view);

                if (divider != null) {
                    id = R.id.etSearch;
                    EditText etSearch = (EditText) com.bumptech.glide.e_2.s(R.id.etSearch, view);

                    if (etSearch != null) {
                        id = R.id.include_progress;
                        View footer = com.bumptech.glide.e_2.s(R.id.include_progress, view);

                        if (footer != null) {
                            LoaderBinding footerBinding = LoaderBinding.bindLoaderAlt(footer);
                            id = R.id.iv_theme_search_x;
                            ImageView ivThemeSearchX = (ImageView) com.bumptech.glide.e_2.s(R.id.iv_theme_search_x, view);

                            if (ivThemeSearchX != null) {
                                // The inflated root doubles as the container and is passed to the
                                // binding twice.
                                ConstraintLayout container2 = (ConstraintLayout) view;
                                id = R.id.rvList;
                                RecyclerView content = (RecyclerView) com.bumptech.glide.e_2.s(R.id.rvList, view);

                                if (content != null) {
                                    id = R.id.toolbar;
                                    ConstraintLayout toolbar = (ConstraintLayout) com.bumptech.glide.e_2.s(R.id.toolbar, view);

                                    if (toolbar != null) {
                                        id = R.id.tvNoDataFound;
                                        View thumbnail = com.bumptech.glide.e_2.s(R.id.tvNoDataFound, view);

                                        if (thumbnail != null) {
                                            NoDataBinding thumbnailBinding = NoDataBinding.bindAlternate(thumbnail);
                                            id = R.id.tvNoVideoFound;
                                            View overlay = com.bumptech.glide.e_2.s(R.id.tvNoVideoFound, view);

                                            if (overlay != null) {
                                                NoDataBinding overlayBinding = NoDataBinding.bindAlternate(overlay);
                                                // onViewCreated reaches these views through the
                                                // binding's fields with casts, for example blurView
                                                // as the RecyclerView and header as the EditText, so
                                                // those casts depend on this argument order.
                                                this.binding = new ItemSongsSearchBinding(container2, btnBack, btnCancel, divider, etSearch, footerBinding, ivThemeSearchX, container2, content, toolbar, thumbnailBinding, overlayBinding);
                                                return this.binding.getRootLayout();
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

        // Turns the numeric ID of the first missing view into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        // remove the pending debounced search
        if (searchDebouncer != null) {
            MediaLoader queryObserver = searchDebouncer;

            // Both the Runnable and the Handler may be null, so each is checked before removing
            // the callback.
            Runnable songObserver = (Runnable) queryObserver.second;

            if (songObserver != null) {
                Handler playThemeSongSafe = (Handler) queryObserver.first;

                if (playThemeSongSafe != null) {
                    playThemeSongSafe.removeCallbacks(songObserver);
                }
            }
        }

        // cancel old jobs
        for (Job job : (ArrayList<Job>) this.jobs.getValue()) {
            // A null cause cancels the job with the default cancellation exception.
            job.cancel(null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.container.setOnClickListener(new ClickActions(28));

        BaseMediaActivity prevSongSafe = mainActivity;
        if (prevSongSafe != null) {
            // Records on the hosting activity the moment this search screen appeared.
            prevSongSafe.startTime = System.currentTimeMillis();
        }

        LinearLayout progressBar = ((LoaderBinding) binding.footer).loaderView;
        // The loader is shown and the no-data layout hidden until a loaded list decides which
        // applies.
        AndroidUtils.show(progressBar);

        LinearLayout noDataFoundLayout = ((NoDataBinding) binding.thumbnail).contentLayout;
        AndroidUtils.hide(noDataFoundLayout);

        Context context = this.context;
        if (context != null) {
            ConstraintLayout toolbar = binding.content;
            // Sets the toolbar's top margin to zero; skipped when the fragment has no context.
            UiHelpersKt.setTopMargin(context, toolbar, 0);
        }

        Context context2 = this.context;
        if (context2 != null) {
            ImageView ivThemeSearchX = (ImageView) binding.overlay;
            UiHelpersKt.loadThemeImage(context2, ivThemeSearchX);
        }

        // The debouncer is built before the text watcher and buttons are attached, so they find it
        // set.
        searchDebouncer = new MediaLoader(new com.vungle.ads.d_2(this, 12), 200L);
        // The list, the search field and the back and clear buttons (bound nowhere else).
        adapter = new SongAdapter((RecyclerView) binding.blurView);
        ((RecyclerView) binding.blurView).setAdapter(adapter);
        ((EditText) binding.header).addTextChangedListener(new app.feedback.ui.SearchTextWatcher(this, 4));
        // Mode 0 and mode 1 of the same listener class serve the two buttons.
        binding.btnMusic.setOnClickListener(new SearchBarClickListener2(this, 0));
        binding.icMusicBg.setOnClickListener(new SearchBarClickListener2(this, 1));
    }

    /**
     * Every source is observed through getViewLifecycleOwner, so this must run while the
     * fragment's view exists, and each observation stops when that view is destroyed.
     */
    public final void loadSearchResults() {
        // Absent arguments leave the numeric IDs at -1 and the string IDs empty, which the chain
        // below treats as not requested.
        long id = -1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getLong("PLAYLIST_SEARCH_ID", -1L);
        }
        Bundle args2 = getArguments();
        String id2 = "";
        if (args2 != null) {
            String id11 = args2.getString("FOLDER_SEARCH_ID", "");
            if (id11 != null) {
                id2 = id11;
            }
        }
        long id1 = -1;
        Bundle args = getArguments();
        if (args != null) {
            id1 = args.getLong("ARTIST_SEARCH_ID", -1L);
        }
        long id4 = -1;
        Bundle args4 = getArguments();
        if (args4 != null) {
            id4 = args4.getLong("ALBUM_SEARCH_ID", -1L);
        }
        long id3 = -1;
        Bundle args3 = getArguments();
        if (args3 != null) {
            id3 = args3.getLong("RECENT_SEARCH_ID", -1L);
        }
        String id5 = "";
        Bundle args5 = getArguments();
        if (args5 != null) {
            id5 = args5.getString("GENRE_SEARCH_ID", "");
            if (id5 == null) {
                id5 = "";
            }
        }
        // Sources are tried in a fixed order: playlist, folder, album, artist, recent, genre, then
        // all songs. For example, PLAYLIST_SEARCH_ID 5 plus FOLDER_SEARCH_ID "Music" observes only
        // the playlist. An ID of 0 counts as set.
        if (id > -1) {
            PlaylistSongDao DAO = getDatabase().playlistSongDao();
            if (DAO != null) {
                // Each branch passes a different SongListAction code, from 1 to 8, so the callback
                // can tell which source delivered the list.
                DAO.findById(id).observe(getViewLifecycleOwner(), new CallbackAdapter(22, new SongListAction(this, 1)));
            }
        } else if (!q8.b_2.d(id2, "")) {
            FolderDao array = getDatabase().folderDao();
            // If a DAO is null, nothing is observed and the screen keeps its initial loader state.
            if (array != null) {
                array.observeFolder(id2).observe(getViewLifecycleOwner(), new CallbackAdapter(22, new SongListAction(this, 2)));
            }
        } else if (id4 > -1) {
            AlbumDao DAO3 = getDatabase().albumDao();
            if (DAO3 != null) {
                DAO3.getAlbumById(id4).observe(getViewLifecycleOwner(), new CallbackAdapter(22, new SongListAction(this, 3)));
            }
        } else if (id1 > -1) {
            ArtistDaoImpl DAO4 = getDatabase().artistDao();
            if (DAO4 != null) {
                DAO4.observeArtist(id1).observe(getViewLifecycleOwner(), new CallbackAdapter(22, new SongListAction(this, 4)));
            }
        } else if (id3 > -1) {
            // A missing RECENT_TYPE reads as false and selects the recently played songs.
            boolean recentType = false;
            Bundle arguments5 = getArguments();
            if (arguments5 != null) {
                recentType = arguments5.getBoolean("RECENT_TYPE");
            }
            // True observes the most played songs instead.
            if (recentType) {
                SongQueryHelper DAO2 = getDatabase().songQueryHelper();
                if (DAO2 != null) {
                    DAO2.observeMostPlayedSongs().observe(getViewLifecycleOwner(), new CallbackAdapter(22, new SongListAction(this, 5)));
                }
            } else {
                SongQueryHelper DAO6 = getDatabase().songQueryHelper();
                if (DAO6 != null) {
                    DAO6.observeRecentlyPlayedSongs().observe(getViewLifecycleOwner(), new CallbackAdapter(22, new SongListAction(this, 6)));
                }
            }
        } else if (!q8.b_2.d(id5, "")) {
            GenreDao dAO5 = getDatabase().genreDao();
            if (dAO5 != null) {
                dAO5.queryGenre(id5).observe(getViewLifecycleOwner(), new CallbackAdapter(22, new SongListAction(this, 7)));
            }
        } else {
            // Reached when no source argument is given; the whole song table is observed.
            SongDao dAO4 = getDatabase().songDao();
            if (dAO4 != null) {
                dAO4.observeAllSongs().observe(getViewLifecycleOwner(), new CallbackAdapter(22, new SongListAction(this, 8)));
            }
        }
    }

    /**
     * Keeps songs whose title contains the query, ignoring case by lowercasing both sides. For
     * example, "Love" becomes "love" and keeps "Lovely Day" but not "Hello". A null title is
     * treated as empty, and an empty query keeps every song.
     */
    public final void filterSongs(String query) {
        ArrayList<AudioModel> arrayList = new ArrayList<>();
        for (AudioModel elem : (ArrayList<AudioModel>) this.audioList) {
            String title = elem.getTitle();
            if (title == null) {
                title = "";
            }
            Locale locale = Locale.ENGLISH;
            String sourceString = title.toLowerCase(locale);
            String lowerCase = query.toLowerCase(Locale.ROOT);
            if (kotlin.text.StringsKt.contains(sourceString, lowerCase, false)) {
                AudioModel currentSong = this.currentSong;
                // With no current song the playing flags keep their old values; otherwise only the
                // song whose id equals the current song's id is marked playing.
                if (currentSong != null) {
                    elem.setPlaying(currentSong.getId() == elem.getId());
                }
                arrayList.add(elem);
            }
        }
        // The no-data layout follows the filtered result, not the full list.
        if (arrayList.isEmpty()) {
            LinearLayout noDataFoundLayout = ((NoDataBinding) binding.thumbnail).contentLayout;
            AndroidUtils.show(noDataFoundLayout);

        } else {
            LinearLayout noDataFoundLayout2 = ((NoDataBinding) binding.thumbnail).contentLayout;
            AndroidUtils.hide(noDataFoundLayout2);
        }
        SongAdapter adapter = this.adapter;
        if (adapter != null) {
            BaseSongAdapter.setSongs(adapter, arrayList, null, context, 22);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // searchQuery is emptied before the field's text is cleared, so anything the field's
        // listeners trigger already sees an empty query.
        this.searchQuery = "";
        ((EditText) binding.header).setText("");
    }
}
