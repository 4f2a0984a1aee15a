/*
 * Serves three different layouts with one class: each constructor stores its layout's views in a
 * shared set of generic fields and records in variant which one ran. Only the grid card variant
 * has a lookup method. bind finds its nine required views, wraps the included animation view in
 * its own binding and fails with the resource name of the first absent view. Every constructor
 * sets root and rootLayout to the same view, which getRoot and getRootLayout return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.jgabrielfreitas.core.BlurImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import musicplayer.mp3player.audioplayer.R;

/** Binding shared by three layouts; variant tells which constructor filled the fields, and fields typed Object hold different views (or nested bindings) per variant, so callers cast by variant. */
public final class PlayerBinding implements ViewBinding {
    /**
     * 0, 1 or 2; check it before casting any Object field, since for example group is a ChipGroup
     * in variant 0, a Group in variant 1 and a PlayingAnimBinding in variant 2.
     */
    public int variant;
    public ConstraintLayout rootLayout;
    public View root;
    public Object btnOption;
    public Object btnRoot;
    public Object container;
    public Object group;
    /**
     * Set only by the variant 1 constructor, so it stays null in variants 0 and 2.
     */
    public Object include;
    public Object ivMusic;
    public Object ivThumbnail;
    public Object lottieInclude;
    public Object recycler;
    /**
     * Always a plain View: vSnack in variant 0, divider in variant 1 and padding_bottom_view in
     * variant 2.
     */
    public View paddingBottom;
    public TextView tvTitle;

    /** Variant 0: the feedback screen (activity_feedback). */
    public PlayerBinding(ConstraintLayout rootLayout, ChipGroup cgIssues, ConstraintLayout clFeedBackText, EditText etFeedback, Guideline glTopEditText, ToolbarBinding includeToolbar, ImageView ivFeedbackIcon, RecyclerView rvImages, TextView tvSubmit, TextView tvTitle, View vSnack) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.root = rootLayout;
        this.group = cgIssues;
        this.container = clFeedBackText;
        // In this variant the edit text sits in btnRoot and the guideline in btnOption, so casts
        // must follow this mapping, not the field names.
        this.btnRoot = etFeedback;
        this.btnOption = glTopEditText;
        this.lottieInclude = includeToolbar;
        this.ivMusic = ivFeedbackIcon;
        this.recycler = rvImages;
        this.tvTitle = tvSubmit;
        this.ivThumbnail = tvTitle;
        this.paddingBottom = vSnack;
    }

    /** Variant 1: a song list screen (fragment_song_list_details). */
    public PlayerBinding(ConstraintLayout rootLayout, LinearLayout btnSelection, LinearLayout btnShuffleAll, ConstraintLayout clTotalSongs, View divider, Group groupOptions, ToolbarBinding includeToolbar, BlurImageView ivThemeRecent, NoDataBinding noMusicFound, RecyclerView rvList, TextView totalSongs) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.root = rootLayout;
        this.btnOption = btnSelection;
        this.btnRoot = btnShuffleAll;
        this.container = clTotalSongs;
        this.paddingBottom = divider;
        this.group = groupOptions;
        // Variant 1 keeps its toolbar binding in include and its no-data binding in lottieInclude,
        // while variant 0 puts its toolbar in lottieInclude.
        this.include = includeToolbar;
        this.ivMusic = ivThemeRecent;
        this.lottieInclude = noMusicFound;
        this.recycler = rvList;
        this.tvTitle = totalSongs;
    }

    /** Variant 2: a grid song card (new_grid_item_songs), built by bind. */
    public PlayerBinding(ConstraintLayout rootLayout, LinearLayout btnOption, MaterialCardView btnRoot, ConstraintLayout clThumbnail, PlayingAnimBinding includeLottie, ImageView ivMusic, ShapeableImageView ivThumbnail, View paddingBottomView, TextView tvTitle, TextView tvSubtitle) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.root = rootLayout;
        this.btnOption = btnOption;
        this.btnRoot = btnRoot;
        this.container = clThumbnail;
        this.group = includeLottie;
        this.ivMusic = ivMusic;
        this.lottieInclude = ivThumbnail;
        this.paddingBottom = paddingBottomView;
        this.tvTitle = tvTitle;
        this.ivThumbnail = tvSubtitle;
    }

    /**
     * Expects root to be the grid card's ConstraintLayout; the first missing view in lookup order
     * decides the exception message.
     */
    public static PlayerBinding bind(View root) {
        int id = 0;
        missing: {
            id = R.id.btnOption;
            LinearLayout btnOption = ViewBindings.findChildViewById(root, id);
            if (btnOption == null) break missing;
            id = R.id.btnRoot;
            MaterialCardView btnRoot = ViewBindings.findChildViewById(root, id);
            if (btnRoot == null) break missing;
            id = R.id.cl_thumbnail;
            ConstraintLayout clThumbnail = ViewBindings.findChildViewById(root, id);
            if (clThumbnail == null) break missing;
            id = R.id.include_lottie;
            // The include is fetched as a plain View and then wrapped, because the included layout
            // has a binding class of its own.
            View includeLottieView = ViewBindings.findChildViewById(root, id);
            if (includeLottieView == null) break missing;
            // Runs only after the include view is confirmed present, so this bind is never handed
            // null.
            PlayingAnimBinding includeLottie = PlayingAnimBinding.bind(includeLottieView);
            id = R.id.iv_music;
            ImageView ivMusic = ViewBindings.findChildViewById(root, id);
            if (ivMusic == null) break missing;
            id = R.id.ivThumbnail;
            ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(root, id);
            if (ivThumbnail == null) break missing;
            id = R.id.padding_bottom_view;
            View paddingBottomView = ViewBindings.findChildViewById(root, id);
            if (paddingBottomView == null) break missing;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) break missing;
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(root, id);
            if (tvSubtitle == null) break missing;
            // The result always has variant 2, as this is the only ten-argument constructor.
            return new PlayerBinding((ConstraintLayout) root, btnOption, btnRoot, clThumbnail, includeLottie, ivMusic, ivThumbnail, paddingBottomView, tvTitle, tvSubtitle);
        }
        // Reached only by a break, so id holds the id of the view that failed.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers can use
     * layout-specific calls without a cast.
     */
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
