/*
 * Wraps a LinearLayout loader layout as a ViewBinding. The three static factories run the same
 * check: the view that e_2.s returns for R.id.loader must be non-null and must cast to
 * LottieAnimationView. Each factory then builds a binding whose root, loaderView, llProgressBar
 * and loaderLayout fields all hold the passed root. The factories differ only in the index they
 * store (0, 1 or 2), and getRoot ignores it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import musicplayer.mp3player.audioplayer.R;

public final class LoaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout loaderView;
    public final int index;
    /** The root again, under the names callers read. */
    public final LinearLayout llProgressBar;
    public final LinearLayout loaderLayout;
    /**
     * loaderView comes from its own parameter, while llProgressBar and loaderLayout copy rootView.
     * Because every factory passes the root for both, all four view fields end up as one object.
     */
    public LoaderBinding(LinearLayout rootView,LinearLayout loaderView,int index) {
        this.index = index;
        this.root = rootView;
        this.loaderView=loaderView;
        this.llProgressBar = rootView;
        this.loaderLayout = rootView;
    }

    @Override
    public View getRoot() {
        switch (this.index) {

            default:
                return this.root;
        }
    }

    public static LoaderBinding bindLoader(View rootView) {

            // The cast comes before the Lottie check, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            LinearLayout root = (LinearLayout) rootView;

            int id = R.id.loader;

        LottieAnimationView loader = (LottieAnimationView) com.bumptech.glide.e_2.s(R.id.loader, rootView);
        // The Lottie view is only checked, never stored. On null, the exception message ends with
        // the full resource name that getResourceName gives for R.id.loader.
        if (loader == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LoaderBinding(root,root,0);
    }
    public static LoaderBinding bindLoaderAlt(View rootView) {

            LinearLayout root = (LinearLayout) rootView;

            int id = R.id.loader;

        LottieAnimationView loader = (LottieAnimationView) com.bumptech.glide.e_2.s(R.id.loader, rootView);
        if (loader == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LoaderBinding(root,root,1);
    }

    /**
     * Same checks as bindLoader, but stores index 2.
     */
    public static LoaderBinding bind(View rootView) {
        LinearLayout root = (LinearLayout) rootView;
        int id = R.id.loader;
        LottieAnimationView loader = (LottieAnimationView) com.bumptech.glide.e_2.s(R.id.loader, rootView);
        if (loader == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LoaderBinding(root, root, 2);
    }
}
