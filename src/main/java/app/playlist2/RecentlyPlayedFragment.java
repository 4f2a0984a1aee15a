/*
 * Shows either the most-played or the recently-played songs in the shared album-songs layout,
 * chosen by a boolean argument read in onViewCreated. onCreateView inflates the binding.
 * onViewCreated then adjusts the header views, sets titles, attaches an adapter to the song list,
 * and feeds it from a LiveData query of the song database that follows the view's lifecycle.
 * Header buttons, the ad slot, the app bar offset and theme events are wired up in the same pass,
 * after the adapter exists.
 */
package app.playlist2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AlbumSongsBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.NoDataBinding;
import app.ui.binding.NativeAdContainerBinding;

import app.ads.CallbackAdapter;
import app.callbacks.ScreenActionDispatcher;
import app.db.dao.SongQueryHelper;
import app.folders.SongAdapter;
import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.ConstantLambda;
import app.playlist.UiHelpersKt;
import app.util.AndroidUtils;
import albums.AppBarOffsetListener;
import albums.ClickActions;

import com.google.android.material.appbar.AppBarLayout;
import com.jgabrielfreitas.core.BlurImageView;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

public final class RecentlyPlayedFragment extends BaseFragmentX {
    /**
     * Set in onCreateView; every use in onViewCreated re-reads it and stops with an exception if
     * it is null.
     */
    public AlbumSongsBinding binding;
    /**
     * Backs getSongs; the list is produced by the lazy's initializer on first access, and the same
     * instance is returned afterward.
     */
    public final kotlin.Lazy songsLazy = q8.b_2.P(ConstantLambda.instance14);
    /**
     * Created in onViewCreated and handed to subscribeToEvents; stays null until then.
     */
    public SongAdapter adapter;
    /**
     * True shows the most-played list and titles, false the recently-played ones.
     */
    public boolean isComingFromMostPlayed;

    public static final int DEFAULT_MODE = 0;

