/*
 * Binds several layouts through one class, with variant telling which layout built the instance,
 * and the seven final fields carry a different view or nested binding in each variant. The static
 * bind method checks that a song row has all of its required ids, builds a variant 0 binding, then
 * fills the song-row fields such as tvTitle and ivThumbnail, which the other constructors leave
 * null. getRoot picks the root by variant: rootLayout cast to ConstraintLayout for 0, 1, 3 and 4,
 * to FrameLayout for 2, and the MaterialCardView in cardView for any other value, such as 5.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import musicplayer.mp3player.audioplayer.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CardItemBinding implements ViewBinding {
    // Tells which of the layouts sharing this class the instance was built for
    public final int variant;
    public final ViewGroup rootLayout;
    public final View cardView;
    /**
     * A LoaderBinding in variant 1, a MaterialCardView in variant 5, and null in a binding made by
     * bind.
     */
    public final Object holder;
    public final View imageView;
    /**
     * A RecyclerView in variant 1, a ShapeableImageView in variant 5, and null in a binding made
     * by bind; getEmptyStateHolder expects a NoDataBinding here.
     */
    public final Object listHolder;
    public final Object pagerHolder;
    public final View labelView;

    /** The song row (new_list_item_songs, variant 0: its root is a ConstraintLayout) under the names the folder songs adapter reads; null otherwise. */
    public TextView tvTitle;
    public Object ivThumbnail;
    public Object ivMusic;
    public Object clTop;
    public Object playingAnim;
    public Object tvArtist;
    public Object clRoot;
    public Object btnOptions;
    public Object btnFavourite;

    /** Binds a song row (new_list_item_songs); a missing view is named in the exception. */
    public static CardItemBinding bind(View view) {
        // All nine ids are checked before any field is filled, so a row missing one of them throws
        // before a binding exists, and the message names the first missing id in this array's
        // order.
        int[] ids = {R.id.btnRoot, R.id.ivThumbnail, R.id.iv_music, R.id.cl_lottie, R.id.include_lottie,
                R.id.tvTitle, R.id.tvTitle2, R.id.btnOption, R.id.btnFavourite};
        for (int id : ids) {
            if (com.bumptech.glide.e_2.s(id, view) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Variant 0 through the general constructor: the row view is both rootLayout and cardView,
        // ivThumbnail fills imageView and tvTitle fills labelView, while holder, listHolder and
        // pagerHolder stay null.
        CardItemBinding binding = new CardItemBinding((ViewGroup) view, view, null, view.findViewById(R.id.ivThumbnail), null, null, view.findViewById(R.id.tvTitle), 0);
        binding.clRoot = view.findViewById(R.id.btnRoot);
        binding.ivThumbnail = view.findViewById(R.id.ivThumbnail);
        binding.ivMusic = view.findViewById(R.id.iv_music);
        binding.clTop = view.findViewById(R.id.cl_lottie);
        // include_lottie is wrapped in its own PlayingAnimBinding, so playingAnim holds a binding,
        // not a view.
        binding.playingAnim = PlayingAnimBinding.bind(view.findViewById(R.id.include_lottie));
        binding.tvTitle = view.findViewById(R.id.tvTitle);
        // tvArtist is read from the tvTitle2 id and btnOptions from btnOption, so here the field
        // names and the ids differ.
        binding.tvArtist = view.findViewById(R.id.tvTitle2);
        binding.btnOptions = view.findViewById(R.id.btnOption);
        binding.btnFavourite = view.findViewById(R.id.btnFavourite);
        return binding;
    }

    /**
     * The caller picks variant, and getRoot casts rootLayout according to it: FrameLayout for 2,
     * ConstraintLayout for 0, 1, 3 and 4, while any other value returns cardView as a
     * MaterialCardView.
     */
    public CardItemBinding(ViewGroup viewGroup, View view, Object obj, View view2, Object obj2, Object obj3, View view3, int variant) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.cardView = view;
        this.holder = obj;
        this.imageView = view2;
        this.listHolder = obj2;
        this.pagerHolder = obj3;
        this.labelView = view3;
    }

    /**
     * Variant 1: holder gets the LoaderBinding, listHolder the RecyclerView and pagerHolder the
     * NoDataBinding.
     */
    public CardItemBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, LoaderBinding loaderBinding, RecyclerView recyclerView, NoDataBinding noDataBinding, TextView textView) {
        this.variant = 1;
        this.rootLayout = constraintLayout;
        this.cardView = frameLayout;
        this.imageView = imageView;
        this.holder = loaderBinding;
        this.listHolder = recyclerView;
        this.pagerHolder = noDataBinding;
        this.labelView = textView;
    }

    /**
     * Variant 5: getRoot returns the MaterialCardView in cardView, while rootLayout holds a
     * ConstraintLayout and the two TextViews sit in pagerHolder and labelView.
     */
    public CardItemBinding(MaterialCardView materialCardView, ImageView imageView, MaterialCardView materialCardView2, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.variant = 5;
        this.cardView = materialCardView;
        this.imageView = imageView;
        this.holder = materialCardView2;
        this.listHolder = shapeableImageView;
        this.rootLayout = constraintLayout;
        this.pagerHolder = textView;
        this.labelView = textView2;
    }

    /** The no-data view of the hidden folders screen (listHolder), under the name its actions read. */
    public final NoDataBinding getEmptyStateHolder() {
        // Works only where listHolder was given a NoDataBinding; on variant 1 (a RecyclerView
        // there) or variant 5 (a ShapeableImageView) the cast throws ClassCastException.
        return (NoDataBinding) listHolder;
    }

    public final ConstraintLayout getRootLayout() {
        // Every branch does the same cast, so a rootLayout that is not a ConstraintLayout throws
        // ClassCastException here whatever the variant.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootLayout;
            case 1:
                return (ConstraintLayout) this.rootLayout;
            case 3:
                return (ConstraintLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }

    /**
     * Variants 0, 1, 3 and 4 go through getRootLayout; variant 2 and any other value take their
     * own cast.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            case 2:
                return (FrameLayout) this.rootLayout;
            case 3:
                return getRootLayout();
            case 4:
                return getRootLayout();
            default:
                return (MaterialCardView) this.cardView;
        }
    }
}
