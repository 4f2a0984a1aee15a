/*
 * Shows the device's songs in a fast-scroll RecyclerView, switching between a loader, the list, a
 * no-data panel and a permission panel. onCreateView builds the SearchBinding; onViewCreated then
 * sets up the adapter and saved layout, observes the song table's LiveData, subscribes event
 * handlers, wires the buttons, and either asks for audio permissions or starts the first load.
 * Loads go through loadSongs, which cancels and replaces loadJob. updateSongList takes a loaded
 * list, sets which views are visible, builds snack bar events, starts the recently-added filter
 * when the list grew, and may show a one-time WhatsApp notice. addToRecentlyAdded inserts newly
 * seen songs into the "Recently Added" playlist.
 */
package app.songs;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.Analytics;

import app.ads.CallbackAdapter;
import app.db.dao.PlaylistSongDao;
import app.db.dao.SongDao;
import app.mainactivity.actions.AppFlags;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.prefs2.AppSettings;
import app.tasks.ActionDispatcher;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NoDataBinding;
import app.ui.binding.PermissionDialogBinding;
import app.ui.binding.SearchBinding;
import app.util.AndroidUtils;
import app.util.PermissionCallback;

import app.dialogs.DialogHelper;

import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistSongRef;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;

import media.scan.RecursiveFileObserver;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import nt.test.fastscroll.fastscroller.IndexFastScrollRecyclerView;

import app.prefs.PrefsHelper;

public final class SongsFragment extends BaseFragmentX {
    public static final int DEFAULT_INDEX = 0;
    public SearchBinding binding;
    public SongListAdapter adapter;

    /**
     * Previous song list; updateSongList compares its size against each new list but does not
     * assign it, so it changes only through setSongList.
     */
    public ArrayList songs;
    public boolean isActive = true;
    /**
     * Set true in onViewCreated just before startFirstLoad, and cleared at the start of every
     * updateSongList call.
     */
    public boolean isFirstLoad = false;
    /**
     * File observer released in onDestroy when it is non-null.
     */
    public RecursiveFileObserver updateJob;

    /**
     * loadJob and addJob are each cancelled before being replaced, in loadSongs and updateSongList
     * respectively.
     */
    public Job loadJob = w8.c_2.a();

    public Job refreshJob = w8.c_2.a();

    public Job observerJob = w8.c_2.a();

    public Job addJob = w8.c_2.a();

    /**
     * Layout managers are held as kotlin.Lazy, so each is built once on its first getValue and
     * reused across view recreations; that reuse is why onDestroyView detaches the current one.
     */
    public final kotlin.Lazy linearLayoutManager;
    public final kotlin.Lazy gridLayoutManager;

    public SongsFragment() {
        this.songs = new ArrayList();
        // FragmentActionLambda mode 4 supplies the linear manager and mode 2 the grid manager,
        // going by how onViewCreated uses them.
        this.linearLayoutManager = q8.b_2.P(new FragmentActionLambda(this, 4));
        this.gridLayoutManager = q8.b_2.P(new FragmentActionLambda(this, 2));
    }



