/*
 * Shows one album's songs. onViewCreated reads the album id, name and artist text from the
 * fragment arguments, writes them into the header and toolbar, wires click and scroll listeners,
 * loads the theme image and a native ad, then builds the song list. setUpRecyclerView creates the
 * SongAdapter and observes the DAO's album-by-id query on the view lifecycle, so albumId must
 * already be read when it runs. Every step uses the binding from onCreateView, so onViewCreated
 * must follow it, and subscribeToEvents needs the adapter that setUpRecyclerView has just created.
 */
package albums;

import app.ads.CallbackAdapter;

import app.playlist.UiHelpersKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AlbumSongsBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.NativeAdContainerBinding;

import app.db.dao.AlbumDao;
import app.folders.SongAdapter;
import app.background.tasks.ActionHandler;
import app.callbacks.ScreenActionDispatcher;
import app.mainactivity.actions.BaseMediaActivity;
import app.media.loader.MediaLoader;
import app.util.AndroidUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.jgabrielfreitas.core.BlurImageView;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

public final class AlbumDetailFragment extends BaseFragmentX {
    /**
     * Set in onCreateView; every later method reads views through it, so it is null until the view
     * exists.
     */
    public AlbumSongsBinding binding;
    public SongAdapter adapter;
    /**
     * Holds -1 until onViewCreated runs; after that it is the "album_key" argument, or 0 when the
     * arguments or the key are missing, since Bundle.getLong returns 0 for an absent key.
     */
    public long albumId = -1;
    /**
     * Never null: missing arguments or a missing "album_name" key both fall back to "".
     */
    public String albumName = "";
    public String artistNames = "";
    /**
     * Used as action code 0 for both the select-all ClickHandler and the AppBarOffsetListener.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q8.b_2.p(inflater, "inflater");
        binding = AlbumSongsBinding.inflate(inflater, container);
        return (CoordinatorLayout) binding.root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        q8.b_2.p(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (mainActivity != null) {
            // Stamps the shared activity's startTime with the moment this view was set up; skipped
            // when the fragment has no activity reference.
            mainActivity.startTime = System.currentTimeMillis();
        }
        if (this.context != null) {
            BlurImageView ivThemeAlbum = (BlurImageView) binding.themeImage;
            q8.b_2.o(ivThemeAlbum, "ivThemeAlbum");
            UiHelpersKt.loadThemeImage(context, ivThemeAlbum);
        }
        Bundle arguments = getArguments();
        // Must run before setUpRecyclerView below, since the DAO query there uses albumId.
        this.albumId = arguments != null ? arguments.getLong("album_key") : 0L;
        Bundle arguments2 = getArguments();
        String string = arguments2 != null ? arguments2.getString("album_name") : null;
        this.albumName = string == null ? "" : string;
        Bundle arguments3 = getArguments();
        String string2 = arguments3 != null ? arguments3.getString("ARTISTS_OF_ALBUM") : null;
        this.artistNames = string2 == null ? "" : string2;

        if (mainActivity != null) {
            MainActivityX mainActivityX = mainActivity;
            // The title and extra views of the included toolbar are handed to the activity so it
            // can attach its search icon.
            TextView tvTitle = (TextView) ((NativeAdContainerBinding) binding.includedToolbar).title;
            q8.b_2.o(tvTitle, "tvTitle");
            ImageView ivTrailingIcon = (ImageView) ((NativeAdContainerBinding) binding.includedToolbar).extra;
            q8.b_2.o(ivTrailingIcon, "ivTrailingIcon");
            BaseMediaActivity.bindSearchIcon(mainActivityX, tvTitle, ivTrailingIcon);
        }

        binding.albumText.setText(albumName);
        binding.artistsText.setText(artistNames);
        ((TextView) ((NativeAdContainerBinding) binding.includedToolbar).title).setText(albumName);

        setUpRecyclerView();

        ((LoaderBinding) binding.progressLayout).loaderView.setOnClickListener(new ClickActions(0));
        // Each ClickHandler gets this fragment plus a different code: 0 for select-all, 1 for the
        // toolbar container, 2 for shuffle-all and 3 for the toolbar's extra icon, so one class
        // serves all four buttons.
        binding.selectAllButton.setOnClickListener(new ClickHandler(this, DEFAULT_VALUE));
        ((LinearLayout) ((NativeAdContainerBinding) binding.includedToolbar).container).setOnClickListener(new ClickHandler(this,1));
        ((LinearLayout) binding.shuffleAllButton).setOnClickListener(new ClickHandler(this,2));
        ((LinearLayout) ((NativeAdContainerBinding) binding.includedToolbar).extraIcon).setOnClickListener(new ClickHandler(this,3));

        if (this.context != null) {
            AppBarLayout collapsingToolbarAppbarlayout = (AppBarLayout) binding.appBarLayout;
            q8.b_2.o(collapsingToolbarAppbarlayout, "collapsingToolbarAppbarlayout");
            UiHelpersKt.setStatusBarPadding(context, collapsingToolbarAppbarlayout);
        }

        if (this.context != null) {
            Toolbar collapsingToolbar = (Toolbar) binding.toolbar;
            q8.b_2.o(collapsingToolbar, "collapsingToolbar");
            // Shifts the collapsing toolbar by -38 through the helper, after the status-bar
            // padding has been applied to the app bar above.
            UiHelpersKt.setTopMargin(context, collapsingToolbar, -38);
        }

        TextView tvTitle = (TextView) ((NativeAdContainerBinding) binding.includedToolbar).title;
        q8.b_2.o(tvTitle, "tvTitle");
        // The title text set earlier stays on the view; only its visibility changes here.
        AndroidUtils.hide(tvTitle);

        q8.b_2.a = null;
        // Runs after setUpRecyclerView so that adapter is non-null when passed in.
        this.subscribeToEvents(adapter);

        NativeAdBinding includeAdView = (NativeAdBinding) binding.adViewLayout;
        q8.b_2.o(includeAdView, "includeAdView");
        // The ad load gets the view lifecycle owner, the same owner used for the album query.
        BaseFragmentX.loadNativeAd(includeAdView, getViewLifecycleOwner());

        ((AppBarLayout) binding.appBarLayout).addOnOffsetChangedListener(new AppBarOffsetListener(this,DEFAULT_VALUE));

        if (context != null) {
            // Theme event jobs are registered into this fragment's subscription list together with
            // the blurred header image.
            ArrayList subscriptions = getSubscriptions();
            BlurImageView ivThemeAlbum = (BlurImageView) binding.themeImage;
            q8.b_2.o(ivThemeAlbum, "ivThemeAlbum");
            UiHelpersKt.addThemeEventJobs(context, subscriptions, ivThemeAlbum);
        }
        new MediaLoader(new com.vungle.ads.d_2(this, 6), 200L);
    }

    /**
     * Creates the adapter over songsList, sets its listener before attaching it, and starts
     * observing the album whose id is albumId.
     */
    private void setUpRecyclerView() {
        SongAdapter songAdapter = new SongAdapter((RecyclerView) binding.songsList);
        adapter = songAdapter;
        adapter.listener = new ScreenActionDispatcher(this, 3);
        RecyclerView recyclerView = (RecyclerView) binding.songsList;
        recyclerView.setAdapter(adapter);

        AlbumDao albumDao = getMusicRoomDataBase().getAlbumDao();
        if (albumDao != null) {
            // Observing with the view lifecycle owner ties the subscription to the view, so
            // updates stop once the view is destroyed; each emission goes through CallbackAdapter
            // to an ActionHandler holding this fragment. With a null DAO no observer is
            // registered.
            albumDao.getAlbumById(albumId).observe(getViewLifecycleOwner(), new CallbackAdapter(2, new ActionHandler(AlbumDetailFragment.this, 20)));
        }
    }
}
