/*
 * Holds a thumbnail item's root, container, guideline, image and title under shared fields, with
 * each view stored twice. Three constructors fill those fields from different view types and
 * record id 0 (or any value a caller chooses), 1 or 3; getRoot returns rootLayout for every id.
 * bind checks guideline2, ivThumbnail and tvTitle in order and passes its root as both rootLayout
 * and rootView.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import musicplayer.mp3player.audioplayer.R;

public final class ThumbnailItemBinding implements androidx.viewbinding.ViewBinding {

    public final int id;
    public final ConstraintLayout rootLayout;
    /** Other names callers read: root, container (rootView), thumbnail (ivThumbnail), titleText (tvTitle). */
    public final ConstraintLayout root;
    public final View container;
    public final ImageView thumbnail;
    public final View titleText;
    public final View guideline;
    public final ViewGroup rootView;
    public final ImageView ivThumbnail;
    public final View tvTitle;

    /**
     * The id is chosen by the caller, and bind passes 0; rootView must be a ConstraintLayout in
     * this form.
     */
    public ThumbnailItemBinding(ConstraintLayout rootLayout, ConstraintLayout rootView, View guideline, ImageView ivThumbnail, TextView tvTitle, int id) {
        this.id = id;
        this.rootLayout = rootLayout;
        this.root = rootLayout;
        this.container = rootView;
        this.thumbnail = ivThumbnail;
        this.titleText = tvTitle;
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
    }

    /**
     * Always records id 1; its title slot takes a ShapeableImageView, which is why titleText and
     * tvTitle are typed View.
     */
    public ThumbnailItemBinding(ConstraintLayout rootLayout, View guideline, ConstraintLayout rootView, ImageView ivThumbnail, ShapeableImageView tvTitle) {
        this.id = 1;
        this.rootLayout = rootLayout;
        this.root = rootLayout;
        this.container = rootView;
        this.thumbnail = ivThumbnail;
        this.titleText = tvTitle;
        this.guideline = guideline;
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
    }

    /**
     * Always records id 3; here rootView is a LinearLayout and the guideline slot takes an
     * ImageView.
     */
    public ThumbnailItemBinding(ConstraintLayout rootLayout, ImageView ivThumbnail, LinearLayout rootView, ImageView guideline, TextView tvTitle) {
        this.id = 3;
        this.rootLayout = rootLayout;
        this.root = rootLayout;
        this.container = rootView;
        this.thumbnail = ivThumbnail;
        this.titleText = tvTitle;
        this.ivThumbnail = ivThumbnail;
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvTitle = tvTitle;
    }

    /**
     * The view must be a ConstraintLayout, or the cast throws ClassCastException; the first
     * missing id of the three checked ends the chain and is named in the exception.
     */
    public static ThumbnailItemBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.guideline2;
        Guideline guideline = (Guideline) com.bumptech.glide.e_2.s(i, view);
        if (guideline != null) {
            i = R.id.ivThumbnail;
            ImageView imageView = (ImageView) com.bumptech.glide.e_2.s(i, view);
            if (imageView != null) {
                i = R.id.tvTitle;
                TextView textView = (TextView) com.bumptech.glide.e_2.s(i, view);
                if (textView != null) {
                    // The root is passed twice, so rootLayout, root, rootView and container all
                    // refer to one ConstraintLayout.
                    return new ThumbnailItemBinding(constraintLayout, constraintLayout, guideline, imageView, textView, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.id) {
            default:
                return this.rootLayout;
        }
    }
}
