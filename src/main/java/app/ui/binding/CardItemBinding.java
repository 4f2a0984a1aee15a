package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Shared by several card layouts. The root is not always rootLayout: variant 2 uses it as a
 * FrameLayout and variant 5 uses cardView, see getRoot.
 */
public final class CardItemBinding implements ViewBinding {
    // Tells which of the layouts sharing this class the instance was built for
    public final int variant;
    public final ViewGroup rootLayout;
    public final View cardView;
    public final Object holder;
    public final View imageView;
    public final Object listHolder;
    public final Object pagerHolder;
    public final View labelView;

    /**
     * The caller picks the variant and must pass a matching root type, because getRoot casts by
     * variant. Pass a ConstraintLayout for 0, 1, 3 or 4 and a FrameLayout for 2. For any other
     * number, pass a MaterialCardView as view.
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
     * The outer MaterialCardView is the root here, and rootLayout holds the inner
     * ConstraintLayout.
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

    public final ConstraintLayout getRootLayout() {
        // Every case casts the same field. For a variant whose rootLayout is not a
        // ConstraintLayout, such as 2, this throws ClassCastException.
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

    @Override
    public final View getRoot() {
        // Variants 0 to 4 return rootLayout; any other variant, including 5, returns cardView.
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
