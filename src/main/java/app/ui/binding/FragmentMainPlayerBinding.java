/*
 * Inflates and binds the full-screen player page, making sure each required view exists before the
 * binding is built. inflate looks the views up in a fixed order and fails at the first absent one,
 * naming its resource. It then builds the object through the constructor and fills two optional
 * views. The constructor also copies several views into second fields so callers using either name
 * reach the same objects. Callers normally use inflate and then getRoot to get the view to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import musicplayer.mp3player.audioplayer.R;

/** Binding of fragment_main_player, the full-screen player page. viewPager, favouriteButton and favouriteGlow are other names callers use for vpMainPlayer, btnFavourite and icFavGlow. */
public final class FragmentMainPlayerBinding implements ViewBinding {
    public ConstraintLayout rootLayout;
    public ViewPager2 vpMainPlayer;
    public SeekBar playbackSeekBar;
    public TextView tvTrackTotalPosition;
    public ImageView btnLyrics;
    public CustomShadowImageView icGlowLyrics;
    public ImageView btnShuffle;
    public ImageView ivShuffle;
    public ImageView btnPlayPrev;
    public ImageView btnPlayPause;
    public ImageView btnPlayNext;
    public ImageView btnQueue;
    public ImageView btnFavourite;
    public CustomShadowImageView icFavGlow;
    public LottieAnimationView btnFavouriteAnim;
    public ImageView btnVolume;
    public ImageView btnClose;
    public ImageView timerButton;
    public TextView timerLabel;
    public TextView lyricsView;
    public LottieAnimationView loadingAnimation;
    public View dimOverlay;
    /**
     * The alias fields get the same view objects as their counterparts once, in the constructor;
     * assigning one later does not update the other.
     */
    public ViewPager2 viewPager;
    public ImageView favouriteButton;
    public CustomShadowImageView favouriteGlow;
    /** The seek bar and total time under the names the event handlers use, the elapsed time and the native-ad slot. */
    public SeekBar seekBar;
    public TextView tvTotalTime;
    /**
     * tvCurrentTime and adContainer are set only by inflate, so they stay null when the
     * constructor is called directly, and also after inflate if the layout has no view with that
     * id.
     */
    public TextView tvCurrentTime;
    public android.widget.FrameLayout adContainer;

    /**
     * Copies each argument to its field and then to the alias fields, checking none of them; a
     * direct caller must pass real views.
     */
    public FragmentMainPlayerBinding(ConstraintLayout rootLayout, ViewPager2 vpMainPlayer, SeekBar playbackSeekBar, TextView tvTrackTotalPosition, ImageView btnLyrics, CustomShadowImageView icGlowLyrics, ImageView btnShuffle, ImageView ivShuffle, ImageView btnPlayPrev, ImageView btnPlayPause, ImageView btnPlayNext, ImageView btnQueue, ImageView btnFavourite, CustomShadowImageView icFavGlow, LottieAnimationView btnFavouriteAnim, ImageView btnVolume, ImageView btnClose, ImageView timerButton, TextView timerLabel, TextView lyricsView, LottieAnimationView loadingAnimation, View dimOverlay) {
        this.rootLayout = rootLayout;
        this.vpMainPlayer = vpMainPlayer;
        this.playbackSeekBar = playbackSeekBar;
        this.tvTrackTotalPosition = tvTrackTotalPosition;
        this.btnLyrics = btnLyrics;
        this.icGlowLyrics = icGlowLyrics;
        this.btnShuffle = btnShuffle;
        this.ivShuffle = ivShuffle;
        this.btnPlayPrev = btnPlayPrev;
        this.btnPlayPause = btnPlayPause;
        this.btnPlayNext = btnPlayNext;
        this.btnQueue = btnQueue;
        this.btnFavourite = btnFavourite;
        this.icFavGlow = icFavGlow;
        this.btnFavouriteAnim = btnFavouriteAnim;
        this.btnVolume = btnVolume;
        this.btnClose = btnClose;
        this.timerButton = timerButton;
        this.timerLabel = timerLabel;
        this.lyricsView = lyricsView;
        this.loadingAnimation = loadingAnimation;
        this.dimOverlay = dimOverlay;
        this.viewPager = vpMainPlayer;
        this.favouriteButton = btnFavourite;
        this.favouriteGlow = icFavGlow;
        this.seekBar = playbackSeekBar;
        this.tvTotalTime = tvTrackTotalPosition;
    }

