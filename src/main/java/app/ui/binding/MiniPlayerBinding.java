/*
 * Holds the views of the song selection screen, all passed in through one constructor with no
 * lookup logic. Besides storing the views, the constructor moves several option buttons between
 * fields. It also fills extra fields that point at views already stored, so each caller reaches
 * the same views under its own names. Nothing is copied, so all names given the same argument
 * share one live view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.jgabrielfreitas.core.BlurImageView;
import eightbitlab.com.blurview.BlurView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_select_songs; ActivitySelectSongs looks the views up. The fields after the constructor parameters are other names callers use for some of those views. */
public final class MiniPlayerBinding implements ViewBinding {
    public ConstraintLayout rootLayout;
    public BlurView blurView;
    public ConstraintLayout btnAddTo;
    public TextView btnAddToPlaylist;
    public TextView btnAddToSonglist;
    public LinearLayout btnBack;
    public ImageView btnCancel;
    public ConstraintLayout btnDelete;
    public ConstraintLayout btnHide;
    public View btnPlayNext;
    public LinearLayout btnSelectAll;
    public ConstraintLayout clBottom;
    public ConstraintLayout clSelection;
    public View divider;
    public EditText etSearch;
    public ImageView icPlayNext;
    public ImageView icPlaylist;
    public LoaderBinding includeProgress;
    public BlurImageView ivThemeSelectSongs;
    public ConstraintLayout layoutOptions;
    public Group optionsGroup;
    public RecyclerView rvList;
    public ConstraintLayout toolbar;
    public TextView tvCurrentSong;
    public NoDataBinding noData;
    public TextView tvTotalSongs;
    public View container;
    public View controlsRow;
    public LoaderBinding loaderInclude;
    /** Names the select-songs screen's Kotlin helpers use. */
    public EditText searchEdit;
    public NoDataBinding noDataInclude;
    public RecyclerView songsRecycler;
    public EditText searchEditText;
    public LoaderBinding loader;
    public View hiddenSelectAll;
    public View lottieHolder;
    public View miniContainer;
    /**
     * Being typed Object, noDataLayout and recyclerView need a cast before use, and the cast must
     * match the object the constructor stores in them rather than the field's name.
     */
    public Object noDataLayout;
    public View normalSongs;
    public Object recyclerView;
    public TextView selectedCountText;
    public View titleText;
    public TextView totalCountText;

    /**
     * Stores every argument without null checks; a null shows up only when a caller later uses the
     * field holding it.
     */
    public MiniPlayerBinding(ConstraintLayout rootLayout, BlurView blurView, ConstraintLayout btnAddTo, TextView btnAddToPlaylist, TextView btnAddToSonglist, LinearLayout btnBack, ImageView btnCancel, ConstraintLayout btnDelete, ConstraintLayout btnHide, ConstraintLayout btnPlayNext, LinearLayout btnSelectAll, ConstraintLayout clBottom, ConstraintLayout clSelection, View divider, EditText etSearch, ImageView icPlayNext, ImageView icPlaylist, LoaderBinding includeProgress, BlurImageView ivThemeSelectSongs, ConstraintLayout layoutOptions, Group optionsGroup, RecyclerView rvList, ConstraintLayout toolbar, TextView tvCurrentSong, NoDataBinding noData, TextView tvTotalSongs) {
        this.rootLayout = rootLayout;
        this.blurView = blurView;
        // The screen reads its option buttons under these names (by the action each one starts):
        // btnHide plays next, btnAddTo hides, btnPlayNext adds hidden songs back, miniContainer
        // deletes, container adds to a playlist and titleText adds to the new playlist.
        this.btnAddTo = btnHide;
        this.btnAddToPlaylist = btnAddToPlaylist;
        this.btnAddToSonglist = btnAddToSonglist;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnHide = btnPlayNext;
        this.btnPlayNext = btnAddToSonglist;
        this.btnSelectAll = btnSelectAll;
        this.clBottom = clBottom;
        this.clSelection = clSelection;
        this.divider = divider;
        this.etSearch = etSearch;
        this.icPlayNext = icPlayNext;
        this.icPlaylist = icPlaylist;
        this.includeProgress = includeProgress;
        this.ivThemeSelectSongs = ivThemeSelectSongs;
        this.layoutOptions = layoutOptions;
        this.optionsGroup = optionsGroup;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvCurrentSong = tvCurrentSong;
        this.noData = noData;
        this.tvTotalSongs = tvTotalSongs;
        // container is given the btnAddTo argument itself, not the btnAddTo field, which by now
        // holds the btnHide view.
        this.container = btnAddTo;
        // controlsRow holds the btnSelectAll view, so changes made through either name act on it.
        this.controlsRow = btnSelectAll;
        // loaderInclude and loader both hold the includeProgress binding, the same object as that
        // field.
        this.loaderInclude = includeProgress;
        // searchEdit and searchEditText both hold etSearch, so text or listeners set through any
        // of the three names apply to the one field on screen.
        this.searchEdit = etSearch;
        this.noDataInclude = noData;
        this.songsRecycler = rvList;
        this.searchEditText = etSearch;
        this.loader = includeProgress;
        // hiddenSelectAll and totalCountText both refer to tvTotalSongs; visibility set through
        // one is seen through the others.
        this.hiddenSelectAll = tvTotalSongs;
        this.lottieHolder = btnBack;
        this.miniContainer = btnDelete;
        this.noDataLayout = noData;
        this.normalSongs = rvList;
        this.recyclerView = etSearch;
        // selectedCountText is the tvCurrentSong view, so writing a count through it replaces that
        // view's text.
        this.selectedCountText = tvCurrentSong;
        this.titleText = btnAddToPlaylist;
        this.totalCountText = tvTotalSongs;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
