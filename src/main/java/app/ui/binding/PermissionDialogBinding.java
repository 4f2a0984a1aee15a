/*
 * Binds two layouts in one class: variant 2, the permission prompt that bind builds, and variant
 * 0, a screen with a toolbar, a list and an image. Both constructors fill the same final fields,
 * typed wide enough (View, ViewGroup, Object) to take either layout's views, plus extra names that
 * only one variant sets and the other leaves null. bind looks up eight ids in order and throws
 * naming the first one missing. getRoot returns rootLayout in both variants.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import musicplayer.mp3player.audioplayer.R;

public final class PermissionDialogBinding implements ViewBinding {
    // Tells which of the layouts sharing this class the instance was built for
    public final int variant;
    public final ConstraintLayout rootLayout;
    /**
     * A LinearLayout in both variants, yet typed Object, so callers cast it.
     */
    public final Object allowPermissionLayout;
    /**
     * An AppCompatButton in variant 2 and a ConstraintLayout in variant 0.
     */
    public final View btnCancel;
    public final TextView btnYes;
    /**
     * A LinearLayout in variant 2 and a ConstraintLayout in variant 0.
     */
    public final ViewGroup linearLayout6;
    /**
     * A TextView in variant 2 and an ImageView in variant 0.
     */
    public final View privacyPolicyText;
    /**
     * A LottieAnimationView in variant 2 and a plain ImageView in variant 0, so animation calls
     * need a variant 2 binding.
     */
    public final ImageView songIdentifierAnim;
    /** The theme screen's name for songIdentifierAnim (its current-theme image). */
    public ImageView mainView;
    /**
     * A TextView in variant 2 and the nested ToolbarBinding in variant 0.
     */
    public final Object termsAndConditionText;
    /**
     * A TextView in variant 2 and the RecyclerView in variant 0.
     */
    public final View titleText;
    /** The songs tab's names for the allow button and the two policy links (variant 2). */
    public View grantButton;
    public View primaryLink;
    public View secondaryLink;

    /**
     * Variant 2: grantButton repeats btnCancel, primaryLink repeats privacyPolicyText and
     * secondaryLink repeats termsAndConditionText, while mainView stays null.
     */
    public PermissionDialogBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatButton appCompatButton, TextView textView, LinearLayout linearLayout2, TextView textView2, LottieAnimationView lottieAnimationView, TextView textView3, TextView textView4) {
        this.variant = 2;
        this.rootLayout = constraintLayout;
        this.allowPermissionLayout = linearLayout;
        this.btnCancel = appCompatButton;
        this.btnYes = textView;
        this.linearLayout6 = linearLayout2;
        this.privacyPolicyText = textView2;
        this.songIdentifierAnim = lottieAnimationView;
        this.termsAndConditionText = textView3;
        this.titleText = textView4;
        this.grantButton = appCompatButton;
        this.primaryLink = textView2;
        this.secondaryLink = textView3;
    }

    /**
     * Variant 0: mainView repeats songIdentifierAnim, and grantButton, primaryLink and
     * secondaryLink stay null.
     */
    public PermissionDialogBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ImageView imageView, ToolbarBinding toolbarBinding, ImageView imageView2, RecyclerView recyclerView, ConstraintLayout constraintLayout3, TextView textView) {
        this.variant = 0;
        this.rootLayout = constraintLayout;
        this.btnCancel = constraintLayout2;
        this.allowPermissionLayout = linearLayout;
        this.privacyPolicyText = imageView;
        this.termsAndConditionText = toolbarBinding;
        this.songIdentifierAnim = imageView2;
        this.mainView = imageView2;
        this.titleText = recyclerView;
        this.linearLayout6 = constraintLayout3;
        this.btnYes = textView;
    }

    public static PermissionDialogBinding bind(View view) {
        // i always holds the id being checked, so the single throw below names the first lookup
        // that returned null.
        int i = R.id.allowPermissionLayout;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.s(i, view);
        if (linearLayout != null) {
            i = R.id.btnCancel;
            AppCompatButton appCompatButton = (AppCompatButton) com.bumptech.glide.e_2.s(i, view);
            if (appCompatButton != null) {
                i = R.id.btnYes;
                TextView textView = (TextView) com.bumptech.glide.e_2.s(i, view);
                if (textView != null) {
                    i = R.id.linearLayout6;
                    LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.e_2.s(i, view);
                    if (linearLayout2 != null) {
                        i = R.id.privacyPolicyTxt;
                        TextView textView2 = (TextView) com.bumptech.glide.e_2.s(i, view);
                        if (textView2 != null) {
                            i = R.id.song_identifier_anim;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) com.bumptech.glide.e_2.s(i, view);
                            if (lottieAnimationView != null) {
                                i = R.id.termsAndConditionTxt;
                                TextView textView3 = (TextView) com.bumptech.glide.e_2.s(i, view);
                                if (textView3 != null) {
                                    i = R.id.tvTitle;
                                    TextView textView4 = (TextView) com.bumptech.glide.e_2.s(i, view);
                                    if (textView4 != null) {
                                        // The root is cast only here, after all eight lookups
                                        // succeed.
                                        return new PermissionDialogBinding((ConstraintLayout) view, linearLayout, appCompatButton, textView, linearLayout2, textView2, lottieAnimationView, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With only a default branch, both variants return rootLayout.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }
}