    /** Inflates fragment_main_player and binds it. */
    public static FragmentMainPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own top view rather than the
        // parent, which the cast to ConstraintLayout below relies on; the parent is still used to
        // work out layout parameters.
        View root = inflater.inflate(R.layout.fragment_main_player, parent, false);
        // Attaches by hand when asked; with attachToParent true the parent must be non-null, or
        // addView throws a NullPointerException.
        if (attachToParent) parent.addView(root);
        // id always holds the id of the latest lookup, so after a break it names exactly the view
        // that was missing.
        int id = 0;
        // A labeled block: a failed lookup breaks out to the throw below, while full success
        // returns from inside, so the throw runs only on failure.
        missing: {
            id = R.id.vpMainPlayer;
            // findChildViewById searches only under root and returns null when no descendant has
            // the id.
            ViewPager2 vpMainPlayer = ViewBindings.findChildViewById(root, id);
            if (vpMainPlayer == null) break missing;
            id = R.id.playbackSeekBar;
            SeekBar playbackSeekBar = ViewBindings.findChildViewById(root, id);
            if (playbackSeekBar == null) break missing;
            id = R.id.tvTrackTotalPosition;
            TextView tvTrackTotalPosition = ViewBindings.findChildViewById(root, id);
            if (tvTrackTotalPosition == null) break missing;
            id = R.id.btnLyrics;
            ImageView btnLyrics = ViewBindings.findChildViewById(root, id);
            if (btnLyrics == null) break missing;
            id = R.id.icGlowLyrics;
            CustomShadowImageView icGlowLyrics = ViewBindings.findChildViewById(root, id);
            if (icGlowLyrics == null) break missing;
            // Lookups run in this fixed order, so if for example both btnShuffle and btnQueue were
            // absent, the message would name btnShuffle, the earlier check.
            id = R.id.btnShuffle;
            ImageView btnShuffle = ViewBindings.findChildViewById(root, id);
            if (btnShuffle == null) break missing;
            id = R.id.ivShuffle;
            ImageView ivShuffle = ViewBindings.findChildViewById(root, id);
            if (ivShuffle == null) break missing;
            id = R.id.btnPlayPrev;
            ImageView btnPlayPrev = ViewBindings.findChildViewById(root, id);
            if (btnPlayPrev == null) break missing;
            id = R.id.btnPlayPause;
            ImageView btnPlayPause = ViewBindings.findChildViewById(root, id);
            if (btnPlayPause == null) break missing;
            id = R.id.btnPlayNext;
            ImageView btnPlayNext = ViewBindings.findChildViewById(root, id);
            if (btnPlayNext == null) break missing;
            id = R.id.btnQueue;
            ImageView btnQueue = ViewBindings.findChildViewById(root, id);
            if (btnQueue == null) break missing;
            id = R.id.btnFavourite;
            ImageView btnFavourite = ViewBindings.findChildViewById(root, id);
            if (btnFavourite == null) break missing;
            id = R.id.icFavGlow;
            CustomShadowImageView icFavGlow = ViewBindings.findChildViewById(root, id);
            if (icFavGlow == null) break missing;
            id = R.id.btnFavouriteAnim;
            LottieAnimationView btnFavouriteAnim = ViewBindings.findChildViewById(root, id);
            if (btnFavouriteAnim == null) break missing;
            id = R.id.btnVolume;
            ImageView btnVolume = ViewBindings.findChildViewById(root, id);
            if (btnVolume == null) break missing;
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(root, id);
            if (btnClose == null) break missing;
            id = R.id.timerButton;
            ImageView timerButton = ViewBindings.findChildViewById(root, id);
            if (timerButton == null) break missing;
            id = R.id.timerLabel;
            TextView timerLabel = ViewBindings.findChildViewById(root, id);
            if (timerLabel == null) break missing;
            id = R.id.lyricsView;
            TextView lyricsView = ViewBindings.findChildViewById(root, id);
            if (lyricsView == null) break missing;
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(root, id);
            if (loadingAnimation == null) break missing;
            id = R.id.dimOverlay;
            View dimOverlay = ViewBindings.findChildViewById(root, id);
            if (dimOverlay == null) break missing;
            // The cast requires the layout's top view to be a ConstraintLayout; any other type
            // throws ClassCastException here.
            FragmentMainPlayerBinding binding = new FragmentMainPlayerBinding((ConstraintLayout) root, vpMainPlayer, playbackSeekBar, tvTrackTotalPosition, btnLyrics, icGlowLyrics, btnShuffle, ivShuffle, btnPlayPrev, btnPlayPause, btnPlayNext, btnQueue, btnFavourite, icFavGlow, btnFavouriteAnim, btnVolume, btnClose, timerButton, timerLabel, lyricsView, loadingAnimation, dimOverlay);
            // These two use plain findViewById with no check, so an absent view leaves the field
            // null instead of failing the inflate.
            binding.tvCurrentTime = root.findViewById(R.id.tvCurrentTime);
            binding.adContainer = root.findViewById(R.id.ad_container);
            return binding;
        }
        // Reached only by a break, so id is never 0 and getResourceName resolves it to the view's
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
