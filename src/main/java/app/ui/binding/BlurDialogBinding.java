/*
 * Holds the views of several different layouts in one view-binding class, with an int variant
 * recording which constructor built the instance. Each constructor writes its views into the same
 * shared fields, so a field such as listLayout means a different view in each variant, and callers
 * must know the variant to cast a field correctly. The Object-typed fields carry either views or
 * nested bindings (LoaderBinding, NoDataBinding, ItemSongsSearchBinding). The non-final fields are
 * extra names for views already held elsewhere and stay null in constructors that don't set them.
 * getRoot returns rootLayout whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jgabrielfreitas.core.BlurImageView;

import eightbitlab.com.blurview.BlurView;

public final class BlurDialogBinding implements ViewBinding {
    // Tells which of the layouts sharing this class the instance was built for
    public final int variant;
    /**
     * Set by every constructor; getRoot and getRootLayout both return it for every variant.
     */
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ViewGroup topLayout;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final View sideLayout;
    public final View containerLayout;
    public final View listLayout;
    public final View dividerView;
    public final View editInput;
    /**
     * Typed Object because each layout puts something different here: a TextView in the two
     * variant 2 constructors, a BlurImageView in variant 0 and a ShapeableImageView in variant 1,
     * so cast by variant before use.
     */
    public final Object progressView;
    /**
     * Holds the LoaderBinding in variant 0 (the same object as progressLayout), a ConstraintLayout
     * in variant 1 and a TextView in both variant 2 constructors.
     */
    public final Object blurTarget;
    public final View recyclerList;
    public final ConstraintLayout bottomLayout;
    public final View actionText;
    /**
     * A NoDataBinding in variant 0, a ProgressBar in variant 1 and a TextView in both variant 2
     * constructors, so the field name says nothing about the type; check variant first.
     */
    public final Object progressBar;
    /**
     * The nested ItemSongsSearchBinding in variant 1 and a TextView in the other constructors.
     */
    public final Object footerText;
    /** Variant 1 only: the mini player's click catcher and its two background layers. */
    public View itemView1;
    /**
     * Set only in variant 1, where container is the same view as bottomLayout and overlay the same
     * as sideLayout; null in every other constructor.
     */
    public ViewGroup container;
    public ViewGroup overlay;
    /** Variant 1 only: the mini player row and the bottom navigation bar under it. */
    public View miniPlayer;
    /**
     * In variant 1 this is the same view as dividerView and itemView1, and miniPlayer is the same
     * as recyclerList; both stay null in the other constructors.
     */
    public View contentLayout;
    /** The loader of the video selection screen (the 17-view constructor). */
    public Object progressLayout;

    /**
     * Sets variant 2, the same value as the suggestions constructor, so variant alone cannot tell
     * these two layouts apart. shapeableImageView4 is stored twice, as itemView1 and editInput,
     * while progressLayout, container, overlay, miniPlayer and contentLayout stay null.
     */
    public BlurDialogBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.variant = 2;
        this.itemView1 = shapeableImageView4;
        this.rootLayout = constraintLayout;
        this.containerLayout = constraintLayout2;
        this.listLayout = constraintLayout3;
        this.bottomLayout = constraintLayout4;
        this.topLayout = constraintLayout5;
        this.sideLayout = shapeableImageView;
        this.iconView = shapeableImageView2;
        this.dividerView = shapeableImageView3;
        this.editInput = shapeableImageView4;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.actionText = textView3;
        this.footerText = textView4;
        this.progressView = textView5;
        this.blurTarget = textView6;
        this.recyclerList = textView7;
        this.progressBar = textView8;
    }

    /**
     * Variant 0: linearLayout fills both topLayout and containerLayout, and constraintLayout4
     * fills both sideLayout and bottomLayout, so a change made through either name reaches the
     * same view.
     */
    public BlurDialogBinding(ConstraintLayout constraintLayout, TextView textView, LinearLayout linearLayout, ImageView imageView, TextView textView2, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, View view, EditText editText, LoaderBinding loaderBinding, BlurImageView blurImageView, RecyclerView recyclerView, ConstraintLayout constraintLayout4, TextView textView3, NoDataBinding noDataBinding, TextView textView4) {
        this.variant = 0;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.topLayout = linearLayout;
        this.iconView = imageView;
        this.subtitleText = textView2;
        this.sideLayout = constraintLayout4;
        this.containerLayout = linearLayout;
        this.listLayout = linearLayout2;
        this.dividerView = view;
        this.editInput = editText;
        this.progressView = blurImageView;
        // Two names for the loader: casting blurTarget or reading progressLayout gives the same
        // LoaderBinding.
        this.blurTarget = loaderBinding;
        this.progressLayout = loaderBinding;
        this.recyclerList = recyclerView;
        this.bottomLayout = constraintLayout4;
        this.actionText = textView3;
        this.progressBar = noDataBinding;
        this.footerText = textView4;
    }

    /**
     * Variant 1 keeps several views under two names: constraintLayout5 as dividerView, itemView1
     * and contentLayout, constraintLayout4 as bottomLayout and container, constraintLayout3 as
     * sideLayout and overlay, and constraintLayout8 as recyclerList and miniPlayer; progressLayout
     * stays null.
     */
    public BlurDialogBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, BlurView blurView, ItemSongsSearchBinding itemSongsSearchBinding, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ImageView imageView, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout8, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.variant = 1;
        // Placed as the mini player (its only user) reads them: containerLayout and listLayout are
        // the next and play/pause buttons, progressView the thumbnail.
        this.rootLayout = constraintLayout;
        this.containerLayout = linearLayout;
        this.listLayout = linearLayout2;
        this.bottomLayout = constraintLayout4;
        // actionText keeps the BlurView, and footerText keeps the nested ItemSongsSearchBinding as
        // an Object.
        this.actionText = blurView;
        this.footerText = itemSongsSearchBinding;
        this.topLayout = constraintLayout2;
        this.sideLayout = constraintLayout3;
        this.dividerView = constraintLayout5;
        this.editInput = constraintLayout6;
        this.progressView = shapeableImageView;
        this.iconView = imageView;
        this.blurTarget = constraintLayout7;
        this.recyclerList = constraintLayout8;
        this.itemView1 = constraintLayout5;
        this.container = constraintLayout4;
        this.overlay = constraintLayout3;
        this.miniPlayer = constraintLayout8;
        this.contentLayout = constraintLayout5;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * The For You suggestions block: four cards (container, image, title, artist) in the fields
     * ForYouFragment.bindSuggestions reads for cards 1 to 4.
     */
    public BlurDialogBinding(ConstraintLayout root, ConstraintLayout card1, ConstraintLayout card2, ConstraintLayout card3, ConstraintLayout card4, ShapeableImageView image1, ShapeableImageView image2, ShapeableImageView image3, ShapeableImageView image4, TextView artist1, TextView artist2, TextView artist3, TextView artist4, TextView title1, TextView title2, TextView title3, TextView title4, boolean suggestions) {
        this.variant = 2;
        this.rootLayout = root;
        this.topLayout = card1;
        this.listLayout = image1;
        this.blurTarget = title1;
        this.titleText = artist1;
        this.bottomLayout = card2;
        this.iconView = image2;
        this.progressView = title2;
        this.subtitleText = artist2;
        this.sideLayout = card3;
        this.itemView1 = image3;
        this.recyclerList = title3;
        this.actionText = artist3;
        this.containerLayout = card4;
        this.editInput = image4;
        this.progressBar = title4;
        this.footerText = artist4;
        // Assigned only because the field is final; dividerView is null for this layout, so code
        // that reads it must check which layout it has.
        this.dividerView = null;
    }

    /**
     * Gives the same result as getRoot for every variant.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final ConstraintLayout getRoot() {
        // With only a default branch, every variant returns rootLayout.
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }
}
