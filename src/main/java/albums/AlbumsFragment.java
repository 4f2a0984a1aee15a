/*
 * Shows the albums tab. It inflates the view binding, puts a new AlbumAdapter on rvAlbums, chooses
 * grid or list from the saved GRID_ALBUM span, and observes all albums from the album DAO. The two
 * layout managers are created lazily once per fragment and reused across views, which is why
 * onDestroyView detaches the current one. onCreateView must run before onViewCreated, because each
 * binding read in between throws when binding is unset.
 */
package albums;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CallbackAdapter;
import app.callbacks.ScreenActionDispatcher;
import app.db.dao.AlbumDao;
import app.playlist.EventType;
import app.playlist.UiHelpersKt;
import app.prefs2.AppSettings;
import app.ui.binding.FragmentAlbumsBinding;

import lambdas.EventCallbacks;

import kotlin.Lazy;
import nt.test.fastscroll.fastscroller.IndexFastScrollRecyclerView;
import musicplayer.mp3player.audioplayer.R;

import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

import runtime.Intrinsics;

public final class AlbumsFragment extends BaseFragmentX {
    /**
     * Replaced with a fresh instance on each onViewCreated.
     */
    public AlbumAdapter adapter;
    /**
     * Set in onCreateView and not cleared when the view is destroyed.
     */
    public FragmentAlbumsBinding binding;
    /**
     * Built on first use and reused by every later view; the 1 and 0 passed to RecyclerSetupAction
     * are all that separate the list manager from the grid one.
     */
    public final Lazy listLayoutManager$delegate = Intrinsics.lazy(new RecyclerSetupAction(this, 1));
    public final Lazy gridLayoutManager$delegate = Intrinsics.lazy(new RecyclerSetupAction(this, 0));
    public static final int DEFAULT_LAYOUT_MODE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentAlbumsBinding fragmentAlbumsBinding = FragmentAlbumsBinding.inflate(inflater, group);
        this.binding = fragmentAlbumsBinding;
        FrameLayout frameLayout = fragmentAlbumsBinding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A layout manager can belong to only one RecyclerView at a time, and these lazy ones outlive
     * the view. Detaching lets the next view attach the same instance without RecyclerView
     * rejecting it.
     */
    @Override
    public void onDestroyView() {
        FragmentAlbumsBinding fragmentAlbumsBinding = this.binding;
        if (fragmentAlbumsBinding != null) {
            fragmentAlbumsBinding.rvAlbums.setLayoutManager(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AlbumAdapter newAdapter = new AlbumAdapter();
        this.adapter = newAdapter;
        FragmentAlbumsBinding fragmentAlbumsBinding = this.binding;
        if (fragmentAlbumsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAlbumsBinding.rvAlbums.setAdapter(newAdapter);
        FragmentAlbumsBinding fragmentAlbumsBinding2 = this.binding;
        if (fragmentAlbumsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The grid manager is attached before initViews and may be swapped for the list manager
        // below.
        Lazy gridLayoutManager = this.gridLayoutManager$delegate;
        fragmentAlbumsBinding2.rvAlbums.setLayoutManager((RecyclerView.LayoutManager) gridLayoutManager.getValue());
        // rvAlbums must be an IndexFastScrollRecyclerView, because setupIndexBar casts it.
        initViews();
        // A saved span of 1 picks the grid manager, adapter mode 1, a selected button and wide
        // padding. Any other value picks the list manager, mode 0, an unselected button and narrow
        // padding. The mode is set while the new adapter is still empty, so no rows need
        // rebinding.
        if (AppSettings.getGridSpan("GRID_ALBUM") == 1) {
            FragmentAlbumsBinding fragmentAlbumsBinding3 = this.binding;
            if (fragmentAlbumsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAlbumsBinding3.rvAlbums.setLayoutManager((RecyclerView.LayoutManager) gridLayoutManager.getValue());
            AlbumAdapter albumAdapter = this.adapter;
            if (albumAdapter != null) {
                albumAdapter.layoutMode = 1;
            }
            FragmentAlbumsBinding fragmentAlbumsBinding4 = this.binding;
            if (fragmentAlbumsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAlbumsBinding4.btnChangeLayout.setSelected(true);
            FragmentAlbumsBinding fragmentAlbumsBinding5 = this.binding;
            if (fragmentAlbumsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = fragmentAlbumsBinding5.rvAlbums;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvAlbums");
            UiHelpersKt.setWideHorizontalPadding(recyclerView);
        } else {
            FragmentAlbumsBinding fragmentAlbumsBinding6 = this.binding;
            if (fragmentAlbumsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAlbumsBinding6.rvAlbums.setLayoutManager((RecyclerView.LayoutManager) this.listLayoutManager$delegate.getValue());
            AlbumAdapter albumAdapter2 = this.adapter;
            if (albumAdapter2 != null) {
                albumAdapter2.layoutMode = 0;
            }
            FragmentAlbumsBinding fragmentAlbumsBinding7 = this.binding;
            if (fragmentAlbumsBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAlbumsBinding7.btnChangeLayout.setSelected(false);
            FragmentAlbumsBinding fragmentAlbumsBinding8 = this.binding;
            if (fragmentAlbumsBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = fragmentAlbumsBinding8.rvAlbums;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvAlbums");
            UiHelpersKt.setNarrowHorizontalPadding(recyclerView2);
        }
        AlbumAdapter albumAdapter3 = this.adapter;
        if (albumAdapter3 != null) {
            // Every album click, with its position and action code, goes to this dispatcher.
            albumAdapter3.clickListener = new ScreenActionDispatcher(this, 2);
        }
        FragmentAlbumsBinding fragmentAlbumsBinding9 = this.binding;
        if (fragmentAlbumsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAlbumsBinding9.btnChangeLayout.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 7));
        // Without a DAO nothing is observed, and the adapter keeps its empty list.
        AlbumDao albumDao = getMusicRoomDataBase().getAlbumDao();
        if (albumDao != null) {
            LiveData albumsData = BaseFragmentX.observeSource(albumDao.getAllAlbums(), null);
            // Bound to the view's lifecycle, so the observer stops when the view is destroyed and
            // a new one is registered for each new view.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            AlbumCountUpdater albumCountUpdater = new AlbumCountUpdater(this, 1);
            albumsData.observe(viewLifecycleOwner, new CallbackAdapter(1, albumCountUpdater));
        }
        getSubscriptions().add(com.bumptech.glide.f_2.G(EventType.SONG_RENAME_OR_DELETE, EventCallbacks.SONG_RENAME_OR_DELETE));
    }

    /** Sets up the list's index bar; the adapter is its SectionIndexer. */
    private void initViews() {
        setupIndexBar(binding.rvAlbums);
    }

    /** Index bar of a library tab's list, styled like the songs tab's: shown only while scrolling. */
    public static void setupIndexBar(RecyclerView recyclerView) {
        // Throws ClassCastException if the list is any other kind of RecyclerView.
        IndexFastScrollRecyclerView list = (IndexFastScrollRecyclerView) recyclerView;
        list.setIndexBarTextColor(R.color.text_color_white);
        list.setIndexBarHighLightTextColor(R.color.new_color_green_light);
        list.setIndexBarMargin(6.0F);
        list.setIndexTextSize(12);
        list.setIndexBarTransparentValue(0.1F);
        list.setIndexBarColor(R.color.white);
        list.setIndexBarStrokeVisibility(false);
        list.setIndexBarVisibility(false);
        list.setCanShow(true);
        list.setTransientIndexBar(true);
        list.setIndexBarHighLightTextVisibility(true);
    }
}
