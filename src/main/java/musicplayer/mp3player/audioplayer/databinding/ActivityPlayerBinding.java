/*
 * Inflates the video player layout and keeps typed references to its views, so callers reach them
 * through fields rather than repeated lookups. inflate looks up twelve required views in a fixed
 * order, stops at the first one that is absent and throws with its resource name. Otherwise it
 * builds the binding through the constructor and then fills the two optional fields. The three
 * info fields are never assigned in this class, and every field is public and mutable.
 */
package musicplayer.mp3player.audioplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import musicplayer.mp3player.audioplayer.R;

/** Binding of activity_player, the video player screen. */
public final class ActivityPlayerBinding implements ViewBinding {
    /**
     * The view getRoot returns; inflate passes the inflated layout root here, cast to
     * ConstraintLayout.
     */
    public ConstraintLayout rootLayout;
    public StyledPlayerView playerView;
    public LinearLayout fastSeekBackwardLayout;
    public LottieAnimationView fastSeekBackwardLottie;
    public TextView tvFastSeekBackward;
    public LinearLayout fastSeekForwardLayout;
    public LottieAnimationView fastSeekForwardLottie;
    public TextView tvFastSeekForward;
    public ConstraintLayout adConstraintLayout;
    public FrameLayout nativeAdContainerMain;
    public ImageView adClose;
    public FrameLayout containerLandscapeAd;
    /** The screen-ratio label and the landscape ad's frame, looked up when present. */
    public com.google.android.material.textview.MaterialTextView infoTextScreenRatio;
    public FrameLayout landscapeAdFrame;
    /** Info overlays the player's delayed hiders clear; this layout has none, so they stay null. */
    public View infoLayout;
    public View secondaryInfoLayout;
    public View infoView;

    /**
     * Stores the views exactly as given and checks none of them; the null checks happen only in
     * inflate.
     */
    public ActivityPlayerBinding(ConstraintLayout rootLayout, StyledPlayerView playerView, LinearLayout fastSeekBackwardLayout, LottieAnimationView fastSeekBackwardLottie, TextView tvFastSeekBackward, LinearLayout fastSeekForwardLayout, LottieAnimationView fastSeekForwardLottie, TextView tvFastSeekForward, ConstraintLayout adConstraintLayout, FrameLayout nativeAdContainerMain, ImageView adClose, FrameLayout containerLandscapeAd) {
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.fastSeekBackwardLayout = fastSeekBackwardLayout;
        this.fastSeekBackwardLottie = fastSeekBackwardLottie;
        this.tvFastSeekBackward = tvFastSeekBackward;
        this.fastSeekForwardLayout = fastSeekForwardLayout;
        this.fastSeekForwardLottie = fastSeekForwardLottie;
        this.tvFastSeekForward = tvFastSeekForward;
        this.adConstraintLayout = adConstraintLayout;
        this.nativeAdContainerMain = nativeAdContainerMain;
        this.adClose = adClose;
        this.containerLandscapeAd = containerLandscapeAd;
    }

    /** Inflates activity_player and binds it. */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's own root, not yet
        // added to any view group; attaching it is left to the caller.
        View root = inflater.inflate(R.layout.activity_player, null, false);
        // id always holds the id currently being looked up, so when a lookup fails the throw after
        // the block can name exactly that view.
        int id = 0;
        // Labelled block: each failed lookup breaks out of it, skipping the return and reaching
        // the throw below. The binding is returned only when all twelve lookups succeed.
        missing: {
            id = R.id.player_view;
            StyledPlayerView playerView = ViewBindings.findChildViewById(root, id);
            if (playerView == null) break missing;
            id = R.id.fast_seek_backward_layout;
            LinearLayout fastSeekBackwardLayout = ViewBindings.findChildViewById(root, id);
            if (fastSeekBackwardLayout == null) break missing;
            id = R.id.fast_seek_backward_lottie;
            LottieAnimationView fastSeekBackwardLottie = ViewBindings.findChildViewById(root, id);
            if (fastSeekBackwardLottie == null) break missing;
            id = R.id.tv_fast_seek_backward;
            TextView tvFastSeekBackward = ViewBindings.findChildViewById(root, id);
            if (tvFastSeekBackward == null) break missing;
            id = R.id.fast_seek_forward_layout;
            LinearLayout fastSeekForwardLayout = ViewBindings.findChildViewById(root, id);
            if (fastSeekForwardLayout == null) break missing;
            id = R.id.fast_seek_forward_lottie;
            LottieAnimationView fastSeekForwardLottie = ViewBindings.findChildViewById(root, id);
            if (fastSeekForwardLottie == null) break missing;
            id = R.id.tv_fast_seek_forward;
            TextView tvFastSeekForward = ViewBindings.findChildViewById(root, id);
            if (tvFastSeekForward == null) break missing;
            id = R.id.ad_constraint_layout;
            ConstraintLayout adConstraintLayout = ViewBindings.findChildViewById(root, id);
            if (adConstraintLayout == null) break missing;
            id = R.id.native_ad_container_main;
            FrameLayout nativeAdContainerMain = ViewBindings.findChildViewById(root, id);
            if (nativeAdContainerMain == null) break missing;
            id = R.id.ad_close;
            ImageView adClose = ViewBindings.findChildViewById(root, id);
            if (adClose == null) break missing;
            id = R.id.container_landscape_ad;
            FrameLayout containerLandscapeAd = ViewBindings.findChildViewById(root, id);
            if (containerLandscapeAd == null) break missing;
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            ActivityPlayerBinding binding = new ActivityPlayerBinding((ConstraintLayout) root, playerView, fastSeekBackwardLayout, fastSeekBackwardLottie, tvFastSeekBackward, fastSeekForwardLayout, fastSeekForwardLottie, tvFastSeekForward, adConstraintLayout, nativeAdContainerMain, adClose, containerLandscapeAd);
            // These two use plain findViewById and are not checked, so if the inflated layout
            // lacks them the fields stay null instead of the method throwing.
            binding.infoTextScreenRatio = root.findViewById(R.id.info_text_screen_ratio);
            binding.landscapeAdFrame = root.findViewById(R.id.landscape_ad_frame);
            return binding;
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so a missing player_view is reported by the full name of R.id.player_view rather
        // than a bare number.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        // Reads the field at call time, so reassigning the public rootLayout changes what getRoot
        // returns.
        return rootLayout;
    }
}
