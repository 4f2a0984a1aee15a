/*
 * Screen showing the songs of one genre, whose name is read from the genre_name argument.
 * onViewCreated puts that name into the header and the toolbar, creates a SongAdapter for the song
 * list, and observes the genre's songs from the database's genre DAO for the view's lifetime. It
 * then wires the toolbar, select-all, shuffle and extra-icon clicks to GenreFragmentClickListener
 * actions, and sets up status-bar padding, a native ad, app bar offset handling and theme-image
 * events. The binding field is set in onCreateView, and every read of it in onViewCreated throws
 * if it is still null.
 */
package app.genre;

import app.mainactivity.actions.BaseMediaActivity;

import albums.AppBarOffsetListener;
import albums.ClickActions;

import app.ui.binding.AlbumSongsBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.NativeAdContainerBinding;

import app.callbacks.ScreenActionDispatcher;

import app.db.dao.GenreDao;

import app.folders.SongAdapter;

import app.playlist.UiHelpersKt;

import app.ads.CallbackAdapter;


import app.background.tasks.ActionHandler;

import app.util.AndroidUtils;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jgabrielfreitas.core.BlurImageView;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

public final class GenreDetailFragment extends BaseFragmentX {
    public static final int DEFAULT_FLAG = 0;
    public AlbumSongsBinding binding;
    public SongAdapter adapter;
    /**
     * Stays empty until onViewCreated reads the argument. It is also read by the search action in
     * GenreFragmentClickListener.
     */
    public String genreName = "";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        q8.b_2.p(layoutInflater, "inflater");
        // Inflated here so that onViewCreated, which runs later, can use the binding. The returned
        // view is the binding root cast to CoordinatorLayout.
        binding = AlbumSongsBinding.inflate(layoutInflater, viewGroup);
        return (CoordinatorLayout) binding.root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        q8.b_2.p(view, "view");
        super.onViewCreated(view, bundle);
        BaseMediaActivity mainActivityX = this.mainActivity;
        if (mainActivityX != null) {
            // The activity's startTime is set only when a main activity is attached.
            mainActivityX.startTime = System.currentTimeMillis();
        }
        Context context = this.context;
        if (context != null) {
            AlbumSongsBinding albumSongsBinding = this.binding;
            if (albumSongsBinding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            // The same theme image view is loaded here and registered again for theme events at
            // the end of this method.
            BlurImageView blurImageView = (BlurImageView) albumSongsBinding.themeImage;
            q8.b_2.o(blurImageView, "ivThemeAlbum");
            UiHelpersKt.loadThemeImage(context, blurImageView);
        }
        AlbumSongsBinding albumSongsBinding1 = this.binding;
        if (albumSongsBinding1 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        TextView titleView = (TextView) ((NativeAdContainerBinding) albumSongsBinding1.includedToolbar).title;
        q8.b_2.o(titleView, "tvTitle");
        // The toolbar title starts hidden and receives the genre name further down.
        AndroidUtils.hide(titleView);
        BaseBundle arguments = getArguments();
        String string;
        if (arguments != null) {
            string = arguments.getString("genre_name");
        } else {
            string = null;
        }
        // A missing bundle or key leaves the name empty, and that empty name is then used as the
        // DAO query key and the search id.
        this.genreName = string == null ? "" : string;
        MainActivityX mainActivityX2 = this.mainActivity;
        if (mainActivityX2 != null) {
            AlbumSongsBinding albumSongsBinding2 = this.binding;
            if (albumSongsBinding2 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            TextView textView = (TextView) ((NativeAdContainerBinding) albumSongsBinding2.includedToolbar).title;
            q8.b_2.o(textView, "tvTitle");
            AlbumSongsBinding albumSongsBinding3 = this.binding;
            if (albumSongsBinding3 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ImageView imageView = (ImageView) ((NativeAdContainerBinding) albumSongsBinding3.includedToolbar).extra;
            q8.b_2.o(imageView, "ivTrailingIcon");
            // Runs only when a main activity is attached, handing it the toolbar title and the
            // trailing icon views.
            BaseMediaActivity.bindSearchIcon(mainActivityX2, textView, imageView);
        }
        AlbumSongsBinding albumSongsBinding4 = this.binding;
        if (albumSongsBinding4 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        // The same name goes into both the header text and the toolbar title.
        albumSongsBinding4.albumText.setText(this.genreName);
        AlbumSongsBinding albumSongsBinding5 = this.binding;
        if (albumSongsBinding5 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((TextView) ((NativeAdContainerBinding) albumSongsBinding5.includedToolbar).title).setText(this.genreName);
        AlbumSongsBinding albumSongsBinding6 = this.binding;
        if (albumSongsBinding6 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        albumSongsBinding6.albumPlaceholder.setImageResource(R.drawable.new_ic_genre_cover);
        AlbumSongsBinding albumSongsBinding7 = this.binding;
        if (albumSongsBinding7 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        RecyclerView songsList = (RecyclerView) albumSongsBinding7.songsList;
        // Kept in a field because the select-all and shuffle actions read it, and the event
        // subscription below needs it.
        SongAdapter songAdapter = new SongAdapter(songsList);
        this.adapter = songAdapter;
        // Song row actions go through ScreenActionDispatcher with code 8.
        songAdapter.listener = new ScreenActionDispatcher(this, 8);
        AlbumSongsBinding albumSongsBinding8 = this.binding;
        if (albumSongsBinding8 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((RecyclerView) albumSongsBinding8.songsList).setAdapter(songAdapter);
        // Observe the songs of this genre for the lifetime of the view.
        GenreDao genreDao = getMusicRoomDataBase().genreDao();
        // With a null DAO nothing is observed, so this screen never feeds songs to the adapter.
        if (genreDao != null) {
            LiveData genreSongs = genreDao.queryGenre(this.genreName);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            ActionHandler dataCallback = new ActionHandler(this, 27);
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed. Each update is passed to ActionHandler with code 27.
            genreSongs.observe(viewLifecycleOwner, new CallbackAdapter(11, dataCallback));
        }
        AlbumSongsBinding albumSongsBinding9 = this.binding;
        if (albumSongsBinding9 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LoaderBinding) albumSongsBinding9.loaderView).loaderLayout.setOnClickListener(new ClickActions(12));
        AlbumSongsBinding albumSongsBinding10 = this.binding;
        if (albumSongsBinding10 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) ((NativeAdContainerBinding) albumSongsBinding10.includedToolbar).container).setOnClickListener(new GenreFragmentClickListener(this, 0));
        AlbumSongsBinding albumSongsBinding11 = this.binding;
        if (albumSongsBinding11 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        GenreFragmentClickListener selectAllListener = new GenreFragmentClickListener(this, 1);
        albumSongsBinding11.selectAllButton.setOnClickListener(selectAllListener);
        AlbumSongsBinding albumSongsBinding12 = this.binding;
        if (albumSongsBinding12 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) albumSongsBinding12.shuffleAllButton).setOnClickListener(new GenreFragmentClickListener(this, 2));
        AlbumSongsBinding albumSongsBinding13 = this.binding;
        if (albumSongsBinding13 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) ((NativeAdContainerBinding) albumSongsBinding13.includedToolbar).extraIcon).setOnClickListener(new GenreFragmentClickListener(this, 3));
        Context context2 = this.context;
        if (context2 != null) {
            AlbumSongsBinding albumSongsBinding14 = this.binding;
            if (albumSongsBinding14 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            AppBarLayout appBarLayout = (AppBarLayout) albumSongsBinding14.collapsingToolbarAppbarlayout;
            q8.b_2.o(appBarLayout, "collapsingToolbarAppbarlayout");
            // The status-bar padding and the top margin below are applied only when a context is
            // present.
            UiHelpersKt.setStatusBarPadding(context2, appBarLayout);
        }
        Context context3 = this.context;
        if (context3 != null) {
            AlbumSongsBinding albumSongsBinding15 = this.binding;
            if (albumSongsBinding15 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            Toolbar toolbar = (Toolbar) albumSongsBinding15.collapsingToolbar;
            q8.b_2.o(toolbar, "collapsingToolbar");
            UiHelpersKt.setTopMargin(context3, toolbar, -38);
        }
        q8.b_2.a = null;
        // Needs the adapter created above; if this call moved ahead of that point, it would
        // receive null.
        subscribeToEvents(this.adapter);
        AlbumSongsBinding albumSongsBinding16 = this.binding;
        if (albumSongsBinding16 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        NativeAdBinding nativeAdBinding = (NativeAdBinding) albumSongsBinding16.includeAdView;
        q8.b_2.o(nativeAdBinding, "includeAdView");
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        q8.b_2.o(lifecycleOwner, "getViewLifecycleOwner(...)");
        // The native ad is tied to the view lifecycle owner rather than to the fragment.
        BaseFragmentX.loadNativeAd(nativeAdBinding, lifecycleOwner);
        AlbumSongsBinding albumSongsBinding17 = this.binding;
        if (albumSongsBinding17 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((AppBarLayout) albumSongsBinding17.collapsingToolbarAppbarlayout).addOnOffsetChangedListener(new AppBarOffsetListener(this, 2));
        Context context4 = this.context;
        if (context4 != null) {
            ArrayList subscriptions = getSubscriptions();
            AlbumSongsBinding albumSongsBinding18 = this.binding;
            if (albumSongsBinding18 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            BlurImageView themeImage = (BlurImageView) albumSongsBinding18.themeImage;
            q8.b_2.o(themeImage, "ivThemeAlbum");
            // The theme event jobs are added to the fragment's subscriptions list together with
            // the theme image view.
            UiHelpersKt.addThemeEventJobs(context4, subscriptions, themeImage);
        }
        com.vungle.ads.d_2 delayedAction = new com.vungle.ads.d_2(this, 9);
        new ActionHandler(delayedAction, 200L);
    }
}
