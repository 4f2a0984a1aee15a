/*
 * Holds the views of three layouts in one binding type: the equalizer screen (variant 0), the More
 * screen (variant 1) and a playlist or queue song row (variant 2). Each constructor sets variant
 * and fills only some fields, often storing a view under a field named after another variant's
 * view. Fields a variant does not set stay null. Only the row has a bind that looks views up by
 * id. getRoot always returns rootLayout, whatever rootAlias holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import eightbitlab.com.blurview.BlurView;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import musicplayer.mp3player.audioplayer.R;

/** Binding shared by the equalizer screen, the More screen and the playlist/queue song row; variant tells which constructor filled the fields, and fields typed Object hold different views (or nested bindings) per variant, so callers cast by variant. */
public final class ActivityItemBinding implements ViewBinding {
    /**
     * Set once by the chosen constructor (0, 1 or 2); callers read it to know how to cast the
     * Object fields and which fields are null.
     */
    public int variant;
    public ConstraintLayout rootLayout;
    /**
     * The same view as rootLayout in variants 0 and 2, but clBooster in variant 1.
     */
    public View rootAlias;
    public ConstraintLayout btnEqualizer;
    public ConstraintLayout btnSoundEffect;
    /**
     * A ConstraintLayout in variant 0, the drive-mode FrameLayout in variant 1, and null in
     * variant 2.
     */
    public Object btnVolume;
    public Object blurView;
    public Object icEqualizerGlow;
    public Object icSoundEffectGlow;
    public Object icVolumeGlow;
    public Object includeToolbar;
    public Object vpEqualizer;
    public Object btnOption;
    public Object guideline;
    public Object lottieInclude;
    public View clLottie;
    public View clThumbnail;
    /**
     * The ivThemeMore ImageView in variant 1, the title TextView in variant 2, and null in variant
     * 0.
     */
    public Object tvTitle;
    /**
     * A NativeAdContainerBinding around the toolbar title in variant 0, the menu RecyclerView in
     * variant 1, and null in variant 2.
     */
    public Object tvTitle2;
    public View ivMusic;
    public Object ivThumbnail;
    public Object tvTotalSongs;
    /**
     * The row's drag handle in variant 2, but ivSoundEffect in variant 0 and null in variant 1.
     */
    public View btnMove;

