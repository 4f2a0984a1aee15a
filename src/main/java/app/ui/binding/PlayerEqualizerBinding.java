/*
 * Binds two layouts in one class: variant 1, a volume booster with eight preset labels, a SeekBar
 * and an AnalogController knob, and variant 0, a player screen with an app bar, a blur view, a
 * loader, a pager and nested bindings. Each constructor fills the generic final fields with its
 * own views, and variant 1 also fills the booster alias fields, which stay null in variant 0,
 * while blur_view is set only in variant 0. getBoosterController and getPresetLabel read those
 * aliases, so they return null on a variant 0 binding. getRoot returns rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils.AnalogController;

public final class PlayerEqualizerBinding implements ViewBinding {
    // Tells which of the layouts sharing this class the instance was built for
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView artistText;
    public final TextView albumText;
    public final View playButton;
    public final View nextButton;
    public final View prevButton;
    /**
     * A TextView in variant 1 and the nested ItemSongsSearchBinding in variant 0.
     */
    public final Object repeatButton;
    public final View shuffleButton;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final View guideline;
    public final ImageView artImage;
    /**
     * The SeekBar in variant 1 and the LoaderBinding in variant 0.
     */
    public final Object toolbar;
    /**
     * A TextView in variant 1 and the nested PermissionDialogBinding in variant 0.
     */
    public final Object viewPagerPhoto;
    /**
     * The AnalogController in variant 1 and the ViewPager2 in variant 0.
     */
    public final View rl_seekBar;
    public FrameLayout blur_view;
    /** The volume booster's names for the variant 1 views (fragment_volume). */
    public SeekBar seekBar;
    public AnalogController equalizerView;
    public TextView btn100, btn125, btn150, btn175, btn30, btn60, btnMax, btnMute;

    /**
     * Variant 1: the first eight TextViews fill both the generic fields and btn100 through btnMute
     * in order, so titleText is btn100 and shuffleButton is btnMute; textView9 is kept only in
     * viewPagerPhoto.
     */
    public PlayerEqualizerBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, Guideline guideline, ImageView imageView, SeekBar seekBar, TextView textView9, AnalogController analogController) {
        this.variant = 1;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.artistText = textView2;
        this.albumText = textView3;
        this.playButton = textView4;
        this.nextButton = textView5;
        this.prevButton = textView6;
        this.repeatButton = textView7;
        this.shuffleButton = textView8;
        this.leftLayout = constraintLayout2;
        this.rightLayout = constraintLayout3;
        this.guideline = guideline;
        this.artImage = imageView;
        this.toolbar = seekBar;
        this.viewPagerPhoto = textView9;
        this.rl_seekBar = analogController;
        this.seekBar = seekBar;
        this.equalizerView = analogController;
        this.btn100 = textView;
        this.btn125 = textView2;
        this.btn150 = textView3;
        this.btn175 = textView4;
        this.btn30 = textView5;
        this.btn60 = textView6;
        this.btnMax = textView7;
        this.btnMute = textView8;
    }

    /**
     * Variant 0: nextButton holds the AppBarLayout, prevButton the BlurView, guideline a
     * LinearLayout and playButton a ConstraintLayout, and none of the booster fields are set.
     */
    public PlayerEqualizerBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, BlurView blurView, ItemSongsSearchBinding itemSongsSearchBinding, TextView textView, ShapeableImageView shapeableImageView, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, FrameLayout frameLayout, LoaderBinding loaderBinding, ImageView imageView, PermissionDialogBinding permissionDialogBinding, TextView textView2, TextView textView3, ConstraintLayout constraintLayout4, ViewPager2 viewPager2) {
        this.variant = 0;
        this.rootLayout = constraintLayout;
        this.nextButton = appBarLayout;
        this.prevButton = blurView;
        this.repeatButton = itemSongsSearchBinding;
        this.titleText = textView;
        this.shuffleButton = shapeableImageView;
        this.guideline = linearLayout;
        this.leftLayout = constraintLayout2;
        this.rightLayout = constraintLayout3;
        this.blur_view = frameLayout;
        this.toolbar = loaderBinding;
        this.artImage = imageView;
        this.viewPagerPhoto = permissionDialogBinding;
        this.artistText = textView2;
        this.albumText = textView3;
        this.playButton = constraintLayout4;
        this.rl_seekBar = viewPager2;
    }

    /** The booster knob and the "Max" preset label, under the names the max-volume confirmation uses. */
    public AnalogController getBoosterController() {
        // The same knob as rl_seekBar in variant 1.
        return equalizerView;
    }

    public TextView getPresetLabel() {
        // btnMax is textView7, the same label stored in repeatButton.
        return btnMax;
    }

    @Override
    public final View getRoot() {
        // With only a default branch, both variants return rootLayout.
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }
}
