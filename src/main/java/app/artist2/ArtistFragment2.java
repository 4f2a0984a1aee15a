/*
 * Shows one artist's screen. onCreateView inflates the layout binding. onViewCreated reads the
 * artist key and name from the fragment arguments, fills the header and toolbar title, and sets up
 * the song list. The list's SongAdapter is attached first and is then fed by a LiveData query on
 * the artist key, observed with the view lifecycle owner so that it stops when the view is
 * destroyed. Buttons, the app bar offset, a native ad slot and theme events are wired after the
 * adapter exists, because subscribeToEvents receives that adapter.
 */
package app.artist2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import albums.AppBarOffsetListener;
import albums.ClickActions;

import app.mainactivity.actions.BaseMediaActivity;
import app.ui.binding.AlbumSongsBinding;
import app.ui.binding.NativeAdContainerBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NativeAdBinding;
import checks.Checks;
import app.playlist.UiHelpersKt;
import app.db.dao.ArtistDaoImpl;
import app.callbacks.ScreenActionDispatcher;
import app.background.tasks.ActionHandler;
import app.ads.CallbackAdapter;
import app.folders.SongAdapter;
import app.media.loader.MediaLoader;
import app.util.AndroidUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.jgabrielfreitas.core.BlurImageView;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

public final class ArtistFragment2 extends BaseFragmentX {

    /**
     * Holds -1 only until onViewCreated overwrites it with the "artist_key" argument, or with 0
     * when the fragment has no arguments bundle.
     */
    public long artistKey = -1;
    /**
     * Never null: a missing "ARTIST_NAME" argument becomes "", so the setText calls in
     * onViewCreated always get a string.
     */
    public String artistName = "";

    /**
     * Created in onViewCreated and null before that, so any code that reads it must run after the
     * view exists.
     */
    public SongAdapter adapter;
    /**
     * Set in onCreateView; onViewCreated dereferences it without a check and relies on
     * onCreateView having run first.
     */
    public AlbumSongsBinding binding;
    public static final int BASE_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Kept in the field so that onViewCreated can reach the views; the root it returns becomes
        // the fragment's view.
        binding = AlbumSongsBinding.inflate(inflater, parent);
        CoordinatorLayout root = (CoordinatorLayout) binding.root;
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        BaseMediaActivity mainActivity = this.mainActivity;
        if (mainActivity != null) {
            // Stamps the host activity's start time when this screen's view is built; this is
            // skipped if the fragment has no activity reference.
            mainActivity.startTime = System.currentTimeMillis();
        }

        // The theme, padding and margin steps each need a Context, and each is skipped silently
        // when context is null.
        Context ctx = this.context;
        if (ctx != null) {
            UiHelpersKt.loadThemeImage(ctx, (BlurImageView) binding.themeImage);
        }

        Context context = this.context;
        if (context != null) {
            AppBarLayout appBarLayout = (AppBarLayout) binding.appBarLayout;
            Checks.checkNotNullExpressionValue(appBarLayout, "collapsingToolbarAppbarlayout");
            UiHelpersKt.setStatusBarPadding(context, appBarLayout);
        }

        Context context2 = this.context;
        if (context2 != null) {
            Toolbar toolbar = (Toolbar) binding.toolbar;
            Checks.checkNotNullExpressionValue(toolbar, "collapsingToolbar");
            // Passes -38 as the toolbar's top margin, which pulls the collapsing toolbar up rather
            // than pushing it down.
            UiHelpersKt.setTopMargin(context2, toolbar, -38);
        }