    /**
     * Casts the lazy value to ArrayList without a check.
     */
    public final ArrayList getSongs() {
        return (ArrayList)songsLazy.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        q8.b_2.p(context, "context");
        super.onAttach(context);
        // Keeps the context in the inherited field; several view setup steps in onViewCreated are
        // skipped when it is null.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q8.b_2.p(inflater, "inflater");
        // The root is returned as a CoordinatorLayout, so the layout's root must be one or the
        // cast throws.
        binding = AlbumSongsBinding.inflate(inflater, container);
        return (CoordinatorLayout) binding.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        q8.b_2.p(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AlbumSongsBinding albumSongsBinding = binding;
        if (albumSongsBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((CoordinatorLayout) albumSongsBinding.rootView).setOnClickListener(new ClickActions(21));
        BaseMediaActivity activity = mainActivity;
        if (activity != null) {
            // Stamps the activity's startTime when the view is built, if an activity is present.
            activity.startTime = System.currentTimeMillis();
        }
        // This and the next two blocks each run only with a non-null context: status bar padding
        // on the app bar, a fixed top margin on the toolbar, and the theme image.
        Context context = this.context;
        if (context != null) {
            AlbumSongsBinding albumSongsBinding2 = binding;
            if (albumSongsBinding2 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            AppBarLayout appBarLayout = (AppBarLayout) albumSongsBinding2.appBarLayout;
            q8.b_2.o(appBarLayout, "collapsingToolbarAppbarlayout");
            UiHelpersKt.setStatusBarPadding(context, appBarLayout);
        }
        Context toolbarContext = this.context;
        if (toolbarContext != null) {
            AlbumSongsBinding albumSongsBinding2 = binding;
            if (albumSongsBinding2 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            Toolbar toolbar = (Toolbar) albumSongsBinding2.toolbar;
            q8.b_2.o(toolbar, "collapsingToolbar");
            UiHelpersKt.setTopMargin(toolbarContext, toolbar, -38);
        }
        Context themeContext = this.context;
        if (themeContext != null) {
            AlbumSongsBinding albumSongsBinding2 = binding;
            if (albumSongsBinding2 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            BlurImageView themeImage = (BlurImageView) albumSongsBinding2.themeImage;
            q8.b_2.o(themeImage, "ivThemeAlbum");
            UiHelpersKt.loadThemeImage(themeContext, themeImage);
        }
        AlbumSongsBinding rootBinding = binding;
        if (rootBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ConstraintLayout rootLayout = rootBinding.rootLayout;
        q8.b_2.o(rootLayout, "clAddSong");
        // Hidden here, together with the artist and album texts and the toolbar title below, while
        // the playlist text is shown.
        AndroidUtils.hide(rootLayout);
        Bundle arguments = getArguments();
        // A missing arguments bundle counts as false, falling back to the recently-played view.
        isComingFromMostPlayed = arguments != null ? arguments.getBoolean("is_coming_from_most_played_key") : false;
        AlbumSongsBinding artistsBinding = binding;
        if (artistsBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        TextView artistsText = artistsBinding.artistsText;
        q8.b_2.o(artistsText, "tvArtists");
        AndroidUtils.hide(artistsText);
        AlbumSongsBinding albumBinding = binding;
        if (albumBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        TextView albumText = albumBinding.albumText;
        q8.b_2.o(albumText, "tvAlbum");
        AndroidUtils.hide(albumText);
        AlbumSongsBinding playlistBinding = binding;
        if (playlistBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        TextView playlistText = playlistBinding.playlistText;
        q8.b_2.o(playlistText, "tvPlaylist");
        AndroidUtils.show(playlistText);
        AlbumSongsBinding titleBinding = binding;
        if (titleBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        // The toolbar title is hidden at this point, but its text is still set further down for
        // the chosen list.
        TextView tvTitle = (TextView) ((NativeAdContainerBinding) titleBinding.includedToolbar).title;
        q8.b_2.o(tvTitle, "tvTitle");
        AndroidUtils.hide(tvTitle);
        // The search icon is bound through the toolbar title and trailing icon only when a main
        // activity is present.
        MainActivityX mainActivityX = mainActivity;
        if (mainActivityX != null) {
            AlbumSongsBinding searchBinding = binding;
            if (searchBinding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            TextView searchTitle = (TextView) ((NativeAdContainerBinding) searchBinding.includedToolbar).title;
            q8.b_2.o(searchTitle, "tvTitle");
            AlbumSongsBinding iconBinding = binding;
            if (iconBinding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ImageView trailingIcon = (ImageView) ((NativeAdContainerBinding) iconBinding.includedToolbar).extra;
            q8.b_2.o(trailingIcon, "ivTrailingIcon");
            BaseMediaActivity.bindSearchIcon(mainActivityX, searchTitle, trailingIcon);
        }
        AlbumSongsBinding placeholderBinding = binding;
        if (placeholderBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        Context drawableContext = this.context;
        Drawable drawable;
        // Without a context the placeholder gets a null drawable, which clears any image it held.
        if (drawableContext != null) {
            Object ignored = app.compat.ContextColors.lock;
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(drawableContext, R.drawable.new_ic_music_cover);
        } else {
            drawable = null;
        }
        placeholderBinding.albumPlaceholder.setImageDrawable(drawable);
        // The header text and the toolbar title get the same string, so the two agree whichever
        // list is shown.
        if (isComingFromMostPlayed) {
            AlbumSongsBinding textBinding = binding;
            if (textBinding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            String text = getString(R.string.tv_most_played);
            textBinding.playlistText.setText(text);
            AlbumSongsBinding toolbarBinding = binding;
            if (toolbarBinding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ((TextView) ((NativeAdContainerBinding) toolbarBinding.includedToolbar).title).setText(getString(R.string.tv_most_played));
        } else {
            AlbumSongsBinding textBinding = binding;
            if (textBinding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            String text = getString(R.string.tc_recently_played);
            textBinding.playlistText.setText(text);
            AlbumSongsBinding toolbarBinding = binding;
            if (toolbarBinding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ((TextView) ((NativeAdContainerBinding) toolbarBinding.includedToolbar).title).setText(getString(R.string.tc_recently_played));
        }
        AlbumSongsBinding listBinding = binding;
        if (listBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        RecyclerView songsList = (RecyclerView) listBinding.songsList;
        // This is the SongAdapter imported from app.folders, not this package's class of the same
        // name; it is kept in the adapter field before being set on the list.
        SongAdapter songAdapter = new SongAdapter(songsList);
        adapter = songAdapter;
        songAdapter.listener = new ScreenActionDispatcher(this, 13);
        AlbumSongsBinding adapterBinding = binding;
        if (adapterBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((RecyclerView) adapterBinding.songsList).setAdapter(songAdapter);
        // The true branch feeds the list from observeMostPlayedSongs and the false branch from
        // observeRecentlyPlayedSongs, each with its own SongListUpdater mode.
        if (isComingFromMostPlayed) {
            SongQueryHelper songQueryHelper = getMusicRoomDataBase().getSongQueryHelper();
            // If the database gives no query helper, no observer is registered and nothing fills
            // the list.
            if (songQueryHelper != null) {
                LiveData liveData = songQueryHelper.observeMostPlayedSongs();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                SongListUpdater updater = new SongListUpdater(this, 0);
                // Observing with the view lifecycle owner removes the observer when the view is
                // destroyed, so a recreated view registers a fresh one; mode 0 of SongListUpdater
                // handles the most-played results.
                liveData.observe(viewLifecycleOwner, new CallbackAdapter(15, updater));
            }
        } else {
            SongQueryHelper songQueryHelper = getMusicRoomDataBase().getSongQueryHelper();
            if (songQueryHelper != null) {
                LiveData liveData = songQueryHelper.observeRecentlyPlayedSongs();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                SongListUpdater updater = new SongListUpdater(this, 1);
                // Mode 1 of SongListUpdater handles the recently-played results on the same terms.
                liveData.observe(viewLifecycleOwner, new CallbackAdapter(15, updater));
            }
        }
        // The four header controls share FragmentClickListener, told apart by modes 0 to 3:
        // toolbar container, shuffle-all button, select-all button and toolbar extra icon.
        AlbumSongsBinding containerBinding = binding;
        if (containerBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) ((NativeAdContainerBinding) containerBinding.includedToolbar).container).setOnClickListener(new FragmentClickListener(this, 0));
        AlbumSongsBinding shuffleBinding = binding;
        if (shuffleBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) shuffleBinding.shuffleAllButton).setOnClickListener(new FragmentClickListener(this, 1));
        AlbumSongsBinding selectBinding = binding;
        if (selectBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        FragmentClickListener selectListener = new FragmentClickListener(this, 2);
        selectBinding.selectAllButton.setOnClickListener(selectListener);
        AlbumSongsBinding extraBinding = binding;
        if (extraBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) ((NativeAdContainerBinding) extraBinding.includedToolbar).extraIcon).setOnClickListener(new FragmentClickListener(this, 3));
        AlbumSongsBinding noDataBinding = binding;
        if (noDataBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((NoDataBinding) noDataBinding.noDataLayout).contentLayout.setOnClickListener(new ClickActions(22));
        q8.b_2.a = null;
        AlbumSongsBinding adBinding = binding;
        if (adBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        NativeAdBinding includeAdView = (NativeAdBinding) adBinding.includeAdView;
        q8.b_2.o(includeAdView, "includeAdView");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        q8.b_2.o(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The ad slot is loaded with the view lifecycle owner, the same owner the song observers
        // use.
        BaseFragmentX.loadNativeAd(includeAdView, viewLifecycleOwner);
        // Mode 4 of AppBarOffsetListener receives this fragment and is called on each offset
        // change of the app bar.
        AlbumSongsBinding appBarBinding = binding;
        if (appBarBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((AppBarLayout) appBarBinding.appBarLayout).addOnOffsetChangedListener(new AppBarOffsetListener(this, 4));
        // Must follow the adapter assignment above, since it receives the adapter field, which is
        // null before that.
        subscribeToEvents(adapter);
        Context context2 = this.context;
        if (context2 != null) {
            ArrayList subscriptions = getSubscriptions();
            AlbumSongsBinding themeBinding = binding;
            if (themeBinding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            BlurImageView themeImage = (BlurImageView) themeBinding.themeImage;
            q8.b_2.o(themeImage, "ivThemeAlbum");
            // Theme event jobs go into the fragment's subscription list alongside the theme image
            // view; skipped without a context.
            UiHelpersKt.addThemeEventJobs(context2, subscriptions, themeImage);
        }
    }
}