    /**
     * Adds songs from songList to the playlist with the given id, one PlaylistSongRef each,
     * stamped with the current time in milliseconds. Nothing happens when the fragment has no
     * context or Analytics.hasPlaylist does not report a "Recently Added" playlist.
     */
    public static final void addToRecentlyAdded(SongsFragment fragment, long playlistId, ArrayList songList) {
        int flag;
        Context context = fragment.context;
        if (context != null && Analytics.hasPlaylist("Recently Added", fragment.getMusicRoomDataBase())) {
            flag = 1;
        } else {
            flag = 0;
        }
        // flag is reused: first it gates the whole loop, then it is recomputed per song for the
        // path check.
        if (flag != 0) {
            Iterator it = songList.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index >= 0) {
                    AudioModel audioModel = (AudioModel) next;
                    SongDao songDao = fragment.getMusicRoomDataBase().songDao();
                    // A song qualifies only when exactly one stored row has its path; a count of
                    // 0, or 2 or more, skips it. A null songDao also skips it.
                    if (songDao != null && songDao.countByPath(audioModel.getPath()) == 1) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                    if (flag != 0) {
                        // Failures are caught per song, so one bad insert prints its stack trace
                        // and the loop carries on with the rest.
                        try {
                            PlaylistSongDao playlistSongDao = fragment.getMusicRoomDataBase().playlistSongDao();
                            if (playlistSongDao != null) {
                                playlistSongDao.insertPlaylistSong(new PlaylistSongRef(playlistId, audioModel.getId(), System.currentTimeMillis()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index = nextIndex;
                } else {
                    w8.c_2.F0();
                    throw null;
                }
            }
        }
    }

    /**
     * Applies a freshly loaded list to the screen. It logs old and new sizes, clears isFirstLoad,
     * then takes one of two branches depending on whether newSongs has any entries. whatsappSongs
     * is only used to decide on the WhatsApp notice; hidden picks the snack bar wording.
     */
    public static final void updateSongList(SongsFragment fragment, ArrayList newSongs, ArrayList whatsappSongs, boolean hidden) {
        Integer oldSize;
        String songLabel;
        StringBuilder logBuilder = new StringBuilder("old list: ");
        ArrayList oldSongs = fragment.songs;
        if (oldSongs != null) {
            oldSize = Integer.valueOf(oldSongs.size());
        } else {
            oldSize = null;
        }
        logBuilder.append(oldSize);
        AndroidUtils.logError(logBuilder.toString());
        AndroidUtils.logError("new list: " + newSongs.size());
        AndroidUtils.logError(" list whatsapp : " + whatsappSongs.size() + ": " + whatsappSongs);
        fragment.isFirstLoad = false;
        // true ^ isEmpty() is the same as !isEmpty(), so this branch runs for one or more songs.
        if (true ^ newSongs.isEmpty()) {
            // The binding's field names do not match the views they hold: rvList is cast to the
            // loader binding, noDataContainer to the song RecyclerView, ytSearch to the no-data
            // binding, and ivThemeSearch to the options Group.
            LinearLayout linearLayout = ((LoaderBinding) fragment.getBinding().rvList).loaderView;
            AndroidUtils.hide(linearLayout);
            ((SwipeRefreshLayout) fragment.getBinding().swipeRefreshLayout).setRefreshing(false);
            IndexFastScrollRecyclerView indexFastScrollRecyclerView = (IndexFastScrollRecyclerView) fragment.getBinding().noDataContainer;
            AndroidUtils.show(indexFastScrollRecyclerView);
            LinearLayout noDataLayout = ((NoDataBinding) fragment.getBinding().ytSearch).contentLayout;
            AndroidUtils.hide(noDataLayout);
            ((Group) fragment.getBinding().ivThemeSearch).setVisibility(View.VISIBLE);
            SearchBinding searchBinding = fragment.getBinding();
            String songsLabel = fragment.getString(R.string.songs);
            // Title reads as the songs label followed by the count in brackets, for example "Songs
            // (42)" for 42 songs.
            searchBinding.textViewSongName.setText(songsLabel + " (" + newSongs.size() + ")");
            Context context = fragment.context;
            if (context != null) {
                // Resets the "checkIfSystemAudioChanged" flag whenever a non-empty list is shown.
                PrefsHelper.getInstance(context).putBoolean("checkIfSystemAudioChanged", false);
            }
            // Sizes are compared before fragment.songs changes. Example: old 120, new 117 gives
            // removedCount 3, so with hidden set the text is "3 " plus the plural label plus the
            // hidden message; 119 new gives 1 and the singular label.
            int size = fragment.songs.size();
            int size2 = newSongs.size();
            int removedCount = size - size2;
            if (hidden) {
                String countPrefix = new StringBuilder().append(removedCount).append(' ').toString();
                if (removedCount != 1) {
                    songLabel = fragment.getString(R.string.songs);
                } else {
                    songLabel = fragment.getString(R.string.song);
                }
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR, countPrefix + songLabel + ' ' + fragment.getString(R.string.hidden_successfully)));
            } else {
                // Without hidden the text reports the new total, for example "117 Songs updated",
                // whatever the old size was.
                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append(newSongs.size());
                messageBuilder.append(' ');
                messageBuilder.append(fragment.getString(R.string.songs));
                messageBuilder.append(' ');
                messageBuilder.append(fragment.getString(R.string.updated));
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR, messageBuilder.toString()));
            }
            // Starts the recently-added filter only when the list grew; example: old 100, new 103
            // cancels any earlier addJob and stores a new FilterRecentlyAddedJob for the 103 songs
            // on the default dispatcher. Equal or smaller lists leave addJob as it is.
            if (newSongs.size() > fragment.songs.size()) {
                fragment.addJob.cancel(null);
                fragment.addJob = q8.b_2.N(com.bumptech.glide.f_2.u(fragment), Dispatchers.getDefault(), 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> new FilterRecentlyAddedJob(fragment, newSongs).run((kotlin.coroutines.Continuation) continuation), 2);
            }



            // The notice needs at least one WhatsApp song, an attached context, and the
            // "hide_whatsapp_audios_dialogue" preference still true (its default); the preference
            // is set false before the dialog is built, so it appears at most once while
            // preferences persist.
            if ((!whatsappSongs.isEmpty() ? 1 : 0) != 0) {
                Context context2 = fragment.context;
                if (context2 != null && PrefsHelper.getInstance(context2).prefs.getBoolean("hide_whatsapp_audios_dialogue", true)) {
                    PrefsHelper.getInstance(context2).putBoolean("hide_whatsapp_audios_dialogue", false);
                    Context context3 = fragment.context;
                    if (context3 != null) {
                        Analytics.logEvent(context3, "whatsapp_audio_dialog_show");
                    }
                    String title = fragment.getString(R.string.warning);
                    String message = fragment.getString(R.string.whatsapp_voice_notes_detected_maybe_they_re_sensitive_or_private_do_you_want_to_hide_them);
                    String positiveLabel = fragment.getString(R.string.hide);
                    String note = fragment.getString(R.string.you_can_change_this_at_any_time_from_the_settings);
                    q8.b_2.m(title);
                    q8.b_2.m(message);
                    q8.b_2.m(positiveLabel);
                    // The positive action is an ActionDispatcher bound to this fragment and
                    // context; FragmentActionLambda mode 5 is passed as the second action, and
                    // note goes in as the last argument.
                    DialogHelper.showConfirmDialog(context2, title, message, positiveLabel, new ActionDispatcher(fragment, context2), new FragmentActionLambda(fragment, 5), note);
                }
            }

        }
        else {
            // Empty list: the loader and list are hidden, the options group is GONE and the
            // no-data panel shows; the title becomes "0 " plus the songs label, a different format
            // from the bracketed count above.
            LinearLayout linearLayout2 = ((LoaderBinding) fragment.getBinding().rvList).loaderView;
            AndroidUtils.hide(linearLayout2);
            ((SwipeRefreshLayout) fragment.getBinding().swipeRefreshLayout).setRefreshing(false);
            IndexFastScrollRecyclerView indexFastScrollRecyclerView2 = (IndexFastScrollRecyclerView) fragment.getBinding().noDataContainer;
            AndroidUtils.hide(indexFastScrollRecyclerView2);
            ((Group) fragment.getBinding().ivThemeSearch).setVisibility(View.GONE);
            LinearLayout linearLayout3 = ((NoDataBinding) fragment.getBinding().ytSearch).contentLayout;
            AndroidUtils.show(linearLayout3);
            SearchBinding searchBinding = fragment.getBinding();
            searchBinding.textViewSongName.setText(newSongs.size() + " " + fragment.getString(R.string.songs));
        }
    }

    /**
     * Starts a fresh song load. The calls in this class pass mask 3, which includes the bit value
     * 2, so they always load with showAll false.
     */
    public static void loadSongs(SongsFragment fragment, boolean showAll, int mask) {
        // bit 2 of the mask means the flag was left at its default
        if ((mask & 2) != 0) {
            showAll = false;
        }
        q8.b_2.a = null;
        // Cancels the previous load before its reference is overwritten, so an older load cannot
        // keep running with nothing able to cancel it.
        fragment.loadJob.cancel(null);
        // The lambda below needs an effectively final variable, and showAll is reassigned above,
        // hence this copy.
        final boolean recentUpdate = showAll;
        // The job runs LoadFirstFlowJob with false and recentUpdate on the IO dispatcher, and the
        // result is stored so the next call can cancel it.
        fragment.loadJob = q8.b_2.N(com.bumptech.glide.f_2.u(fragment), Dispatchers.getIO(), 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> new LoadFirstFlowJob(fragment, false, recentUpdate).run((kotlin.coroutines.Continuation) continuation), 2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each required child is looked up in turn and must be non-null; missingId is set before
        // every lookup so that, on the first null, the exception below names the id that failed.
        View inflate = layoutInflater.inflate(R.layout.fragment_songs, viewGroup, false);
        int missingId = R.id.banner_add_container;
        FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.e_2.s(R.id.banner_add_container, inflate);
        if (frameLayout != null) {
            missingId = R.id.btnChangeLayout;
            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.s(R.id.btnChangeLayout, inflate);
            if (linearLayout != null) {
                missingId = R.id.btnSelectAll;
                LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.e_2.s(R.id.btnSelectAll, inflate);
                if (linearLayout2 != null) {
                    missingId = R.id.btnShuffleAll;
                    LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.e_2.s(R.id.btnShuffleAll, inflate);
                    if (linearLayout3 != null) {
                        missingId = R.id.btnSort;
                        LinearLayout linearLayout4 = (LinearLayout) com.bumptech.glide.e_2.s(R.id.btnSort, inflate);
                        if (linearLayout4 != null) {
                            missingId = R.id.cl_options;
                            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.e_2.s(R.id.cl_options, inflate);
                            if (constraintLayout != null) {
                                // The inflated root is a FrameLayout and is passed to
                                // SearchBinding in two argument positions.
                                FrameLayout frameLayout2 = (FrameLayout) inflate;
                                missingId = R.id.group_options;
                                Group group = (Group) com.bumptech.glide.e_2.s(R.id.group_options, inflate);
                                if (group != null) {
                                    missingId = R.id.include_progress;
                                    View progressView = com.bumptech.glide.e_2.s(R.id.include_progress, inflate);
                                    if (progressView != null) {
                                        // The included loader, permission and no-data layouts are
                                        // wrapped in their own bindings rather than kept as plain
                                        // views.
                                        LoaderBinding loaderBinding = LoaderBinding.bindLoaderAlt(progressView);
                                        missingId = R.id.permissionLayout;
                                        View permissionView = com.bumptech.glide.e_2.s(R.id.permissionLayout, inflate);
                                        if (permissionView != null) {
                                            PermissionDialogBinding permissionBinding = PermissionDialogBinding.bind(permissionView);
                                            missingId = R.id.rootLayoutSongsFrag;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) com.bumptech.glide.e_2.s(R.id.rootLayoutSongsFrag, inflate);
                                            if (constraintLayout2 != null) {
                                                missingId = R.id.rvList;
                                                IndexFastScrollRecyclerView indexFastScrollRecyclerView = (IndexFastScrollRecyclerView) com.bumptech.glide.e_2.s(R.id.rvList, inflate);
                                                if (indexFastScrollRecyclerView != null) {
                                                    missingId = R.id.swipeToRefresh;
                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.e_2.s(R.id.swipeToRefresh, inflate);
                                                    if (swipeRefreshLayout != null) {
                                                        missingId = R.id.tvNoDataFound;
                                                        View noDataView = com.bumptech.glide.e_2.s(R.id.tvNoDataFound, inflate);
                                                        if (noDataView != null) {
                                                            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                                                            missingId = R.id.tvTotalSongs;
                                                            TextView textView = (TextView) com.bumptech.glide.e_2.s(R.id.tvTotalSongs, inflate);
                                                            if (textView != null) {
                                                                this.binding = new SearchBinding(frameLayout2, frameLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, constraintLayout, frameLayout2, group, loaderBinding, permissionBinding, constraintLayout2, indexFastScrollRecyclerView, swipeRefreshLayout, noDataBinding, textView);
                                                                // The view handed back is whatever the binding
                                                                // exposes as btnBack, cast to FrameLayout.
                                                                FrameLayout frameLayout3 = (FrameLayout) getBinding().btnBack;
                                                                return frameLayout3;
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
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the message carries the
        // resource name of missingId.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the file observer only if one was set; the fragment can be destroyed without
        // ever creating it.
        RecursiveFileObserver recursiveFileObserver = this.updateJob;
        if (recursiveFileObserver != null) {
            recursiveFileObserver.release();
        }
        AndroidUtils.logError("song fragment destroyed");
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        // Detaches the layout manager before the view goes away. The lazily built managers outlive
        // the view, and a LayoutManager can belong to only one RecyclerView at a time, so leaving
        // it attached would break setLayoutManager on the next view.
        SearchBinding searchBinding = this.binding;
        if (searchBinding != null) {
            ((IndexFastScrollRecyclerView) searchBinding.noDataContainer).setLayoutManager(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AndroidUtils.logError("song fragment on resume ----------------------------------------");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ArrayList subscriptions;
        super.onViewCreated(view, bundle);
        // The linear manager is set first so the adapter attaches to a RecyclerView that already
        // has a layout; the saved grid setting is applied further down.
        RecyclerView recyclerView = (IndexFastScrollRecyclerView) getBinding().noDataContainer;
        RecyclerView.LayoutManager linearLayoutManager = (RecyclerView.LayoutManager) this.linearLayoutManager.getValue();
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets a SongsActionHandler for row actions and the same RecyclerView it is
        // attached to.
        this.adapter = new SongListAdapter(new SongsActionHandler(this), (IndexFastScrollRecyclerView) getBinding().noDataContainer);
        ((IndexFastScrollRecyclerView) getBinding().noDataContainer).setAdapter(this.adapter);
        IndexFastScrollRecyclerView indexFastScrollRecyclerView = (IndexFastScrollRecyclerView) getBinding().noDataContainer;
        indexFastScrollRecyclerView.setIndexBarTextColor(R.color.text_color_white);
        indexFastScrollRecyclerView.setIndexBarHighLightTextColor(R.color.new_color_green_light);
        indexFastScrollRecyclerView.setIndexBarMargin(6.0F);
        indexFastScrollRecyclerView.setIndexTextSize(12);
        indexFastScrollRecyclerView.setIndexBarTransparentValue(0.1F);
        indexFastScrollRecyclerView.setIndexBarColor(R.color.white);
        indexFastScrollRecyclerView.setPreviewColor(R.color.white);
        indexFastScrollRecyclerView.setPreviewTransparentValue(0.5F);
        indexFastScrollRecyclerView.setIndexBarStrokeVisibility(false);
        // The index bar is styled here but starts hidden; setTransientIndexBar and setCanShow
        // below control when it appears.
        indexFastScrollRecyclerView.setIndexBarVisibility(false);
        IndexFastScrollRecyclerView indexFastScrollRecyclerView2 = (IndexFastScrollRecyclerView) getBinding().noDataContainer;
        indexFastScrollRecyclerView2.setCanShow(true);
        indexFastScrollRecyclerView2.setTransientIndexBar(true);
        indexFastScrollRecyclerView2.setIndexBarHighLightTextVisibility(true);
        // Sort order is applied and the stored sortType refreshed before the first full redraw.
        SongListAdapter songListAdapter = this.adapter;
        if (songListAdapter != null) {
            initSongList();
            songListAdapter.sortType = AppSettings.getSortType();
            songListAdapter.notifyDataSetChanged();
        }
        ((IndexFastScrollRecyclerView) getBinding().noDataContainer).addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 4));
        // initSongList runs a second time here, after the scroll listener is added.
        initSongList();
        // A saved GRID_MAIN span of 1 selects the grid manager and viewMode 1; any other value
        // selects the linear manager and viewMode 0. The layout button's selected state and the
        // horizontal padding follow the same choice.
        if (AppSettings.getGridSpan("GRID_MAIN") == 1) {
            RecyclerView.LayoutManager gridLayoutManager = (RecyclerView.LayoutManager) this.gridLayoutManager.getValue();
            ((IndexFastScrollRecyclerView) getBinding().noDataContainer).setLayoutManager(gridLayoutManager);
            SongListAdapter songListAdapter2 = this.adapter;
            if (songListAdapter2 != null) {
                songListAdapter2.viewMode = 1;
            }
            ((LinearLayout) getBinding().divider).setSelected(true);
            IndexFastScrollRecyclerView recyclerView2 = (IndexFastScrollRecyclerView) getBinding().noDataContainer;
            UiHelpersKt.setWideHorizontalPadding(recyclerView2);
        } else {
            ((IndexFastScrollRecyclerView) getBinding().noDataContainer).setLayoutManager((RecyclerView.LayoutManager) this.linearLayoutManager.getValue());
            SongListAdapter songListAdapter3 = this.adapter;
            if (songListAdapter3 != null) {
                songListAdapter3.viewMode = 0;
            }
            ((LinearLayout) getBinding().divider).setSelected(false);
            IndexFastScrollRecyclerView indexFastScrollRecyclerView3 = (IndexFastScrollRecyclerView) getBinding().noDataContainer;
            UiHelpersKt.setNarrowHorizontalPadding(indexFastScrollRecyclerView3);
        }
        int actionIndex = 0;
        LinearLayout linearLayout = ((LoaderBinding) getBinding().rvList).loaderView;
        // The loader shows until updateSongList hides it.
        AndroidUtils.show(linearLayout);
        Context context = this.context;
        if (context != null) {
            SongDao songDao = getMusicRoomDataBase().songDao();
            if (songDao != null) {
                // The song table's LiveData is passed through observeSource with
                // FragmentActionLambda mode 3, and the result is observed with the view's
                // lifecycle owner, so updates stop when the view is destroyed. SongsUpdateCallback
                // mode 0 receives each emission through CallbackAdapter 23.
                androidx.lifecycle.LiveData liveData = BaseFragmentX.observeSource(songDao.observeAllSongs(), new FragmentActionLambda(this, 3));
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                SongsUpdateCallback updateCallback = new SongsUpdateCallback(0, context, this);
                liveData.observe(viewLifecycleOwner, new CallbackAdapter(23, updateCallback));
            }
        }
        ((SwipeRefreshLayout) getBinding().swipeRefreshLayout).setOnRefreshListener(new com.google.firebase.remoteconfig.b_2(this, 12));
        // Each bus event gets a SongActionHandler with its own mode, 0 to 5 in the order listed,
        // and the handlers are kept in the base class's subscriptions list.
        subscriptions = getSubscriptions();
        subscriptions.add(com.bumptech.glide.f_2.G(EventType.LOCATE_CURRENT_SONG, new SongActionHandler(this, 0)));
        subscriptions.add(com.bumptech.glide.f_2.G(EventType.ON_VIDEO_PERMISSION_GRANTED_LOAD_SONGS, new SongActionHandler(this, 1)));
        subscriptions.add(com.bumptech.glide.f_2.G(EventType.UI_PLAY_PAUSE, new SongActionHandler(this, 2)));
        subscriptions.add(com.bumptech.glide.f_2.G(EventType.SONG_UPDATE, new SongActionHandler(this, 3)));
        subscriptions.add(com.bumptech.glide.f_2.G(EventType.SORT, new SongActionHandler(this, 4)));
        subscriptions.add(com.bumptech.glide.f_2.G(EventType.ADD_REMOVE_SYSTEM_AUDIO, new SongActionHandler(this, 5)));
        ((LinearLayout) getBinding().imageView).setOnClickListener(new SongListClickListener(this, 0));
        ((LinearLayout) getBinding().divider).setOnClickListener(new SongListClickListener(this, 1));
        ((PermissionDialogBinding) getBinding().textMain).grantButton.setOnClickListener(new SongListClickListener(this, 2));
        ((TextView) ((PermissionDialogBinding) getBinding().textMain).primaryLink).setOnClickListener(new SongListClickListener(this, 3));
        ((TextView) ((PermissionDialogBinding) getBinding().textMain).secondaryLink).setOnClickListener(new SongListClickListener(this, 4));
        ((LoaderBinding) getBinding().rvList).loaderView.setOnClickListener(new ActionClickListener(actionIndex));
        ((LinearLayout) getBinding().etSearch).setOnClickListener(new SongListClickListener(this, 5));
        ((LinearLayout) getBinding().optionButton).setOnClickListener(new SongListClickListener(this, 6));
        Context context2 = this.context;
        if (context2 != null) {
            // Without all audio permissions the fragment sets AppFlags.billingState to (true,
            // true), asks for the permissions, and builds a SHOW_MINI_PLAYER false event when a
            // main activity is attached. With them, the first-time load runs only while
            // "load_songs_data_first_time" is still true, its default.
            if (!AndroidUtils.hasAllPermissions(context2, AndroidUtils.AUDIO_PERMISSIONS)) {
                AppFlags.billingState = new kotlin.Pair(Boolean.TRUE, Boolean.TRUE);
                Context context3 = this.context;
                if (context3 != null) {
                    requestPermission(context3);
                }
                MainActivityX mainActivity = this.mainActivity;
                if (mainActivity != null) {
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SHOW_MINI_PLAYER, Boolean.FALSE));
                }
            } else {
                Context context4 = this.context;
                if (context4 != null && PrefsHelper.getInstance(context4).prefs.getBoolean("load_songs_data_first_time", true)) {
                    this.isFirstLoad = true;
                    startFirstLoad();
                }
            }
        }
        // Runs on every view creation; on the first-load path startFirstLoad has already called
        // it, so it runs twice then.
        loadIfPermitted();
        // Underlines the whole text of both permission links by spanning from 0 to the text
        // length.
        SpannableString spannableString = new SpannableString(((TextView) ((PermissionDialogBinding) getBinding().textMain).primaryLink).getText());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        ((TextView) ((PermissionDialogBinding) getBinding().textMain).primaryLink).setText(spannableString);
        SpannableString spannableString2 = new SpannableString(((TextView) ((PermissionDialogBinding) getBinding().textMain).secondaryLink).getText());
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        ((TextView) ((PermissionDialogBinding) getBinding().textMain).secondaryLink).setText(spannableString2);
    }

    /**
     * Returns the binding assigned in onCreateView; before that it is null, and the code ends in
     * throw null, which raises a NullPointerException.
     */
    public final SearchBinding getBinding() {
        SearchBinding searchBinding = this.binding;
        if (searchBinding != null) {
            return searchBinding;
        }
        q8.b_2.r0("binding");
        throw null;
    }

    /**
     * One-time first load: the preference is cleared first so later view creations skip this path.
     * The loader shows while the no-data panel, list, options group and permission panel hide, and
     * the title reads the loading text.
     */
    public final void startFirstLoad() {
        Context context = this.context;
        if (context != null) {
            PrefsHelper.getInstance(context).putBoolean("load_songs_data_first_time", false);
        }
        AppFlags.billingState = new kotlin.Pair(Boolean.TRUE, Boolean.TRUE);
        LinearLayout linearLayout = ((LoaderBinding) getBinding().rvList).loaderView;
        AndroidUtils.show(linearLayout);
        LinearLayout linearLayout2 = ((NoDataBinding) getBinding().ytSearch).contentLayout;
        AndroidUtils.hide(linearLayout2);
        IndexFastScrollRecyclerView indexFastScrollRecyclerView = (IndexFastScrollRecyclerView) getBinding().noDataContainer;
        AndroidUtils.hide(indexFastScrollRecyclerView);
        ((Group) getBinding().ivThemeSearch).setVisibility(8);
        SearchBinding searchBinding = getBinding();
        String loadingText = getString(R.string.loading);
        searchBinding.textViewSongName.setText(loadingText);
        ConstraintLayout constraintLayout = ((PermissionDialogBinding) getBinding().textMain).rootLayout;
        AndroidUtils.hide(constraintLayout);
        // Notification permission is requested only from API 33, where POST_NOTIFICATIONS became a
        // runtime permission; older versions skip straight to the load.
        if (Build.VERSION.SDK_INT >= 33) {
            Context context2 = this.context;
            if (context2 != null) {
                Analytics.logEvent(context2, "notifications_dialog_show");
            }
            Context context3 = this.context;
            q8.b_2.m(context3);
            com.bumptech.glide.e_2.j(context3, new String[]{"android.permission.POST_NOTIFICATIONS"}, null, new PermissionCallback(context3, 1));
        }
        // Mask 3 means showAll is forced false, the same as reloadSongs.
        loadSongs(this, false, 3);
        loadIfPermitted();
    }

    /**
     * Does nothing without an attached context or without all audio permissions; otherwise
     * FileObserverAttachCoroutine runs on the IO dispatcher. Its job is not stored, so loadSongs
     * cannot cancel it.
     */
    public final void loadIfPermitted() {
        boolean hasPermissions;
        Context context = this.context;
        boolean shouldLoad = false;
        if (context != null) {
            hasPermissions = AndroidUtils.hasAllPermissions(context, AndroidUtils.AUDIO_PERMISSIONS);
        } else {
            hasPermissions = false;
        }
        if (hasPermissions) {
            shouldLoad = true;
        }
        if (shouldLoad) {
            q8.b_2.N(com.bumptech.glide.f_2.u(this), Dispatchers.getIO(), 0, new FileObserverAttachCoroutine(this, null), 2);
        }
    }

    public final void requestPermission(Context context) {
        String[] permissions = AndroidUtils.AUDIO_PERMISSIONS;
        // Permissions missing: only the no-data panel hides, and the permissions go out with a
        // PermissionCallback that wraps SongsUpdateCallback mode 1 for the result.
        if (!AndroidUtils.hasAllPermissions(context, permissions)) {
            AndroidUtils.logError("permission layout show 2");
            LinearLayout linearLayout = ((NoDataBinding) getBinding().ytSearch).contentLayout;
            AndroidUtils.hide(linearLayout);
            Analytics.logEvent(context, "music_player_access_dialog_show");
            SongsUpdateCallback updateCallback = new SongsUpdateCallback(1, context, this);
            com.bumptech.glide.e_2.j(context, permissions, null, new PermissionCallback(updateCallback, 0));
        } else {
            // Permissions already held: the same loading layout as startFirstLoad is shown and a
            // load starts directly, without touching the first-time preference.
            LinearLayout linearLayout2 = ((LoaderBinding) getBinding().rvList).loaderView;
            AndroidUtils.show(linearLayout2);
            LinearLayout linearLayout3 = ((NoDataBinding) getBinding().ytSearch).contentLayout;
            AndroidUtils.hide(linearLayout3);
            IndexFastScrollRecyclerView indexFastScrollRecyclerView = (IndexFastScrollRecyclerView) getBinding().noDataContainer;
            AndroidUtils.hide(indexFastScrollRecyclerView);
            ((Group) getBinding().ivThemeSearch).setVisibility(8);
            SearchBinding searchBinding = getBinding();
            searchBinding.textViewSongName.setText(context.getString(R.string.loading));
            ConstraintLayout constraintLayout = ((PermissionDialogBinding) getBinding().textMain).rootLayout;
            AndroidUtils.hide(constraintLayout);
            loadSongs(this, false, 3);
        }
    }

    // The names this tab's Kotlin helpers use for the members above.
    public final ArrayList getSongList() {
        // Returns the live list, not a copy, so callers that change it change the fragment's list.
        return songs;
    }

    public final void setSongList(ArrayList list) {
        songs = list;
    }

    public final void addToRecentlyAdded(long playlistId) {
        // Inserts the fragment's current songs, applying the same "Recently Added" and single-path
        // checks as the static method.
        addToRecentlyAdded(this, playlistId, songs);
    }

    public final void addToRecentlyAdded(long playlistId, ArrayList list) {
        addToRecentlyAdded(this, playlistId, list);
    }

    public final void updateSongList(long playlistId, ArrayList list) {
        // This overload inserts into the playlist through addToRecentlyAdded; it does not update
        // the screen.
        addToRecentlyAdded(this, playlistId, list);
    }

    public final void updateSongList(ArrayList newSongs, ArrayList whatsappSongs, boolean hidden) {
        updateSongList(this, newSongs, whatsappSongs, hidden);
    }

    public final AppSettings currentSortType() {
        // Returns the AppSettings from getSharedPref, the same object initSongList sorts by.
        return getSharedPref();
    }

    /** Orders the adapter's songs by the saved sort settings. */
    public final void initSongList() {
        // Does nothing until onViewCreated has created the adapter.
        if (adapter != null) {
            adapter.applySort(getSharedPref());
        }
    }

    public final void reloadSongs() {
        // Restarts loading with showAll false, cancelling any load already running.
        loadSongs(this, false, 3);
    }

    public final void permissionLauncherCheck() {
        // Also clears the first-time preference and may request the notification permission,
        // exactly as on the first launch.
        startFirstLoad();
    }
}
