/*
 * Binds a ConstraintLayout root that must contain a FrameLayout under nativeAdContainer. It
 * exposes the root, once more as toolbar, and that frame as ad_container. getRoot returns the root
 * for any index.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import musicplayer.mp3player.audioplayer.R;

public final class NativeAdBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final int index;
    public final View toolbar;
    public final View ad_container;

    public NativeAdBinding(ConstraintLayout rootView,View toolbar,View ad_container,int index) {
        this.index = index;
        this.root = rootView;
        this.toolbar = toolbar;
        this.ad_container = ad_container;
    }

    @Override
    public View getRoot() {
        switch (this.index) {

            default:
                return this.root;
        }
    }


    public static NativeAdBinding bind(View rootView) {
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        // id holds the id of the view being checked, so the exception can name it through
        // getResourceName.
        id = R.id.nativeAdContainer;
        FrameLayout nativeAdContainer = (FrameLayout) com.bumptech.glide.e_2.s(R.id.nativeAdContainer, rootView);
        if (nativeAdContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is passed twice, so toolbar and root are the same object. bind always stores
        // index 0.
        return new NativeAdBinding(root,root,nativeAdContainer,0);

    }

}
