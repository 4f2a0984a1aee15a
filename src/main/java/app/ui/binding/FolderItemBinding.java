/*
 * Carries the views of seven different layouts in one binding class, one constructor each, with
 * variant recording which constructor built the instance (the first constructor takes it as an
 * argument). The same fields hold a different view, or a nested ToolbarBinding or NoDataBinding,
 * in each variant, so a reader must cast by variant. bind inflates nothing: it looks up the folder
 * row's eight required ids in a fixed order, builds a variant 4 binding, and throws naming the
 * first id that is missing. The non-final noInternetLayout and webView are set only by the variant
 * 1 constructor. getRoot returns rootLayout for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jgabrielfreitas.core.BlurImageView;
import com.shawnlin.numberpicker.NumberPicker;

import musicplayer.mp3player.audioplayer.R;

public final class FolderItemBinding implements ViewBinding {
    // Tells which of the layouts sharing this class the instance was built for
    public final int variant;
    public final ConstraintLayout rootLayout;
    /**
     * A plain View because its type changes by layout: a LinearLayout in variants 2's neighbour 4,
     * a RecyclerView in variant 2, a BlurImageView in variant 3 and a ConstraintLayout in variants
     * 0 and 7.
     */
    public final View btnOption;
    public final View ivFolder;
    /**
     * A Guideline only in variant 4; other layouts put a NumberPicker (variant 2), a BlurImageView
     * (0 and 1), a LinearLayout (3) or a plain view here.
     */
    public final View guideline;
    public final ViewGroup contentLayout;
    public final View hiddenFolderBadge;
    public final TextView tvHiddenFolder;
    /**
     * A TextView in most variants but the NoDataBinding in variant 3, hence Object.
     */
    public final Object tvTitle;
    /**
     * An ImageView or ShapeableImageView in variants 4, 7 and the general constructor; a
     * ToolbarBinding in variants 0 to 3.
     */
    public final Object ivShow;
    /**
     * A TextView in the folder-row layouts, the WebView in variants 0 and 1, and the RecyclerView
     * in variant 3.
     */
    public final View tvTotalSongs;
    /** The no-internet panel and the web view of the YouTube search (variant 1 only, else null). */
    public View noInternetLayout;
    public View webView;

    /**
     * The only constructor that takes variant from its caller, so getRoot's result does not depend
     * on it, but code that switches on variant does; the ViewGroup goes to guideline and
     * constraintLayout3 to btnOption.
     */
    public FolderItemBinding(ConstraintLayout constraintLayout, ViewGroup viewGroup, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3, int variant) {
        this.variant = variant;
        this.rootLayout = constraintLayout;
        this.guideline = viewGroup;
        this.contentLayout = constraintLayout2;
        this.btnOption = constraintLayout3;
        this.ivFolder = imageView;
        this.hiddenFolderBadge = imageView2;
        this.ivShow = shapeableImageView;
        this.tvHiddenFolder = textView;
        this.tvTitle = textView2;
        this.tvTotalSongs = textView3;
    }

    /**
     * Variant 7: hiddenFolderBadge holds a LinearLayout rather than an image.
     */
    public FolderItemBinding(ConstraintLayout constraintLayout, View view, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ConstraintLayout constraintLayout3, ImageView imageView, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 7;
        this.rootLayout = constraintLayout;
        this.guideline = view;
        this.contentLayout = constraintLayout2;
        this.hiddenFolderBadge = linearLayout;
        this.btnOption = constraintLayout3;
        this.ivFolder = imageView;
        this.ivShow = shapeableImageView;
        this.tvHiddenFolder = textView;
        this.tvTitle = textView2;
        this.tvTotalSongs = textView3;
    }

    /**
     * Variant 4, the one bind builds; bind passes the root twice, so rootLayout and contentLayout
     * are then the same view.
     */
    public FolderItemBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, Guideline guideline, View view, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, TextView textView3) {
        this.variant = 4;
        this.rootLayout = constraintLayout;
        this.btnOption = linearLayout;
        this.contentLayout = constraintLayout2;
        this.guideline = guideline;
        this.hiddenFolderBadge = view;
        this.ivFolder = imageView;
        this.tvHiddenFolder = textView;
        this.ivShow = imageView2;
        this.tvTitle = textView2;
        this.tvTotalSongs = textView3;
    }

    /**
     * Variant 2: the three NumberPickers go, in parameter order, to guideline, ivFolder and
     * hiddenFolderBadge, and the RecyclerView to btnOption.
     */
    public FolderItemBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, NumberPicker numberPicker, NumberPicker numberPicker2, RecyclerView recyclerView, TextView textView, NumberPicker numberPicker3, ToolbarBinding toolbarBinding, TextView textView2, TextView textView3) {
        this.variant = 2;
        this.rootLayout = constraintLayout;
        this.contentLayout = linearLayout;
        this.btnOption = recyclerView;
        this.ivFolder = numberPicker2;
        this.guideline = numberPicker;
        this.tvHiddenFolder = textView;
        this.hiddenFolderBadge = numberPicker3;
        this.ivShow = toolbarBinding;
        this.tvTitle = textView2;
        this.tvTotalSongs = textView3;
    }

    /**
     * Variant 1: the ConstraintLayout holding the no-internet panel is both contentLayout and
     * noInternetLayout, and the WebView both tvTotalSongs and webView.
     */
    public FolderItemBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, BlurImageView blurImageView, ConstraintLayout constraintLayout2, LinearProgressIndicator linearProgressIndicator, TextView textView, TextView textView2, ToolbarBinding toolbarBinding, WebView webView) {
        this.variant = 1;
        this.rootLayout = constraintLayout;
        this.btnOption = view;
        this.ivFolder = imageView;
        this.guideline = blurImageView;
        this.contentLayout = constraintLayout2;
        this.hiddenFolderBadge = linearProgressIndicator;
        this.tvHiddenFolder = textView;
        this.tvTitle = textView2;
        this.ivShow = toolbarBinding;
        this.tvTotalSongs = webView;
        this.noInternetLayout = constraintLayout2;
        this.webView = webView;
    }

    /**
     * Variant 0: same kinds of views as variant 1 without the leading View, and noInternetLayout
     * and webView are left null.
     */
    public FolderItemBinding(ConstraintLayout constraintLayout, ImageView imageView, BlurImageView blurImageView, ConstraintLayout constraintLayout2, LinearProgressIndicator linearProgressIndicator, TextView textView, ConstraintLayout constraintLayout3, TextView textView2, ToolbarBinding toolbarBinding, WebView webView) {
        this.variant = 0;
        this.rootLayout = constraintLayout;
        this.ivFolder = imageView;
        this.guideline = blurImageView;
        this.contentLayout = constraintLayout2;
        this.hiddenFolderBadge = linearProgressIndicator;
        this.tvHiddenFolder = textView;
        this.btnOption = constraintLayout3;
        this.tvTitle = textView2;
        this.ivShow = toolbarBinding;
        this.tvTotalSongs = webView;
    }

    /**
     * Variant 3: a Group sits in hiddenFolderBadge, the NoDataBinding in tvTitle and the
     * RecyclerView in tvTotalSongs.
     */
    public FolderItemBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, View view, Group group, ToolbarBinding toolbarBinding, BlurImageView blurImageView, NoDataBinding noDataBinding, RecyclerView recyclerView, TextView textView) {
        this.variant = 3;
        this.rootLayout = constraintLayout;
        this.btnOption = blurImageView;
        this.contentLayout = constraintLayout2;
        this.ivFolder = view;
        this.hiddenFolderBadge = group;
        this.ivShow = toolbarBinding;
        this.guideline = linearLayout;
        this.tvTitle = noDataBinding;
        this.tvTotalSongs = recyclerView;
        this.tvHiddenFolder = textView;
    }

    public static FolderItemBinding bind(View view) {
        // i always holds the id being checked, so the throw after the nested ifs names whichever
        // lookup returned null first.
        int i = R.id.btnOption;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.s(i, view);
        if (linearLayout != null) {
            // The root is cast once btnOption is found; a root that is not a ConstraintLayout
            // throws ClassCastException instead of the missing-view exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.guideline2;
            Guideline guideline = (Guideline) com.bumptech.glide.e_2.s(i, view);
            if (guideline != null) {
                i = R.id.hidden_folder_badge;
                // The badge is kept as a plain View, so any view type with this id passes.
                View viewFindChildViewById = com.bumptech.glide.e_2.s(i, view);
                if (viewFindChildViewById != null) {
                    i = R.id.ivFolder;
                    ImageView imageView = (ImageView) com.bumptech.glide.e_2.s(i, view);
                    if (imageView != null) {
                        i = R.id.tvHiddenFolder;
                        TextView textView = (TextView) com.bumptech.glide.e_2.s(i, view);
                        if (textView != null) {
                            i = R.id.tv_show;
                            ImageView imageView2 = (ImageView) com.bumptech.glide.e_2.s(i, view);
                            if (imageView2 != null) {
                                i = R.id.tvTitle;
                                TextView textView2 = (TextView) com.bumptech.glide.e_2.s(i, view);
                                if (textView2 != null) {
                                    i = R.id.tvTotalSongs;
                                    TextView textView3 = (TextView) com.bumptech.glide.e_2.s(i, view);
                                    if (textView3 != null) {
                                        // The root goes in as both rootLayout and contentLayout.
                                        return new FolderItemBinding(constraintLayout, linearLayout, constraintLayout, guideline, viewFindChildViewById, imageView, textView, imageView2, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Same view as getRoot in every variant.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        // With only a default branch, every variant returns rootLayout.
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }
}