        // The included toolbar title starts hidden, but its text is still set further down.
        AndroidUtils.hide((TextView) ((NativeAdContainerBinding) binding.includedToolbar).title);
        Bundle arguments = getArguments();
        // Bundle.getLong returns 0 when the key is absent, so a missing bundle and a missing key
        // both give key 0.
        artistKey = arguments != null ? arguments.getLong("artist_key") : 0;
        Bundle arguments2 = getArguments();
        String name = null;
        if (arguments2 != null) {
            name = arguments2.getString("ARTIST_NAME");
        }
        artistName = name == null ? "" : name;
        musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX mainActivity2 = this.mainActivity;
        if (mainActivity2 != null) {
            TextView textView = (TextView) ((NativeAdContainerBinding) binding.includedToolbar).title;
            Checks.checkNotNullExpressionValue(textView, "tvTitle");
            ImageView trailingIcon = (ImageView) ((NativeAdContainerBinding) binding.includedToolbar).extra;
            Checks.checkNotNullExpressionValue(trailingIcon, "ivTrailingIcon");
            // Binds the search icon behaviour to the included toolbar's title and trailing icon;
            // this needs the activity, so it is skipped when the activity is null.
            BaseMediaActivity.bindSearchIcon(mainActivity2, textView, trailingIcon);
        }
        binding.albumText.setText(artistName);
        ((TextView) ((NativeAdContainerBinding) binding.includedToolbar).title).setText(artistName);
        binding.albumPlaceholder.setImageResource(R.drawable.new_ic_artist_cover);
        RecyclerView songsList = (RecyclerView) binding.songsList;
        SongAdapter instance = new SongAdapter(songsList);
        adapter = instance;
        // The dispatcher gets this fragment and mode 4, so item events from the adapter are routed
        // back to this screen.
        instance.listener = new ScreenActionDispatcher(this, 4);
        ((RecyclerView) binding.songsList).setAdapter(adapter);
        ArtistDaoImpl artistDao = getMusicRoomDataBase().artistDao();
        if (artistDao != null) {
            // The query is keyed by artistKey, so the arguments must be read before this point;
            // otherwise the query would observe artist -1.
            LiveData artistLiveData = artistDao.observeArtist(artistKey);
            artistLiveData.observe(getViewLifecycleOwner(), new CallbackAdapter(4, new ActionHandler(this, 21)));
        }
        ((LoaderBinding) binding.progressLayout).loaderView.setOnClickListener(new ClickActions(1));
        // Each of the four views gets its own index from 0 to 3, so that one listener class serves
        // them all.
        binding.selectAllButton.setOnClickListener(new ArtistFragmentActionListener(this, 0));
        ((LinearLayout) ((NativeAdContainerBinding) binding.includedToolbar).container).setOnClickListener(new ArtistFragmentActionListener(this, 1));
        ((LinearLayout) binding.shuffleAllButton).setOnClickListener(new ArtistFragmentActionListener(this, 2));
        ((LinearLayout) ((NativeAdContainerBinding) binding.includedToolbar).extraIcon).setOnClickListener(new ArtistFragmentActionListener(this, 3));
        Checks.lastChecked = null;
        // Runs after the adapter is assigned, so the event subscriptions receive the list adapter
        // rather than null.
        subscribeToEvents(adapter);
        NativeAdBinding nativeShowBinding = (NativeAdBinding) binding.adViewLayout;
        Checks.checkNotNullExpressionValue(nativeShowBinding, "includeAdView");
        // The ad binding is tied to the view lifecycle owner, so the ad load follows this view's
        // life.
        BaseFragmentX.loadNativeAd(nativeShowBinding, getViewLifecycleOwner());
        ((AppBarLayout) binding.appBarLayout).addOnOffsetChangedListener(new AppBarOffsetListener(this, 1));
        Context context3 = this.context;
        if (context3 != null) {
            ArrayList subscriptions = getSubscriptions();
            BlurImageView themeImage = (BlurImageView) binding.themeImage;
            Checks.checkNotNullExpressionValue(themeImage, "ivThemeAlbum");
            // Theme-change jobs go into the same subscriptions list that holds the fragment's
            // other event subscriptions.
            UiHelpersKt.addThemeEventJobs(context3, subscriptions, themeImage);
        }
        com.vungle.ads.d_2 action = new com.vungle.ads.d_2(this, 7);
        // The MediaLoader instance is not stored, so its work comes from its constructor, which
        // receives the action built above and 200L.
        new MediaLoader(action, 200L);
    }
}
