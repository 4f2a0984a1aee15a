/*
 * Shows one playlist's songs in a collapsing-header screen. onCreateView stores the binding that
 * onViewCreated then fills, so the two must run in that order. onViewCreated reads the playlist
 * id, name and recent-list flag from the arguments and sets the header text and button visibility
 * from them. It then builds a SongAdapter and observes the playlist's songs from the Room DAO for
 * the view's lifetime. The recent-list flag hides the add button and leaves the drag helper
 * detached. openSelectSongs opens the song picker for the same playlist id, and six header views
 * pass their clicks to HeaderClickListener by index.
 */
package app.playlist2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CallbackAdapter;
import app.callbacks.ScreenActionDispatcher;
import app.db.dao.PlaylistSongDao;
import app.drag.ItemDragCallback;
import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.ConstantLambda;
import app.playlist.UiHelpersKt;
import app.ui.binding.AlbumSongsBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.NativeAdContainerBinding;

import albums.AppBarOffsetListener;
import albums.ClickActions;

import com.google.android.material.appbar.AppBarLayout;
import com.jgabrielfreitas.core.BlurImageView;
import com.vungle.ads.d_2;

import java.util.ArrayList;

import kotlin.Lazy;
import timing.DelayedTask;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs;
import app.support.KtChecks;
import app.util.AndroidUtils;
import app.analytics.Analytics;
import androidx.core.content.ContextCompat;

public final class PlaylistDetailFragment extends BaseFragmentX {
    public AlbumSongsBinding binding;
    /**
     * A separate list from the one getSongList and getSongs return, which comes from songsLazy;
     * items added to one are not seen through the other.
     */
    public final ArrayList songList;
    public int maxItems = 10;
    /** Constants the listeners of this screen read (their value is not used). */
    public static final int DEFAULT_MODE = 0;
    public static final int defaultValue = 0;
    /**
     * Taken from the arguments; it stays 0 when the fragment has none, and that 0 is then used by
     * both the song query and the picker intent.
     */
    public long playlistId;
    /**
     * Never null: the constructor starts it as "" and onViewCreated turns a missing name argument
     * into "".
     */
    public String playlistName;
    /**
     * True only when the IS_COMING_FROM_RECENT_PLAYLIST argument is set; it hides the add button
     * and leaves the drag helper detached.
     */
    public boolean fromRecentPlaylist;
    /**
     * Assigned near the end of the adapter setup in onViewCreated, so getAdapter returns null
     * until the view has been created.
     */
    public SongAdapter songAdapter;
    /**
     * Built from ConstantLambda.instance15 on the first getValue and then reused, so every
     * getSongList call returns the same list instance.
     */
    public final Lazy songsLazy;


    public PlaylistDetailFragment() {
        songList = new ArrayList();
        maxItems = 10;
        songsLazy = KtChecks.lazy(ConstantLambda.instance15);
        playlistName = "";
    }


    public final ArrayList getSongList() {
        return (ArrayList) this.songsLazy.getValue();
    }

    /** The shown songs and their adapter, under the names PlaylistSongsObserver reads. */
    public final ArrayList getSongs() {
        return getSongList();
    }

    public final SongAdapter getAdapter() {
        return songAdapter;
    }

    /** The built-in "Recently Added" list: its songs come from the library, not from the user. */
    public final boolean isSmartPlaylist() {
        return fromRecentPlaylist;
    }

