/*
 * Binds seven layouts through one class, one constructor each, with variant 0 to 6 recording which
 * one built the instance. Every constructor stores the root in both rootLayout and root and
 * spreads its other seven views over the same shared fields, so a field's view type depends on
 * variant. For example pulseView is a PulsatorLayout in variant 0, a ShapeableImageView in variant
 * 5 and a TextView in the others. getRoot returns rootLayout for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import musicplayer.mp3player.audioplayer.newplayerx.utils.PulsatorLayout;

public final class PulsatorItemBinding implements ViewBinding {
    // Tells which of the layouts sharing this class the instance was built for
    public final int variant;
    public final ConstraintLayout rootLayout;
    /** The root again, under the name callers read. */
    public final ConstraintLayout root;
    /**
     * A Guideline in variants 2, 3 and 4, a ConstraintLayout in 1 and 6, a FrameLayout in 0 and a
     * plain view in 5.
     */
    public final View overlayView;
    /**
     * A ConstraintLayout in every variant.
     */
    public final ConstraintLayout contentLayout;
    /**
     * An ImageView in every variant, so it can be used without a cast.
     */
    public final ImageView anchorView;
    /**
     * A ShapeableImageView in variant 1, an ImageView in 4, a LinearLayout in 0, 2 and 6 and a
     * plain view in 3 and 5.
     */
    public final View artworkView;
    /**
     * An ImageView in variant 5, a ShapeableImageView in 4 and 6, a TextView in 1, 2 and 3, and
     * the RecyclerView in variant 0.
     */
    public final View dotView;
    /**
     * A TextView in every variant.
     */
    public final TextView durationText;
    public final View pulseView;

    /**
     * Variant 5: the first View goes to overlayView and the last to artworkView, and the ImageView
     * after the ShapeableImageView goes to dotView.
     */
    public PulsatorItemBinding(ConstraintLayout constraintLayout, View view, ConstraintLayout constraintLayout2, ImageView imageView, ShapeableImageView shapeableImageView, ImageView imageView2, TextView textView, View view2) {
        this.variant = 5;
        this.rootLayout = constraintLayout;
        this.root = constraintLayout;
        this.overlayView = view;
        this.contentLayout = constraintLayout2;
        this.anchorView = imageView;
        this.artworkView = view2;
        this.dotView = imageView2;
        this.durationText = textView;
        // item_theme: the theme image, which ThemesAdapter loads into pulseView
        this.pulseView = shapeableImageView;
    }

    /**
     * Variant 1: the three TextViews go in order to durationText, dotView and pulseView.
     */
    public PulsatorItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 1;
        this.rootLayout = constraintLayout;
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.overlayView = constraintLayout3;
        this.anchorView = imageView;
        this.artworkView = shapeableImageView;
        this.durationText = textView;
        this.dotView = textView2;
        this.pulseView = textView3;
    }

    public PulsatorItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Guideline guideline, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 3;
        this.rootLayout = constraintLayout;
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.overlayView = guideline;
        this.artworkView = view;
        this.anchorView = imageView;
        this.durationText = textView;
        this.dotView = textView2;
        this.pulseView = textView3;
    }

    /**
     * Variant 4: the first ImageView is anchorView and the second artworkView, and the
     * ShapeableImageView is dotView.
     */
    public PulsatorItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, Guideline guideline, ImageView imageView2, ShapeableImageView shapeableImageView, TextView textView, TextView textView2) {
        this.variant = 4;
        this.rootLayout = constraintLayout;
        this.root = constraintLayout;
        this.anchorView = imageView;
        this.contentLayout = constraintLayout2;
        this.overlayView = guideline;
        this.artworkView = imageView2;
        this.dotView = shapeableImageView;
        this.durationText = textView;
        this.pulseView = textView2;
    }

    public PulsatorItemBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ShapeableImageView shapeableImageView, TextView textView, TextView textView2) {
        this.variant = 6;
        this.rootLayout = constraintLayout;
        this.root = constraintLayout;
        this.artworkView = linearLayout;
        this.contentLayout = constraintLayout2;
        this.overlayView = constraintLayout3;
        this.anchorView = imageView;
        this.dotView = shapeableImageView;
        this.durationText = textView;
        this.pulseView = textView2;
    }

    public PulsatorItemBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, Guideline guideline, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 2;
        this.rootLayout = constraintLayout;
        this.root = constraintLayout;
        this.artworkView = linearLayout;
        this.contentLayout = constraintLayout2;
        this.overlayView = guideline;
        this.anchorView = imageView;
        this.durationText = textView;
        this.dotView = textView2;
        this.pulseView = textView3;
    }

    /**
     * Variant 0: dotView holds the RecyclerView and pulseView the PulsatorLayout, so both need
     * casts before list or pulse calls.
     */
    public PulsatorItemBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, PulsatorLayout pulsatorLayout, ConstraintLayout constraintLayout2, TextView textView) {
        this.variant = 0;
        this.rootLayout = constraintLayout;
        this.root = constraintLayout;
        this.overlayView = frameLayout;
        this.artworkView = linearLayout;
        this.anchorView = imageView;
        this.dotView = recyclerView;
        this.pulseView = pulsatorLayout;
        this.contentLayout = constraintLayout2;
        this.durationText = textView;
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
