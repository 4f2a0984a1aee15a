/*
 * Runs the artist list screen: it inflates the artist layout into the shared albums binding,
 * attaches a new ArtistAdapter and chooses a grid or list layout from the stored GRID_ARTIST
 * setting. Artist data arrives later as LiveData from the artist DAO, observed with the view's
 * lifecycle, and song rename or delete events are subscribed to as well. The two layout managers
 * are made lazily once per fragment and reused across view recreations, which is why onDestroyView
 * detaches the current one. binding is set in onCreateView and must exist before onViewCreated
 * runs.
 */
package app.artist2;

import app.ads.CallbackAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.db.dao.ArtistDaoImpl;

import app.playlist.EventType;
import app.playlist.UiHelpersKt;

import app.prefs2.AppSettings;

import app.ui.binding.FragmentAlbumsBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NoDataBinding;

import com.applovin.mediation.nativeAds.a_2;
import com.bumptech.glide.f_2;
import androidx.viewbinding.ViewBindings;

import events.EventHandlers;

import kotlin.Lazy;
import albums.AlbumsFragment;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class ArtistFragment extends BaseFragmentX {
    public static final int INITIAL_LAYOUT = 0;

    /**
     * onViewCreated throws UninitializedPropertyAccessException wherever it finds this still null.
     */
    public FragmentAlbumsBinding binding;

    /**
     * Recreated in each onViewCreated, so a new view starts with an empty adapter until data is
     * submitted to it.
     */
    public ArtistAdapter artistAdapter;

    /**
     * Created on the first getValue and then kept for the fragment's whole life, outliving any one
     * view; a RecyclerView layout manager can be attached to only one RecyclerView at a time.
     */
    public final Lazy listLayoutManager$delegate = LazyKt.lazy(new ArtistLayoutProvider(this, 1));

    public final Lazy gridLayoutManager$delegate = LazyKt.lazy(new ArtistLayoutProvider(this, 0));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_artist, container, false);
        // missingId always holds the ID of the lookup in progress, so when one fails the chain
        // falls through with that ID and the exception names it, for example rvArtist if that
        // RecyclerView is absent.
        int missingId = R.id.banner_add_container;
        FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.banner_add_container);
        if (bannerContainer != null) {
            missingId = R.id.btnChangeLayout;
            LinearLayout btnChangeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnChangeLayout);
            if (btnChangeLayout != null) {
                missingId = R.id.group_options;
                Group groupOptions = (Group) ViewBindings.findChildViewById(view, R.id.group_options);
                if (groupOptions != null) {
                    missingId = R.id.include_progress;
                    View includeProgress = ViewBindings.findChildViewById(view, R.id.include_progress);
                    if (includeProgress != null) {
                        LoaderBinding.bind(includeProgress);
                        FrameLayout root = (FrameLayout) view;
                        RecyclerView rvArtist = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvArtist);
                        if (rvArtist != null) {
                            View tvNoDataFound = ViewBindings.findChildViewById(view, R.id.tvNoDataFound);
                            if (tvNoDataFound != null) {
                                NoDataBinding noDataBinding = NoDataBinding.bind(tvNoDataFound);
                                TextView tvTotalArtist = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalArtist);
                                if (tvTotalArtist != null) {
                                    // The last argument selects the artist variant of the shared binding
                                    this.binding = new FragmentAlbumsBinding(root, bannerContainer, btnChangeLayout, groupOptions, root, rvArtist, noDataBinding, tvTotalArtist, 1);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                                missingId = R.id.tvTotalArtist;
                            } else {
                                missingId = R.id.tvNoDataFound;
                            }
                        } else {
                            missingId = R.id.rvArtist;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the resource name of the missing
        // ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        // Detaching lets the lazily kept layout manager attach to the next view's RecyclerView;
        // without it, setLayoutManager on the new view would throw because the manager is still
        // attached to the old one. binding can be null here if onCreateView threw.
        FragmentAlbumsBinding fragmentAlbumsBinding = this.binding;
        if (fragmentAlbumsBinding != null) {
            fragmentAlbumsBinding.rvAlbums.setLayoutManager(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ArtistAdapter adapter = this.artistAdapter = new ArtistAdapter();
        FragmentAlbumsBinding fragmentAlbumsBinding = this.binding;
        if (fragmentAlbumsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAlbumsBinding.rvAlbums.setAdapter(adapter);
        FragmentAlbumsBinding fragmentAlbumsBinding2 = this.binding;
        if (fragmentAlbumsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Lazy gridLayoutManager = this.gridLayoutManager$delegate;
        // The grid manager is attached before the index bar is set up; the setting check below
        // then attaches the final manager, which may be the same grid one again.
        fragmentAlbumsBinding2.rvAlbums.setLayoutManager((RecyclerView.LayoutManager) gridLayoutManager.getValue());
        setupFastScroller();
        // A stored span of 1 means grid and any other value means list. Setting layoutMode without
        // a notify is enough here because the new adapter has no rows yet.
        if (AppSettings.getGridSpan("GRID_ARTIST") == 1) {
            FragmentAlbumsBinding fragmentAlbumsBinding3 = this.binding;
            if (fragmentAlbumsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAlbumsBinding3.rvAlbums.setLayoutManager((RecyclerView.LayoutManager) gridLayoutManager.getValue());
            ArtistAdapter it2 = this.artistAdapter;
            if (it2 != null) {
                it2.layoutMode = 1;
            }
            FragmentAlbumsBinding fragmentAlbumsBinding4 = this.binding;
            if (fragmentAlbumsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The button's selected state mirrors the mode: true for grid and false for list.
            fragmentAlbumsBinding4.btnChangeLayout.setSelected(true);
            FragmentAlbumsBinding fragmentAlbumsBinding5 = this.binding;
            if (fragmentAlbumsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView rvArtist = fragmentAlbumsBinding5.rvAlbums;
            Intrinsics.checkNotNullExpressionValue(rvArtist, "rvArtist");
            UiHelpersKt.setWideHorizontalPadding(rvArtist);
        } else {
            FragmentAlbumsBinding fragmentAlbumsBinding6 = this.binding;
            if (fragmentAlbumsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAlbumsBinding6.rvAlbums.setLayoutManager((RecyclerView.LayoutManager) this.listLayoutManager$delegate.getValue());
            ArtistAdapter it3 = this.artistAdapter;
            if (it3 != null) {
                it3.layoutMode = 0;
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
            RecyclerView rvArtist2 = fragmentAlbumsBinding8.rvAlbums;
            Intrinsics.checkNotNullExpressionValue(rvArtist2, "rvArtist");
            UiHelpersKt.setNarrowHorizontalPadding(rvArtist2);
        }
        ArtistAdapter it4 = this.artistAdapter;
        if (it4 != null) {
            // ArtistItemClickListener reads this field only when a click happens, so setting it
            // after the adapter is attached still reaches rows bound earlier.
            it4.onArtistClick = new ArtistClickHandler(this);
        }
        FragmentAlbumsBinding fragmentAlbumsBinding9 = this.binding;
        if (fragmentAlbumsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAlbumsBinding9.btnChangeLayout.setOnClickListener(new a_2(this, 8));
        // When the DAO is null nothing is observed and the list stays empty.
        ArtistDaoImpl artistDao = getMusicRoomDataBase().artistDao();
        if (artistDao != null) {
            LiveData artistsData = BaseFragmentX.observeSource(artistDao.observeArtists(), null);
            // With the view lifecycle owner, LiveData drops this observer when the view is
            // destroyed, so a recreated view does not leave the old observer running beside the
            // new one.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            ArtistCountUpdater listener = new ArtistCountUpdater(this, 1);
            artistsData.observe(viewLifecycleOwner, new CallbackAdapter(3, listener));
        }
        getSubscriptions().add(f_2.G(EventType.SONG_RENAME_OR_DELETE, EventHandlers.ARTIST_LIST_HANDLER));
    }

    /** Sets up the list's index bar; the adapter is its SectionIndexer. */
    private void setupFastScroller() {
        // Reads binding without a null check, so it must be called after onCreateView has set it,
        // as onViewCreated does.
        AlbumsFragment.setupIndexBar(binding.rvAlbums);
    }
}
