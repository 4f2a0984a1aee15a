/*
 * Binds a playlist row under a ConstraintLayout root, which holds a thumbnail container, an
 * ImageView, a ShapeableImageView thumbnail and two TextViews for the title and the song count.
 * bind checks five ids in order and throws on the first that is missing. The constructor stores
 * each view under two field names, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import musicplayer.mp3player.audioplayer.R;

public final class PlaylistItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * bind passes 0, and getRoot returns rootLayout whatever the value.
     */
    public final int id;
    public final ShapeableImageView ivThumbnail;
    public final ImageView playlistImage;
    public final ConstraintLayout rootLayout;
    /** Other names callers read for the same views. */
    public final TextView titleText;
    public final TextView totalSongsText;
    public final ShapeableImageView thumbnailImage;
    public final ConstraintLayout thumbnailLayout;
    public final ImageView playlistIcon;
    public final TextView tvTitle;
    public final TextView tvTotalSongs;
    public final ConstraintLayout clThumbnail;

    /**
     * Argument order is root, thumbnail container, ImageView, ShapeableImageView, title, song
     * count, id; each view lands in two fields, e.g. textView in both titleText and tvTitle.
     */
    public PlaylistItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, int i) {
        this.id = i;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.totalSongsText = textView2;
        this.thumbnailImage = shapeableImageView;
        this.thumbnailLayout = constraintLayout2;
        this.playlistIcon = imageView;
        this.clThumbnail = constraintLayout2;
        this.playlistImage = imageView;
        this.ivThumbnail = shapeableImageView;
        this.tvTitle = textView;
        this.tvTotalSongs = textView2;
    }

    /**
     * The view must be a ConstraintLayout, or the cast throws ClassCastException; i tracks the
     * current id so the exception names the lookup that returned null.
     */
    public static PlaylistItemBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.cl_thumbnail;
        // The cl_thumbnail lookup finds the thumbnail container, which is passed as clThumbnail.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) com.bumptech.glide.e_2.s(i, view);
        if (constraintLayout2 != null) {
            i = R.id.iv_playlist;
            ImageView imageView = (ImageView) com.bumptech.glide.e_2.s(i, view);
            if (imageView != null) {
                i = R.id.iv_thumbnail;
                ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.e_2.s(i, view);
                if (shapeableImageView != null) {
                    i = R.id.tvTitle;
                    TextView textView = (TextView) com.bumptech.glide.e_2.s(i, view);
                    if (textView != null) {
                        i = R.id.tvTotalSongs;
                        TextView textView2 = (TextView) com.bumptech.glide.e_2.s(i, view);
                        if (textView2 != null) {
                            // On success the root and the five views found are passed in
                            // constructor order, with id 0.
                            return new PlaylistItemBinding(constraintLayout, constraintLayout2, imageView, shapeableImageView, textView, textView2, 0);
                        }
                    }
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
