/*
 * Holds the views of several layouts in one binding object. Each constructor sets variant and
 * fills only its own fields, so every field a variant does not set stays null. inflate is the only
 * builder shown that starts from a layout: it inflates fragment_search_main, looks up each
 * required child in order, and either builds variant 1 or throws, naming the first id it could not
 * find. getRoot returns whichever root the chosen constructor stored, and getSwipeRefresh casts a
 * field that only variant 0 fills.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import musicplayer.mp3player.audioplayer.R;

/** Binding shared by the songs tab and the search screens; variant tells which constructor filled the fields, and fields typed Object hold different views (or nested bindings) per variant, so callers cast by variant. */
public final class SearchBinding implements ViewBinding {
    /**
     * Set to 0, 1 or 2 by the constructors, and read before casting any Object field. In variant
     * 2, for example, only root, btnCancel, ytSearch and textViewSongName are non-null.
     */
    public int variant;
    public ViewGroup root;
    public TextView textViewSongName;
    public Object backButton;
    public Object btnBack;
    public Object btnCancel;
    /**
     * Variant 0 puts the banner container FrameLayout here, and variant 1 puts a ConstraintLayout
     * here, so a cast that works for one variant throws ClassCastException for the other.
     */
    public Object container;
    public Object contentLayout;
    public Object divider;
    public Object etSearch;
    public Object imageView;
    public Object ivThemeSearch;
    public Object noData;
    public Object noDataContainer;
    public Object noDataFoundLayout;
    public Object noDataLayout;
    public Object optionButton;
    public Object progressLayout;
    public Object rvList;
    public Object searchEdit;
    public Object searchText;
    public Object swipeRefreshLayout;
    public Object textMain;
    public Object toolbar;
    public Object ytSearch;
    /** The no-data view of the search screen (variant 1), typed, as the library search observer reads it. */
    public NoDataBinding noDataFound;

    /** Variant 0: the songs tab (fragment_songs), looked up by SongsFragment. */
    public SearchBinding(FrameLayout rootLayout, FrameLayout bannerAddContainer, LinearLayout btnChangeLayout, LinearLayout btnSelectAll, LinearLayout btnShuffleAll, LinearLayout btnSort, ConstraintLayout clOptions, FrameLayout mainContainer, Group groupOptions, LoaderBinding includeProgress, PermissionDialogBinding permissionLayout, ConstraintLayout rootLayoutSongsFrag, RecyclerView rvList, SwipeRefreshLayout swipeToRefresh, NoDataBinding tvNoDataFound, TextView tvTotalSongs) {
        this.variant = 0;
        this.root = rootLayout;
        // In variant 0, btnBack holds the main container FrameLayout, while variant 1 puts the
        // search EditText here. Code that reads btnBack must know which variant it has.
        this.btnBack = mainContainer;
        this.container = bannerAddContainer;
        this.divider = btnChangeLayout;
        // The songs tab reads imageView as its shuffle-all button and etSearch as its select button.
        this.imageView = btnShuffleAll;
        this.etSearch = btnSelectAll;
        this.optionButton = btnSort;
        this.contentLayout = clOptions;
        this.ivThemeSearch = groupOptions;
        // In variant 0, rvList holds the loader binding and the songs RecyclerView is stored in
        // noDataContainer (next lines), so variant-0 readers take the list from noDataContainer.
        this.rvList = includeProgress;
        this.textMain = permissionLayout;
        this.toolbar = rootLayoutSongsFrag;
        this.noDataContainer = rvList;
        this.swipeRefreshLayout = swipeToRefresh;
        // The one no-data binding is stored under both ytSearch and noData. noDataFound is left
        // null in this variant.
        this.ytSearch = tvNoDataFound;
        this.noData = tvNoDataFound;
        // In variant 0, this TextView is the total-songs count, not a song title.
        this.textViewSongName = tvTotalSongs;
    }