    /** Set while a reorder is being saved, so the list does not redraw from half-written rows. */
    public static boolean isPlaylistLoading;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KtChecks.checkNotNullParameter(inflater, "inflater");
        // Stored in the field because onViewCreated reaches every view through it; running
        // onViewCreated without this step first would dereference a null binding.
        this.binding = AlbumSongsBinding.inflate(inflater, container);
        CoordinatorLayout root = (CoordinatorLayout) this.binding.rootView;
        KtChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final void openSelectSongs() {
        // Reset before the picker starts; onViewCreated resets the same flag when the view is
        // built.
        KtChecks.pendingRefresh = false;
        try {
            // requireActivity throws IllegalStateException if the fragment is not attached; the
            // catch below turns that into a logged and reported error instead of a crash.
            Intent i = new Intent(requireActivity(), ActivitySelectSongs.class);
            Bundle b = new Bundle();
            // The picker receives this screen's playlist id and is told that the playlist is not a
            // new one.
            b.putLong("playlist_id_key", this.playlistId);
            b.putBoolean("coming_from_new_playlist", false);
            i.putExtras(b);
            // Launched through mainActivity, not through the activity from requireActivity; when
            // mainActivity is null nothing starts and no error is raised.
            Context context = this.mainActivity;
            if (context != null) {
                context.startActivity(i);
            }
            MainActivityX mainActivityXObj2 = this.mainActivity;
            if (mainActivityXObj2 != null) {
                UiHelpersKt.applyFadeTransition(mainActivityXObj2);
            }
        } catch (Exception ex) {
            // The error is reported only when a context is available, but the log line is written
            // in every case.
            Context ctx = this.context;
            if (ctx != null) {
                Analytics.reportError(ctx, 0, String.valueOf(ex.getMessage()));
            }
            Log.e("TAG", "playlist exception:" + ex.getMessage() + " ");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KtChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((CoordinatorLayout) this.binding.rootView).setOnClickListener(new ClickActions(23));
        BaseMediaActivity activity = this.mainActivity;
        if (activity != null) {
            // Stamps the host activity's startTime with the moment this screen's view is set up.
            activity.startTime = System.currentTimeMillis();
        }
        KtChecks.pendingRefresh = false;
        Bundle bundle = getArguments();
        // With no arguments at all, the three reads give id 0, name "" and flag false.
        this.playlistId = bundle != null ? bundle.getLong("playlist_id_key") : 0L;
        Bundle bundle2 = getArguments();
        String string = bundle2 != null ? bundle2.getString("playlist_name") : null;
        this.playlistName = string == null ? "" : string;
        Bundle bundle3 = getArguments();
        this.fromRecentPlaylist = bundle3 != null ? bundle3.getBoolean("IS_COMING_FROM_RECENT_PLAYLIST") : false;
        View artistsView = this.binding.artistsText;
        KtChecks.checkNotNullExpressionValue(artistsView, "tvArtists");
        // Of the three header labels, only playlistText stays visible on this screen.
        AndroidUtils.hide(artistsView);
        View albumView = this.binding.albumText;
        KtChecks.checkNotNullExpressionValue(albumView, "tvAlbum");
        AndroidUtils.hide(albumView);
        View playlistView = this.binding.playlistText;
        KtChecks.checkNotNullExpressionValue(playlistView, "tvPlaylist");
        AndroidUtils.show(playlistView);
        View titleView = (TextView) ((NativeAdContainerBinding) this.binding.toolbarBinding).title;
        KtChecks.checkNotNullExpressionValue(titleView, "tvTitle");
        AndroidUtils.hide(titleView);
        if (this.mainActivity != null) {
            TextView tvTitle = (TextView) ((NativeAdContainerBinding) this.binding.toolbarBinding).title;
            KtChecks.checkNotNullExpressionValue(tvTitle, "tvTitle");
            ImageView ivTrailingIcon = (ImageView) ((NativeAdContainerBinding) this.binding.toolbarBinding).extra;
            KtChecks.checkNotNullExpressionValue(ivTrailingIcon, "ivTrailingIcon");
            // The search icon is bound only when mainActivity exists; it uses the toolbar's title
            // view and trailing icon.
            BaseMediaActivity.bindSearchIcon(this.mainActivity, tvTitle, ivTrailingIcon);
        }
        Context coverContext = this.context;
        Drawable drawable;
        if (coverContext != null) {
            // Without a context the placeholder gets a null drawable, which clears any image it
            // showed.
            drawable = ContextCompat.getDrawable(coverContext, R.drawable.new_ic_music_cover);
        } else {
            drawable = null;
        }
        this.binding.albumPlaceholder.setImageDrawable(drawable);
        if (this.fromRecentPlaylist) {
            // On the recent list both labels get the recently_added string, or null text when
            // context is null; otherwise both show playlistName.
            this.binding.playlistText.setText(this.context != null ? this.context.getString(R.string.recently_added) : null);
            TextView textView = (TextView) ((NativeAdContainerBinding) this.binding.toolbarBinding).title;
            textView.setText(this.context != null ? this.context.getString(R.string.recently_added) : null);
        } else {
            this.binding.playlistText.setText(this.playlistName);
            ((TextView) ((NativeAdContainerBinding) this.binding.toolbarBinding).title).setText(this.playlistName);
        }
        if (this.fromRecentPlaylist) {
            // 8 is View.GONE and 0 is View.VISIBLE, so on the recent list the add button takes no
            // space.
            this.binding.addToPlaylistButton.setVisibility(8);
        } else {
            this.binding.addToPlaylistButton.setVisibility(0);
        }
        // The drag callback is built around this same adapter instance, and the touch helper
        // around that callback.
        SongAdapter adapter = new SongAdapter((RecyclerView) this.binding.songsList, this.fromRecentPlaylist);
        ItemDragCallback callback = new ItemDragCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        // Drag-to-reorder is only enabled for user playlists.
        if (!this.fromRecentPlaylist) {
            touchHelper.attachToRecyclerView((RecyclerView) this.binding.songsList);
            // Only user playlists get this item-click hook, which holds the touch helper; on the
            // recent list onItemClick keeps whatever the adapter set.
            adapter.onItemClick = new ViewHolderForwarder(touchHelper, 0);
        }
        ((RecyclerView) this.binding.songsList).setAdapter(adapter);
        // Set after setAdapter and before songAdapter is assigned; PlaylistSongsObserver mode 0
        // serves as the drag-finished hook and mode 1 as the data observer below.
        adapter.onItemAction = new ScreenActionDispatcher(this, 14);
        adapter.onDragFinished = new PlaylistSongsObserver(this, 0);
        this.songAdapter = adapter;
        subscribeToEvents(adapter);
        PlaylistSongDao playlistDao = getMusicRoomDataBase().playlistSongDao();
        if (playlistDao != null) {
            // Observed with the view's lifecycle owner, so updates stop when the view is destroyed
            // and a recreated view adds a fresh observer; a null DAO means no observer is added.
            LiveData songsLiveData = playlistDao.findById(this.playlistId);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            PlaylistSongsObserver songsObserver = new PlaylistSongsObserver(this, 1);
            songsLiveData.observe(viewLifecycleOwner, new CallbackAdapter(16, songsObserver));
        }
        ((LoaderBinding) this.binding.progressLayout).loaderView.setOnClickListener(new ClickActions(24));
        // Indices 0 to 5 choose the action inside HeaderClickListener, one each for the add
        // button, root layout, select-all button, toolbar container, shuffle button and toolbar
        // extra icon.
        this.binding.addToPlaylistButton.setOnClickListener(new HeaderClickListener(this, 0));
        this.binding.rootLayout.setOnClickListener(new HeaderClickListener(this, 1));
        this.binding.selectAllButton.setOnClickListener(new HeaderClickListener(this, 2));
        ((LinearLayout) ((NativeAdContainerBinding) this.binding.toolbarBinding).container).setOnClickListener(new HeaderClickListener(this, 3));
        ((LinearLayout) this.binding.shuffleAllButton).setOnClickListener(new HeaderClickListener(this, 4));
        ((LinearLayout) ((NativeAdContainerBinding) this.binding.toolbarBinding).extraIcon).setOnClickListener(new HeaderClickListener(this, 5));
        KtChecks.pendingItem = null;
        NativeAdBinding nativeAdBinding = (NativeAdBinding) this.binding.adViewLayout;
        KtChecks.checkNotNullExpressionValue(nativeAdBinding, "includeAdView");
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        KtChecks.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        // The ad is tied to the view's lifecycle owner, not the fragment's.
        BaseFragmentX.loadNativeAd(nativeAdBinding, viewLifecycleOwner2);
        // Each header adjustment below needs a context and is skipped when there is none.
        if (this.context != null) {
            AppBarLayout appBarLayout = (AppBarLayout) this.binding.appBarLayout;
            KtChecks.checkNotNullExpressionValue(appBarLayout, "collapsingToolbarAppbarlayout");
            UiHelpersKt.setStatusBarPadding(this.context, appBarLayout);
        }
        if (this.context != null) {
            Toolbar toolbar = (Toolbar) this.binding.toolbar;
            KtChecks.checkNotNullExpressionValue(toolbar, "collapsingToolbar");
            UiHelpersKt.setTopMargin(this.context, toolbar, -38);
        }
        if (this.context != null) {
            BlurImageView ivThemeAlbum = (BlurImageView) this.binding.themeImage;
            KtChecks.checkNotNullExpressionValue(ivThemeAlbum, "ivThemeAlbum");
            UiHelpersKt.loadThemeImage(this.context, ivThemeAlbum);
        }
        ((AppBarLayout) this.binding.appBarLayout).addOnOffsetChangedListener(new AppBarOffsetListener(this, 5));
        if (this.context != null) {
            // The theme jobs go into the fragment's shared subscription list rather than a list of
            // their own.
            ArrayList arrayList = getSubscriptions();
            BlurImageView ivThemeAlbum2 = (BlurImageView) this.binding.themeImage;
            KtChecks.checkNotNullExpressionValue(ivThemeAlbum2, "ivThemeAlbum");
            UiHelpersKt.addThemeEventJobs(this.context, arrayList, ivThemeAlbum2);
        }
        d_2 delayedAction = new d_2(this, 11);
        // The task object is not stored anywhere, so this fragment keeps no handle with which to
        // cancel it.
        new DelayedTask(delayedAction, 100L);
    }
}