    /** Variant 0: activity_equalizer_main. */
    public ActivityItemBinding(ConstraintLayout rootLayout, BlurView blurView, ConstraintLayout bottomNavBar, ConstraintLayout btnEqualizer, ConstraintLayout btnSoundEffect, ConstraintLayout btnVolume, ConstraintLayout icEqualizer, CustomShadowImageView icEqualizerGlow, CustomShadowImageView icSoundEffectGlow, ConstraintLayout icVolume, CustomShadowImageView icVolumeGlow, ToolbarBinding includeToolbar, ConstraintLayout ivSoundEffect, ViewPager2 vpEqualizer) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.rootAlias = rootLayout;
        this.blurView = blurView;
        this.btnEqualizer = btnEqualizer;
        this.btnSoundEffect = btnSoundEffect;
        this.btnVolume = btnVolume;
        this.icEqualizerGlow = icEqualizerGlow;
        this.icSoundEffectGlow = icSoundEffectGlow;
        this.icVolumeGlow = icVolumeGlow;
        this.includeToolbar = includeToolbar;
        this.vpEqualizer = vpEqualizer;
        // Views without a field of their own go into the row's fields: the bottom nav bar into
        // clThumbnail, icEqualizer into clLottie, icVolume into ivMusic and ivSoundEffect into
        // btnMove.
        this.clThumbnail = bottomNavBar;
        this.clLottie = icEqualizer;
        this.ivMusic = icVolume;
        this.btnMove = ivSoundEffect;
        // The pager's page callback (PageChangeHandler 2) titles each page through this: the toolbar's title.
        this.tvTitle2 = new NativeAdContainerBinding(includeToolbar.rootView, null, null, null, null, (TextView) includeToolbar.tvTitle, 0);
    }

    /** Variant 1: activity_more. */
    public ActivityItemBinding(ConstraintLayout rootLayout, ItemSongsSearchBinding bottomNavBar, ShapeableImageView btnProfile, LinearLayout btnSettings, ConstraintLayout clBooster, ConstraintLayout clBottomNavBar, ConstraintLayout clTheme, ConstraintLayout clThemeBooster, FrameLayout fragmentContainerDriveMode, MaterialCardView ivBooster2, MaterialCardView ivTheme2, ImageView ivThemeMore, RecyclerView rvMenu, ConstraintLayout toolbar, TextView tvMoreFeatures) {
        // Every argument goes into a field named after another view, for example ivBooster2 into
        // icEqualizerGlow, ivTheme2 into icVolumeGlow and the More features TextView into
        // tvTotalSongs. btnEqualizer, btnSoundEffect, icSoundEffectGlow, vpEqualizer, ivMusic,
        // ivThumbnail and btnMove stay null.
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.rootAlias = clBooster;
        this.btnOption = bottomNavBar;
        this.guideline = btnProfile;
        this.lottieInclude = btnSettings;
        this.clThumbnail = clTheme;
        this.clLottie = clBottomNavBar;
        this.blurView = clThemeBooster;
        this.btnVolume = fragmentContainerDriveMode;
        this.icEqualizerGlow = ivBooster2;
        this.icVolumeGlow = ivTheme2;
        this.tvTitle = ivThemeMore;
        this.tvTitle2 = rvMenu;
        this.includeToolbar = toolbar;
        this.tvTotalSongs = tvMoreFeatures;
    }

    /** Variant 2: item_songs_playlist, a playlist or queue song row, built by bind. */
    public ActivityItemBinding(ConstraintLayout rootLayout, ImageView btnMove, LinearLayout btnOption, ConstraintLayout clLottie, ConstraintLayout clThumbnail, PlayingAnimBinding includeLottie, ImageView ivMusic, ShapeableImageView ivThumbnail, TextView tvTitle, TextView tvTotalSongs) {
        // Here every field holds the view its name describes. lottieInclude holds the nested
        // PlayingAnimBinding.
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.rootAlias = rootLayout;
        this.btnMove = btnMove;
        this.btnOption = btnOption;
        this.clLottie = clLottie;
        this.clThumbnail = clThumbnail;
        this.lottieInclude = includeLottie;
        this.ivMusic = ivMusic;
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
        this.tvTotalSongs = tvTotalSongs;
    }

    /**
     * Looks up each required child in a fixed order and builds variant 2. root must be a
     * ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static ActivityItemBinding bind(View root) {
        // Updated before each lookup, so on failure it holds the id of the first view that was not
        // found.
        int id = 0;
        // A break out of this labelled block skips the return and reaches the throw below.
        missing: {
            id = R.id.btnMove;
            ImageView btnMove = ViewBindings.findChildViewById(root, id);
            if (btnMove == null) break missing;
            id = R.id.btnOption;
            LinearLayout btnOption = ViewBindings.findChildViewById(root, id);
            if (btnOption == null) break missing;
            id = R.id.cl_lottie;
            ConstraintLayout clLottie = ViewBindings.findChildViewById(root, id);
            if (clLottie == null) break missing;
            id = R.id.cl_thumbnail;
            ConstraintLayout clThumbnail = ViewBindings.findChildViewById(root, id);
            if (clThumbnail == null) break missing;
            id = R.id.include_lottie;
            // The include is first found as a plain View and then wrapped in its own binding. A
            // missing include fails here, before PlayingAnimBinding.bind runs.
            View includeLottieView = ViewBindings.findChildViewById(root, id);
            if (includeLottieView == null) break missing;
            PlayingAnimBinding includeLottie = PlayingAnimBinding.bind(includeLottieView);
            id = R.id.iv_music;
            ImageView ivMusic = ViewBindings.findChildViewById(root, id);
            if (ivMusic == null) break missing;
            id = R.id.ivThumbnail;
            ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(root, id);
            if (ivThumbnail == null) break missing;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) break missing;
            id = R.id.tvTotalSongs;
            TextView tvTotalSongs = ViewBindings.findChildViewById(root, id);
            if (tvTotalSongs == null) break missing;
            return new ActivityItemBinding((ConstraintLayout) root, btnMove, btnOption, clLottie, clThumbnail, includeLottie, ivMusic, ivThumbnail, tvTitle, tvTotalSongs);
        }
        // Reached only through a break. The message names the resource of the last id tried; for
        // example, a row without tvTitle reports that id's resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        // Returns rootLayout in every variant, even in variant 1, where rootAlias holds a
        // different view.
        return rootLayout;
    }
}