    /** Variant 1: the search screens (fragment_search_main), built by inflate. The search box is btnBack, searchEdit and searchText; toolbar is a hidden label that mirrors the query. */
    public SearchBinding(ConstraintLayout rootLayout, ImageView ivThemeSearch, ConstraintLayout container, LinearLayout backButton, EditText etSearch, ImageView btnCancel, TextView tvQuery, TextView textViewSongName, ConstraintLayout ytSearch, LinearLayout textMain, ConstraintLayout contentLayout, RecyclerView rvList, NoDataBinding noData, LoaderBinding progressLayout) {
        this.variant = 1;
        this.root = rootLayout;
        this.ivThemeSearch = ivThemeSearch;
        this.container = container;
        this.backButton = backButton;
        // The single EditText is stored under btnBack, searchEdit, searchText and etSearch, so a
        // reader using any of these names gets the same view.
        this.btnBack = etSearch;
        this.searchEdit = etSearch;
        this.searchText = etSearch;
        this.etSearch = etSearch;
        this.btnCancel = btnCancel;
        this.toolbar = tvQuery;
        this.textViewSongName = textViewSongName;
        this.ytSearch = ytSearch;
        this.textMain = textMain;
        this.contentLayout = contentLayout;
        this.rvList = rvList;
        // The no-data binding goes under four names, including the typed noDataFound field that
        // needs no cast.
        this.noData = noData;
        this.noDataLayout = noData;
        this.noDataFoundLayout = noData;
        this.progressLayout = progressLayout;
        this.noDataFound = noData;
    }

    /** Variant 2: the lock-screen player. btnCancel is its background image, ytSearch its song pager and textViewSongName the song title. */
    public SearchBinding(ConstraintLayout rootLayout, ImageView background, androidx.viewpager2.widget.ViewPager2 pager, TextView songName) {
        // Every field not set here stays null, including swipeRefreshLayout and noDataFound, so
        // getSwipeRefresh returns null for this variant.
        this.variant = 2;
        this.root = rootLayout;
        this.btnCancel = background;
        this.ytSearch = pager;
        this.textViewSongName = songName;
    }

    /** Inflates fragment_search_main and binds it. */
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller must add the returned root to its parent itself.
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_search_main, parent, false);
        // id always holds the last id looked up, so the exception can name it. The starting 0
        // never reaches the throw, because the first lookup replaces it before any break.
        int id = 0;
        // Each break jumps past the return to the throw. Only the path where every lookup succeeds
        // builds a binding, so lookups after the first missing view never run.
        missing: {
            id = R.id.iv_theme_search;
            ImageView ivThemeSearch = ViewBindings.findChildViewById(root, id);
            if (ivThemeSearch == null) break missing;
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(root, id);
            if (container == null) break missing;
            id = R.id.back_button;
            LinearLayout backButton = ViewBindings.findChildViewById(root, id);
            if (backButton == null) break missing;
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(root, id);
            if (etSearch == null) break missing;
            id = R.id.btn_cancel;
            ImageView btnCancel = ViewBindings.findChildViewById(root, id);
            if (btnCancel == null) break missing;
            id = R.id.tv_query;
            TextView tvQuery = ViewBindings.findChildViewById(root, id);
            if (tvQuery == null) break missing;
            id = R.id.text_view_song_name;
            TextView textViewSongName = ViewBindings.findChildViewById(root, id);
            if (textViewSongName == null) break missing;
            id = R.id.yt_search;
            ConstraintLayout ytSearch = ViewBindings.findChildViewById(root, id);
            if (ytSearch == null) break missing;
            id = R.id.text_main;
            LinearLayout textMain = ViewBindings.findChildViewById(root, id);
            if (textMain == null) break missing;
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) break missing;
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(root, id);
            if (rvList == null) break missing;
            id = R.id.tvNoDataFound;
            // Included layouts are found as plain Views and then wrapped by their own binding's
            // bind, which does its own child lookups.
            View noDataView = ViewBindings.findChildViewById(root, id);
            if (noDataView == null) break missing;
            NoDataBinding noData = NoDataBinding.bind(noDataView);
            id = R.id.include_progress;
            View progressLayoutView = ViewBindings.findChildViewById(root, id);
            if (progressLayoutView == null) break missing;
            LoaderBinding progressLayout = LoaderBinding.bind(progressLayoutView);
            // The layout's root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new SearchBinding((ConstraintLayout) root, ivThemeSearch, container, backButton, etSearch, btnCancel, tvQuery, textViewSongName, ytSearch, textMain, contentLayout, rvList, noData, progressLayout);
        }
        // getResourceName returns the "package:id/name" form. For example, if tv_query is absent,
        // id still holds R.id.tv_query and the message names that id.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /** The songs list's pull-to-refresh layout, under the name the songs actions use. */
    public SwipeRefreshLayout getSwipeRefresh() {
        // Only variant 0 sets swipeRefreshLayout. In variants 1 and 2 the cast of null succeeds
        // and null is returned.
        return (SwipeRefreshLayout) swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        // Returns the root of whichever variant was built, typed as View.
        return root;
    }
}
