/*
 * A single ViewBinding class used for several row and toolbar layouts. Each of its three
 * constructors maps its layout's views onto the same generic fields (container, toolbar,
 * musicControlLayout, thisToolbar, toolbarTintOverlay), and some of them also fill the alias
 * fields such as title, icon or extraIcon. The bind, bindGuideline and inflate factories check
 * required children one after another. They update id before each check, so the
 * NullPointerException thrown at the end names the first view that came back null. index only
 * records which path built the binding (1 and 3 from the fixed constructors, 4 from bind, 5 from
 * bindGuideline), and getRoot returns root for all of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import musicplayer.mp3player.audioplayer.R;

public final class NativeAdContainerBinding implements ViewBinding {
    public final View container;
    public final ConstraintLayout root;
    /**
     * Typed Object, so the general constructor accepts any value here; remove is filled from it
     * only when the value is a View.
     */
    public final Object toolbar;

    public final int index;
    public final View musicControlLayout;
    public final Object thisToolbar;
    public final View toolbarTintOverlay;
    /** Set by bind (the toolbar with a trailing icon): other names callers read for its views. */
    public View title;
    /**
     * Only bind assigns extra; every constructor leaves it null.
     */
    public View extra;
    public View extraIcon;
    public View icon;
    public View remove;
    public View makeCopy;

    /**
     * General constructor. Besides the base fields it fills title, extraIcon, remove and makeCopy.
     * extraIcon or remove becomes null when thisToolbar or toolbar is not a View. extra and icon
     * stay null until a caller sets them.
     */
    public NativeAdContainerBinding(ConstraintLayout rootView, View container, Object toolbar, View musicControlLayout, Object thisToolbar, TextView toolbarTintOverlay,
                                     int index
    ) {
        this.index = index;
        this.root = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.musicControlLayout = musicControlLayout;
        this.thisToolbar = thisToolbar;
        this.toolbarTintOverlay = toolbarTintOverlay;
        // The equalizer preset row's names for its views (list_item_presets_equalizer).
        this.title = toolbarTintOverlay;
        this.extraIcon = thisToolbar instanceof View ? (View) thisToolbar : null;
        this.remove = toolbar instanceof View ? (View) toolbar : null;
        this.makeCopy = musicControlLayout;

    }

    /**
     * Fixed-index constructor (index 1). It fills extraIcon, title and icon, and leaves extra,
     * remove and makeCopy null.
     */
    public NativeAdContainerBinding(ConstraintLayout root, ImageView adBgView, ConstraintLayout toolbar, ShapeableImageView musicControlLayout, TextView toolbarTintOverlay, TextView thisToolbar) {
        this.index = 1;
        this.root = root;
        this.container = adBgView;
        this.toolbar = toolbar;
        this.musicControlLayout = musicControlLayout;
        this.toolbarTintOverlay = toolbarTintOverlay;
        this.thisToolbar = thisToolbar;
        // The video queue row reads its title, size and thumbnail under these names.
        this.extraIcon = thisToolbar;
        this.title = toolbarTintOverlay;
        this.icon = musicControlLayout;

    }

    /**
     * Used by inflate; it stores index 3 and sets no alias field. Its argument order differs from
     * the other constructors: toolbar comes before container. As a result, inflate's call puts
     * ad_bg_view in toolbar, ad_container in container, the root in musicControlLayout, view3 in
     * thisToolbar and view4 in toolbarTintOverlay.
     */
    public NativeAdContainerBinding(ConstraintLayout root, ConstraintLayout toolbar, FrameLayout container, ConstraintLayout musicControlLayout, View thisToolbar, View toolbarTintOverlay) {
        this.index = 3;
        this.root = root;
        this.container = container;
        this.toolbar = toolbar;
        this.musicControlLayout = musicControlLayout;
        this.thisToolbar = thisToolbar;
        this.toolbarTintOverlay = toolbarTintOverlay;

    }

    @Override
    public View getRoot() {
         switch (this.index) {

            default:
                return this.root;
        }
    }

    /**
     * Returns the same root field as getRoot, but typed as ConstraintLayout, so callers need no
     * cast.
     */
    public ConstraintLayout getRootLayout() {
        return root;
    }


    /**
     * Requires btnBack, iv_trailing_icon, trailing_icon_toolbar and tvTitle, checked in that
     * order. Once the general constructor has run, remove already holds ivTrailingIcon and
     * makeCopy holds the root. The lines below set extra and icon, and assign title and extraIcon
     * the same values the constructor already gave them.
     */
    public static NativeAdContainerBinding bind(View rootView) {
        int id = R.id.btnBack;


        LinearLayout btnBack = (LinearLayout) com.bumptech.glide.e_2.s(R.id.btnBack, rootView);
        if (btnBack != null) {
            id = R.id.iv_trailing_icon;
            ImageView ivTrailingIcon = (ImageView) com.bumptech.glide.e_2.s(R.id.iv_trailing_icon, rootView);
            if (ivTrailingIcon != null) {
                // This cast runs only after two checks succeed. A root that is not a
                // ConstraintLayout then throws ClassCastException instead of the missing-view
                // error.
                ConstraintLayout trailingIconContainer = (ConstraintLayout) rootView;
                id = R.id.trailing_icon_toolbar;
                LinearLayout trailingIconToolbar = (LinearLayout) com.bumptech.glide.e_2.s(R.id.trailing_icon_toolbar, rootView);
                if (trailingIconToolbar != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) com.bumptech.glide.e_2.s(R.id.tvTitle, rootView);
                    if (tvTitle != null) {
                        NativeAdContainerBinding binding = new NativeAdContainerBinding(trailingIconContainer, btnBack, ivTrailingIcon, trailingIconContainer, trailingIconToolbar, tvTitle, 4);
                        binding.title = tvTitle;
                        binding.extra = ivTrailingIcon;
                        // The toolbar row itself: the folder songs screen pads it below the status bar.
                        binding.icon = trailingIconContainer;
                        binding.extraIcon = trailingIconToolbar;
                        return binding;
                    }
                }
            }
        }

        // Reached only when a check returned null. id then holds that first missing view's id: for
        // example, R.id.iv_trailing_icon if btnBack was found but the icon was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Requires guideline2, ivRadio, ivThumbnail and tvTitle. Through the general constructor,
     * container is the root and toolbar the Guideline, so remove gets the Guideline. makeCopy gets
     * ivRadio, extraIcon gets ivThumbnail and title gets tvTitle; extra and icon stay null.
     */
    public static NativeAdContainerBinding bindGuideline(View rootView) {
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = R.id.guideline2;

        Guideline guideline2 = (Guideline) com.bumptech.glide.e_2.s(R.id.guideline2, rootView);
        if (guideline2 != null) {
            id = R.id.ivRadio;
            ImageView ivRadio = (ImageView) com.bumptech.glide.e_2.s(R.id.ivRadio, rootView);
            if (ivRadio != null) {
                id = R.id.ivThumbnail;
                ImageView ivThumbnail = (ImageView) com.bumptech.glide.e_2.s(R.id.ivThumbnail, rootView);
                if (ivThumbnail != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) com.bumptech.glide.e_2.s(R.id.tvTitle, rootView);
                    if (tvTitle != null) {
                        return new NativeAdContainerBinding(root, root, guideline2, ivRadio, ivThumbnail, tvTitle, 5);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates native_ad_container_list with attachToRoot false, so the caller must add the
     * returned root to a parent itself. The four required children are checked in the order
     * ad_bg_view, ad_container, view3, view4.
     */
    public static NativeAdContainerBinding inflate(LayoutInflater inflater, ViewGroup parent) {

        View view = inflater.inflate(R.layout.native_ad_container_list, parent, false);

        int id = R.id.ad_bg_view;

        ConstraintLayout adBgView = (ConstraintLayout) com.bumptech.glide.e_2.s(R.id.ad_bg_view, view);
        if (adBgView != null) {
            id = R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) com.bumptech.glide.e_2.s(R.id.ad_container, view);
            if (adContainer != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.view3;
                View view3 = com.bumptech.glide.e_2.s(R.id.view3, view);
                if (view3 != null) {
                    id = R.id.view4;
                    View view4 = com.bumptech.glide.e_2.s(R.id.view4, view);
                    if (view4 != null) {
                        return new NativeAdContainerBinding(root, adBgView, adContainer, root, view3, view4);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
