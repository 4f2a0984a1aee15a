/*
 * Gives three differently shaped layouts one set of field names, and id records which constructor
 * filled them. Ids 0 and 1 come from constructors that take ready-made views, while id 2 is the
 * only one inflate builds, from the album songs list layout. The same field holds a different type
 * in each variant, so many fields are typed View, ViewGroup or Object, and callers must cast
 * according to id. Variants 1 and 2 also copy views into extra alias fields, and any alias a
 * constructor does not assign stays null. getRoot switches on id to pick the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jgabrielfreitas.core.BlurImageView;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView;
import musicplayer.mp3player.audioplayer.utils.BottomSheetLayout;

/**
 * Binding shared by three layouts; {@link #id} tells which one filled the fields.
 * Field names follow the album songs layout, whose clAddSong is kept in rootLayout.
 */
public final class AlbumSongsBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Set to 0, 1 or 2 by the constructor that ran; getRoot switches on it, and inflate only ever
     * yields 2.
     */
    public final int id;
    /**
     * getRoot returns this for ids 0 and 1, and getClAddSong returns it for every id.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView ivAlbumPlaceholder;
    public final ConstraintLayout clOptions;
    public final LinearLayout btnAddToPlaylist;
    /**
     * Holds a ConstraintLayout for ids 0 and 2 and an AppBarLayout for id 1, hence the ViewGroup
     * type.
     */
    public final ViewGroup clThumbnail;
    /**
     * Typed Object because it holds a LottieAnimationView, a FragmentContainerView or a
     * LoaderBinding for ids 0, 1 and 2, and the last is not a View; any cast must match the id.
     */
    public final Object includeProgress;
    /**
     * An ImageView for ids 0 and 2, a LinearLayout for id 1.
     */
    public final View ivMusic;
    public final View ivThumbnail;
    /**
     * An ImageView, a FrameLayout or an AppBarLayout for ids 0, 1 and 2.
     */
    public final View collapsingToolbarAppBarLayout;
    /**
     * A ConstraintLayout, a BottomSheetLayout or a CoordinatorLayout for ids 0, 1 and 2; getRoot
     * casts it to CoordinatorLayout only in its id 2 branch.
     */
    public final ViewGroup rootView;
    /**
     * A ConstraintLayout, a ShapeableImageView or a LinearLayout for ids 0, 1 and 2.
     */
    public final View btnShuffleAll;
    /**
     * Object because it holds a Guideline, a TextView or a NativeAdContainerBinding for ids 0, 1
     * and 2.
     */
    public final Object includeToolbar;
    /**
     * A CustomShadowImageView, a TextView or a BlurImageView for ids 0, 1 and 2.
     */
    public final View ivThemeAlbum;
    /**
     * A CustomShadowImageView, a TextView or a RecyclerView for ids 0, 1 and 2.
     */
    public final View rvList;
    /**
     * Object because it holds a CustomShadowImageView, a TextView or a NoDataBinding for ids 0, 1
     * and 2.
     */
    public final Object tvNoDataFound;
    /**
     * An ImageView, a FrameLayout or a CollapsingToolbarLayout for ids 0, 1 and 2.
     */
    public final View collapsingToolbarLayout;
    /**
     * An ImageView, a FrameLayout or a constraint Group for ids 0, 1 and 2.
     */
    public final View groupOptions;
    /**
     * Object because it holds an ImageView, a FragmentContainerView or a NativeAdBinding for ids
     * 0, 1 and 2.
     */
    public final Object includeAdView;
    /**
     * A SeekBar, a ViewPager2 or a TextView for ids 0, 1 and 2; getTotalSongsText casts it to
     * TextView.
     */
    public final View tvTotalSongs;
    /**
     * A ConstraintLayout, a HorizontalScrollView or a Toolbar for ids 0, 1 and 2.
     */
    public final ViewGroup collapsingToolbar;
    /**
     * A LinearLayout for every id; variant 1 also exposes it as fab.
     */
    public final LinearLayout btnSelectAll;
    /**
     * tvAddSong through tvPlaylist are TextViews for every id, and variant 1 reuses all four as
     * tab labels.
     */
    public final TextView tvAddSong;
    public final TextView tvAlbum;
    public final TextView tvArtists;
    public final TextView tvPlaylist;
    /** The main screen's views, set by variant 1 only. */
    public LinearLayout fab;
    /**
     * For id 1 this is the same ViewPager2 that is stored in tvTotalSongs.
     */
    public ViewPager2 viewPager;
    /**
     * For id 1 this is the same object as rootView.
     */
    public BottomSheetLayout bottomSheet;
    /**
     * Variant 1 stores the HorizontalScrollView here and variant 2 the Toolbar, so this is null
     * only for id 0.
     */
    public View toolbar;
    /**
     * For id 1 this is the same object as clOptions.
     */
    public ConstraintLayout optionsLayout;
    public TextView tabAlbums, tabArtists, tabFav, tabFolders, tabForYou, tabGenres, tabPlaylist, tabSongs;
    /** The detail screens' names for variant 2's views, set by variant 2 only. */
    public View root, addToPlaylistButton, selectAllButton;
    public ImageView albumPlaceholder;
    public TextView albumText, artistsText, playlistText;
    /**
     * Several of these alias one object twice: appBarLayout and collapsingToolbarAppbarlayout both
     * hold the AppBarLayout, includedToolbar and toolbarBinding the NativeAdContainerBinding, and
     * loaderView and progressLayout the LoaderBinding.
     */
    public Object adViewLayout, appBarLayout, collapsingToolbarAppbarlayout, includedToolbar, toolbarBinding, loaderView, progressLayout, noDataLayout, shuffleAllButton, songsList, themeImage, thumbnailImage;

    /**
     * Variant 0 stores each argument in the field of the same name and assigns none of the alias
     * fields, so all of them stay null; its argument types differ from the other variants, e.g.
     * includeToolbar is a Guideline and tvTotalSongs a SeekBar.
     */
    public AlbumSongsBinding(ConstraintLayout rootLayout, ImageView ivAlbumPlaceholder, ConstraintLayout clOptions, LinearLayout btnAddToPlaylist, ConstraintLayout clThumbnail, LottieAnimationView includeProgress, ImageView ivMusic, ImageView ivThumbnail, ImageView collapsingToolbarAppBarLayout, ConstraintLayout rootView, ConstraintLayout btnShuffleAll, Guideline includeToolbar, CustomShadowImageView ivThemeAlbum, CustomShadowImageView rvList, CustomShadowImageView tvNoDataFound, ImageView collapsingToolbarLayout, ImageView groupOptions, ImageView includeAdView, SeekBar tvTotalSongs, ConstraintLayout collapsingToolbar, LinearLayout btnSelectAll, TextView tvAddSong, TextView tvAlbum, TextView tvArtists, TextView tvPlaylist) {
        this.id = 0;
        this.rootLayout = rootLayout;
        this.ivAlbumPlaceholder = ivAlbumPlaceholder;
        this.clOptions = clOptions;
        this.btnAddToPlaylist = btnAddToPlaylist;
        this.clThumbnail = clThumbnail;
        this.includeProgress = includeProgress;
        this.ivMusic = ivMusic;
        this.ivThumbnail = ivThumbnail;
        this.collapsingToolbarAppBarLayout = collapsingToolbarAppBarLayout;
        this.rootView = rootView;
        this.btnShuffleAll = btnShuffleAll;
        this.includeToolbar = includeToolbar;
        this.ivThemeAlbum = ivThemeAlbum;
        this.rvList = rvList;
        this.tvNoDataFound = tvNoDataFound;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.groupOptions = groupOptions;
        this.includeAdView = includeAdView;
        this.tvTotalSongs = tvTotalSongs;
        this.collapsingToolbar = collapsingToolbar;
        this.btnSelectAll = btnSelectAll;
        this.tvAddSong = tvAddSong;
        this.tvAlbum = tvAlbum;
        this.tvArtists = tvArtists;
        this.tvPlaylist = tvPlaylist;
    }

    /**
     * Variant 1 fills the shared fields, then copies five of its views and all eight TextViews
     * into the main-screen aliases, leaving the detail-screen aliases null.
     */
    public AlbumSongsBinding(ConstraintLayout rootLayout, AppBarLayout clThumbnail, BottomSheetLayout rootView, LinearLayout btnAddToPlaylist, ShapeableImageView btnShuffleAll, LinearLayout btnSelectAll, HorizontalScrollView collapsingToolbar, LinearLayout ivMusic, FrameLayout ivThumbnail, FrameLayout collapsingToolbarAppBarLayout, FrameLayout collapsingToolbarLayout, ImageView ivAlbumPlaceholder, FrameLayout groupOptions, FragmentContainerView includeAdView, FragmentContainerView includeProgress, TextView tvAddSong, TextView tvAlbum, TextView tvArtists, TextView tvPlaylist, TextView includeToolbar, TextView ivThemeAlbum, TextView rvList, TextView tvNoDataFound, ConstraintLayout clOptions, ViewPager2 tvTotalSongs) {
        this.id = 1;
        this.rootLayout = rootLayout;
        this.clThumbnail = clThumbnail;
        this.rootView = rootView;
        this.btnAddToPlaylist = btnAddToPlaylist;
        this.btnShuffleAll = btnShuffleAll;
        this.btnSelectAll = btnSelectAll;
        this.collapsingToolbar = collapsingToolbar;
        this.ivMusic = ivMusic;
        this.ivThumbnail = ivThumbnail;
        this.collapsingToolbarAppBarLayout = collapsingToolbarAppBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.ivAlbumPlaceholder = ivAlbumPlaceholder;
        this.groupOptions = groupOptions;
        this.includeAdView = includeAdView;
        this.includeProgress = includeProgress;
        this.tvAddSong = tvAddSong;
        this.tvAlbum = tvAlbum;
        this.tvArtists = tvArtists;
        this.tvPlaylist = tvPlaylist;
        this.includeToolbar = includeToolbar;
        this.ivThemeAlbum = ivThemeAlbum;
        this.rvList = rvList;
        this.tvNoDataFound = tvNoDataFound;
        this.clOptions = clOptions;
        this.tvTotalSongs = tvTotalSongs;
        // fab is the LinearLayout passed as btnSelectAll, and toolbar is the HorizontalScrollView
        // passed as collapsingToolbar.
        this.fab = btnSelectAll;
        this.viewPager = tvTotalSongs;
        this.bottomSheet = rootView;
        this.toolbar = collapsingToolbar;
        this.optionsLayout = clOptions;
        // The eight tab labels, in the alphabetical order of their names.
        this.tabAlbums = tvAddSong;
        this.tabArtists = tvAlbum;
        this.tabFav = tvArtists;
        this.tabFolders = tvPlaylist;
        this.tabForYou = includeToolbar;
        this.tabGenres = ivThemeAlbum;
        this.tabPlaylist = rvList;
        this.tabSongs = tvNoDataFound;
    }

    /**
     * Variant 2, the one inflate calls: the CoordinatorLayout root goes to rootView and root
     * rather than rootLayout, and four arguments are included-layout bindings rather than views.
     */
    public AlbumSongsBinding(CoordinatorLayout coordinatorLayout, LinearLayout btnAddToPlaylist, LinearLayout btnSelectAll, LinearLayout btnShuffleAll, ConstraintLayout clAddSong, ConstraintLayout clOptions, ConstraintLayout clThumbnail, Toolbar collapsingToolbar, AppBarLayout collapsingToolbarAppBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Group groupOptions, NativeAdBinding includeAdView, LoaderBinding includeProgress, NativeAdContainerBinding includeToolbar, ImageView ivAlbumPlaceholder, ImageView ivMusic, BlurImageView ivThemeAlbum, ImageView ivThumbnail, RecyclerView rvList, TextView tvAddSong, TextView tvAlbum, TextView tvArtists, NoDataBinding tvNoDataFound, TextView tvPlaylist, TextView tvTotalSongs) {
        this.id = 2;
        // toolbar is shared with variant 1's aliases; here it is the same Toolbar that is also
        // stored in collapsingToolbar.
        this.toolbar = collapsingToolbar;
        this.rootView = coordinatorLayout;
        this.btnAddToPlaylist = btnAddToPlaylist;
        this.btnSelectAll = btnSelectAll;
        this.btnShuffleAll = btnShuffleAll;
        // rootLayout receives clAddSong here, which is why getRoot reads rootView for id 2 and why
        // getClAddSong can simply return rootLayout.
        this.rootLayout = clAddSong;
        this.clOptions = clOptions;
        this.clThumbnail = clThumbnail;
        this.collapsingToolbar = collapsingToolbar;
        this.collapsingToolbarAppBarLayout = collapsingToolbarAppBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.groupOptions = groupOptions;
        this.includeAdView = includeAdView;
        this.includeProgress = includeProgress;
        this.includeToolbar = includeToolbar;
        this.ivAlbumPlaceholder = ivAlbumPlaceholder;
        this.ivMusic = ivMusic;
        this.ivThemeAlbum = ivThemeAlbum;
        this.ivThumbnail = ivThumbnail;
        this.rvList = rvList;
        this.tvAddSong = tvAddSong;
        this.tvAlbum = tvAlbum;
        this.tvArtists = tvArtists;
        this.tvNoDataFound = tvNoDataFound;
        this.tvPlaylist = tvPlaylist;
        this.tvTotalSongs = tvTotalSongs;
        // From here on, each alias points to an object already stored above, so a view changed
        // through one name is changed under every name that holds it.
        this.root = coordinatorLayout;
        this.addToPlaylistButton = btnAddToPlaylist;
        this.selectAllButton = btnSelectAll;
        this.shuffleAllButton = btnShuffleAll;
        this.albumPlaceholder = ivAlbumPlaceholder;
        this.albumText = tvAlbum;
        this.artistsText = tvArtists;
        this.playlistText = tvPlaylist;
        this.adViewLayout = includeAdView;
        this.appBarLayout = collapsingToolbarAppBarLayout;
        this.collapsingToolbarAppbarlayout = collapsingToolbarAppBarLayout;
        this.includedToolbar = includeToolbar;
        this.toolbarBinding = includeToolbar;
        this.loaderView = includeProgress;
        this.progressLayout = includeProgress;
        this.noDataLayout = tvNoDataFound;
        this.songsList = rvList;
        this.themeImage = ivThemeAlbum;
        this.thumbnailImage = ivThumbnail;
    }

    /**
     * Inflates the album songs list layout without attaching it, then looks up 24 required ids in
     * a fixed order, wrapping the four included layouts in their own bindings as it goes. Each
     * result must be non-null before the next lookup runs; the first null skips every later step
     * and falls through to the throw. A successful run always returns an id 2 binding.
     */
    public static AlbumSongsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false keeps the returned root out of viewGroup, while viewGroup still supplies
        // the layout parameters for the inflated root.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_album_songs_list, viewGroup, false);
        // i always holds the id of the current lookup, so when that lookup comes back null the
        // exception below names it; for example, a missing rvList reports the rvList resource
        // name.
        int i = R.id.btnAddToPlaylist;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.s(i, viewInflate);
        if (linearLayout != null) {
            i = R.id.btnSelectAll;
            LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.e_2.s(i, viewInflate);
            if (linearLayout2 != null) {
                i = R.id.btnShuffleAll;
                LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.e_2.s(i, viewInflate);
                if (linearLayout3 != null) {
                    i = R.id.clAddSong;
                    ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.e_2.s(i, viewInflate);
                    if (constraintLayout != null) {
                        i = R.id.cl_options;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) com.bumptech.glide.e_2.s(i, viewInflate);
                        if (constraintLayout2 != null) {
                            i = R.id.cl_thumbnail;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) com.bumptech.glide.e_2.s(i, viewInflate);
                            if (constraintLayout3 != null) {
                                i = R.id.collapsing_toolbar;
                                Toolbar toolbar = (Toolbar) com.bumptech.glide.e_2.s(i, viewInflate);
                                if (toolbar != null) {
                                    i = R.id.collapsing_toolbar_appbarlayout;
                                    AppBarLayout appBarLayout = (AppBarLayout) com.bumptech.glide.e_2.s(i, viewInflate);
                                    if (appBarLayout != null) {
                                        i = R.id.collapsing_toolbar_layout;
                                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) com.bumptech.glide.e_2.s(i, viewInflate);
                                        if (collapsingToolbarLayout != null) {
                                            i = R.id.group_options;
                                            Group group = (Group) com.bumptech.glide.e_2.s(i, viewInflate);
                                            if (group != null) {
                                                i = R.id.include_ad_view;
                                                View viewFindChildViewById = com.bumptech.glide.e_2.s(i, viewInflate);
                                                if (viewFindChildViewById != null) {
                                                    // The included ad layout is wrapped in a
                                                    // NativeAdBinding before the lookup chain continues.
                                                    NativeAdBinding nativeAdBindingBind = NativeAdBinding.bind(viewFindChildViewById);
                                                    i = R.id.include_progress;
                                                    View viewFindChildViewById2 = com.bumptech.glide.e_2.s(i, viewInflate);
                                                    if (viewFindChildViewById2 != null) {
                                                        // The progress include is wrapped with
                                                        // LoaderBinding.bindLoader rather than with a plain
                                                        // bind.
                                                        LoaderBinding loaderBindingBindLoader = LoaderBinding.bindLoader(viewFindChildViewById2);
                                                        i = R.id.include_toolbar;
                                                        View viewFindChildViewById3 = com.bumptech.glide.e_2.s(i, viewInflate);
                                                        if (viewFindChildViewById3 != null) {
                                                            NativeAdContainerBinding nativeAdContainerBindingBind = NativeAdContainerBinding.bind(viewFindChildViewById3);
                                                            i = R.id.iv_album_placeholder;
                                                            ImageView imageView = (ImageView) com.bumptech.glide.e_2.s(i, viewInflate);
                                                            if (imageView != null) {
                                                                i = R.id.iv_music;
                                                                ImageView imageView2 = (ImageView) com.bumptech.glide.e_2.s(i, viewInflate);
                                                                if (imageView2 != null) {
                                                                    i = R.id.iv_theme_album;
                                                                    BlurImageView blurImageView = (BlurImageView) com.bumptech.glide.e_2.s(i, viewInflate);
                                                                    if (blurImageView != null) {
                                                                        i = R.id.ivThumbnail;
                                                                        ImageView imageView3 = (ImageView) com.bumptech.glide.e_2.s(i, viewInflate);
                                                                        if (imageView3 != null) {
                                                                            i = R.id.rvList;
                                                                            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.s(i, viewInflate);
                                                                            if (recyclerView != null) {
                                                                                i = R.id.tv_add_song;
                                                                                TextView textView = (TextView) com.bumptech.glide.e_2.s(i, viewInflate);
                                                                                if (textView != null) {
                                                                                    i = R.id.tv_album;
                                                                                    TextView textView2 = (TextView) com.bumptech.glide.e_2.s(i, viewInflate);
                                                                                    if (textView2 != null) {
                                                                                        i = R.id.tv_artists;
                                                                                        TextView textView3 = (TextView) com.bumptech.glide.e_2.s(i, viewInflate);
                                                                                        if (textView3 != null) {
                                                                                            i = R.id.tvNoDataFound;
                                                                                            View viewFindChildViewById4 = com.bumptech.glide.e_2.s(i, viewInflate);
                                                                                            if (viewFindChildViewById4 != null) {
                                                                                                // NoDataBinding.bind needs a LinearLayout that holds
                                                                                                // tv_sub_text and tv_title_no_data_found; if either
                                                                                                // is missing, it throws its own NullPointerException
                                                                                                // naming that inner id rather than tvNoDataFound.
                                                                                                NoDataBinding noDataBindingBind = NoDataBinding.bind(viewFindChildViewById4);
                                                                                                i = R.id.tv_playlist;
                                                                                                TextView textView4 = (TextView) com.bumptech.glide.e_2.s(i, viewInflate);
                                                                                                if (textView4 != null) {
                                                                                                    i = R.id.tvTotalSongs;
                                                                                                    TextView textView5 = (TextView) com.bumptech.glide.e_2.s(i, viewInflate);
                                                                                                    if (textView5 != null) {
                                                                                                        // The inflated root is cast to CoordinatorLayout, so
                                                                                                        // a layout whose root has another type fails here
                                                                                                        // with ClassCastException.
                                                                                                        return new AlbumSongsBinding((CoordinatorLayout) viewInflate, linearLayout, linearLayout2, linearLayout3, constraintLayout, constraintLayout2, constraintLayout3, toolbar, appBarLayout, collapsingToolbarLayout, group, nativeAdBindingBind, loaderBindingBindLoader, nativeAdContainerBindingBind, imageView, imageView2, blurImageView, imageView3, recyclerView, textView, textView2, textView3, noDataBindingBind, textView4, textView5);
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
        // getResourceName gives the package:type/entry form of the id left in i, e.g. a name
        // ending in id/tv_album when tv_album is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Ids 0 and 1 return rootLayout; any other id, which only variant 2 sets, returns rootView
     * cast to CoordinatorLayout, because variant 2 keeps clAddSong rather than its root in
     * rootLayout.
     */
    @Override
    public final View getRoot() {
        switch (this.id) {
            case 0:
            case 1:
                return this.rootLayout;
            default:
                return (CoordinatorLayout) this.rootView;
        }
    }

    /** Views under the names the playlist screens' Kotlin callbacks read. */
    public TextView getTotalSongsText() {
        // Needs an id 2 binding, because tvTotalSongs is a SeekBar for id 0 and a ViewPager2 for
        // id 1, and casting either to TextView throws ClassCastException.
        return (TextView) tvTotalSongs;
    }

    /**
     * Returns rootLayout for every id, which is the clAddSong ConstraintLayout for id 2 but the
     * root layout for ids 0 and 1.
     */
    public View getClAddSong() {
        return rootLayout;
    }
}
