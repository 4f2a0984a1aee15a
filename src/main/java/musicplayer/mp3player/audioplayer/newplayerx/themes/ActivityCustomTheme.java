/*
 * Shows a theme image as a blurred preview and connects the screen's seek bars, save button and
 * toolbar controls to listeners that are handed this activity. onCreate looks up every required
 * view and builds the binding. It then takes the image path from the SelectedCompressedTheme
 * folder when the IMAGE_OUT_OF_FRAME extra is true, and from the CroppedImagePath preference
 * otherwise. The decoded bitmap is kept in previewBitmap and displayed through blurBitmap, which
 * clamps the radius and blurs with RenderScript. imagePath, previewBitmap, binding, transparency
 * and blurRadius are public so those listeners can read and change the screen's state.
 */
package musicplayer.mp3player.audioplayer.newplayerx.themes;

import app.playlist.UiHelpersKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.result.ActivityResultLauncher;

import app.core.AppConstants;
import app.core.ThemeHelper;
import app.mainactivity.actions.AppFlags;
import app.mainactivity.actions.BaseMediaActivity;
import app.songs.ActionClickListener;
import app.themes.CustomThemeClickListener;
import app.themes.CustomThemeSeekBarListener;
import app.util2.AppHelpers;

import app.ui.binding.FragmentQueueBinding;
import app.ui.binding.NativeAdContainerBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.remoteconfig.ImagePickCallback;

import kotlin.Pair;

import g.c_2;

import java.io.File;

import musicplayer.mp3player.audioplayer.R;

import app.prefs.PrefsHelper;

import runtime.Intrinsics;

public final class ActivityCustomTheme extends BaseMediaActivity {
    /** Index read by ActionClickListener for this screen (as SongsFragment.DEFAULT_INDEX). */
    public static final int DEFAULT_INDEX = 0;

    /** Read by this screen's listeners into unused locals; always 0. */
    public static final int DEFAULT_BLUR_RADIUS = 0;

    /**
     * Path of the image being previewed; it stays null when the compressed theme folder is missing
     * or empty, because only that branch of onCreate can leave it unassigned.
     */
    public String imagePath;
    /**
     * The unblurred decode of imagePath, kept next to the blurred copy shown in the preview; null
     * when the file could not be decoded.
     */
    public Bitmap previewBitmap;
    /**
     * Assigned once in onCreate before setContentView; every later access checks it and throws an
     * uninitialized-property exception named binding if it is still null.
     */
    public FragmentQueueBinding binding;
    public float transparency = 1.0F;
    /**
     * Created in the constructor, during field setup, with an ImagePickCallback that receives this
     * activity and the selector 14.
     */
    public final ActivityResultLauncher pickImageLauncher;


    /**
     * Initial blur value, used both for the first preview and as the starting progress of
     * binding.seekBar; blurBitmap caps it, so 50 blurs the same as 25.
     */
    public int blurRadius = 50;

    public ActivityCustomTheme() {
        this.pickImageLauncher = (ActivityResultLauncher) registerForResult(new c_2(), new ImagePickCallback(this, 14));
    }


    /**
     * Returns a new ARGB_8888 bitmap the size of src holding the blurred pixels, and leaves src
     * unchanged. The radius is first clamped into the range ScriptIntrinsicBlur accepts: 0 or
     * below becomes 0.1 and anything above 25 becomes 25, so the field value 50 is blurred with
     * radius 25.
     */
    public final Bitmap blurBitmap(Bitmap src, float radius) {


        if (radius <= 0) {
            radius = 0.1f;  // Ensure minimum blur radius
        } else if (radius > 25) {
            radius = 25f;  // RenderScript max blur radius
        }

        Bitmap blurredBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        // A fresh RenderScript context is made on each call and destroyed only after the result
        // has been copied out, so copyTo must stay before destroy.
        RenderScript rs = RenderScript.create(this);
        Allocation input = Allocation.createFromBitmap(rs, src);
        Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);
        // U8_4 matches the four 8-bit channels of the ARGB_8888 bitmaps used for input and output.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blurScript.setInput(input);
        blurScript.setRadius(radius);  // Apply the clamped blur radius
        // Writes the blur into the output allocation; copyTo then moves those pixels into
        // blurredBitmap, which is what the caller receives.
        blurScript.forEach(output);
        output.copyTo(blurredBitmap);
        rs.destroy();
        return blurredBitmap;
    }


    @Override
    public final void onBackPressed() {
        // The superclass handles the back navigation first, then the fade transition is applied to
        // the finishing activity.
        super.onBackPressed();
        UiHelpersKt.applyFadeTransition(this);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to ConstraintLayout and passed to
        // setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_custom_theme, null, false);
        // missingId is set to each view's ID just before that view is looked up. The nested checks
        // run in a fixed order and stop at the first null, so the exception at the end names the
        // first missing view.
        int missingId = R.id.btnSaveCustomTheme;
        TextView btnSaveCustomTheme = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnSaveCustomTheme);
        if (btnSaveCustomTheme != null) {
            missingId = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout2);
            if (constraintLayout2 != null) {
                missingId = R.id.include_toolbar;
                View include_toolbar = ViewBindings.findChildViewById(inflate, R.id.include_toolbar);
                if (include_toolbar != null) {
                    // The included toolbar gets its own binding, whose root, title, extra,
                    // container and extraIcon views are used below.
                    NativeAdContainerBinding bind = NativeAdContainerBinding.bind(include_toolbar);
                    missingId = R.id.iv_preview;
                    ImageView iv_preview = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_preview);
                    if (iv_preview != null) {
                        missingId = R.id.mainView;
                        ShapeableImageView mainView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.mainView);
                        if (mainView != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                            missingId = R.id.seek_bar_blur;
                            SeekBar seek_bar_blur = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.seek_bar_blur);
                            if (seek_bar_blur != null) {
                                missingId = R.id.seekbar_transparency;
                                SeekBar seekbar_transparency = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.seekbar_transparency);
                                if (seekbar_transparency != null) {
                                    missingId = R.id.textView13;
                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView13);
                                    if (textView13 != null) {
                                        missingId = R.id.textView14;
                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView14);
                                        if (textView14 != null) {
                                            missingId = R.id.tv_percentage_blur;
                                            TextView tv_percentage_blur = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_percentage_blur);
                                            if (tv_percentage_blur != null) {
                                                missingId = R.id.tv_percentage_visibility;
                                                TextView tv_percentage_visibility = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_percentage_visibility);
                                                if (tv_percentage_visibility != null) {
                                                    // The binding's constructor receives rootLayout
                                                    // twice, once as its root and once as one of its
                                                    // views.
                                                    binding = new FragmentQueueBinding(rootLayout,
                                                            btnSaveCustomTheme,
                                                            constraintLayout2,
                                                            bind,
                                                            iv_preview,
                                                            mainView,
                                                            rootLayout,
                                                            seek_bar_blur,
                                                            seekbar_transparency,
                                                            textView13,
                                                            textView14,
                                                            tv_percentage_blur,
                                                            tv_percentage_visibility);
                                                    setContentView(rootLayout);
                                                    Pair billingState = AppFlags.billingState;
                                                    FragmentQueueBinding fragmentQueueBinding = binding;
                                                    if (fragmentQueueBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ConstraintLayout toolbar = (ConstraintLayout) ((NativeAdContainerBinding) fragmentQueueBinding.toolbar).root;
                                                    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                                                    // The toolbar's top margin is set to 0 before the
                                                    // bar style is applied.
                                                    UiHelpersKt.setTopMargin(this, toolbar, 0);
                                                    int statusBarHeight = AppConstants.statusBarHeight;
                                                    ThemeHelper.apply(this, AppHelpers.createDefaultBarStyle());
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    TextView tvTitle = (TextView) ((NativeAdContainerBinding) binding.toolbar).title;
                                                    Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ImageView ivTrailingIcon = (ImageView) ((NativeAdContainerBinding) binding.toolbar).extra;
                                                    Intrinsics.checkNotNullExpressionValue(ivTrailingIcon, "ivTrailingIcon");
                                                    // Fills the toolbar title with the preview string
                                                    // and the trailing icon with the gallery drawable.
                                                    BaseMediaActivity.setupToolbar(this, tvTitle, ivTrailingIcon, R.string.preview, R.drawable.new_ic_gallery);
                                                    // The extra defaults to false, so an intent without
                                                    // it reads the cropped image path from preferences.
                                                    if (getIntent().getBooleanExtra("IMAGE_OUT_OF_FRAME", false)) {
                                                        // The last file found in the compressed theme folder is used
                                                        File[] listFiles = new File(getFilesDir().getPath() + "/SelectedCompressedTheme").listFiles();
                                                        if (listFiles != null) {
                                                            // Each iteration overwrites imagePath, so only the
                                                            // final entry survives. File.listFiles guarantees no
                                                            // ordering, so with several files the file system
                                                            // decides which one is used.
                                                            for (File file : listFiles) {
                                                                String path = file.getPath();
                                                                imagePath = path;
                                                            }
                                                        }
                                                    } else {
                                                        // Falls back to an empty string when the preference
                                                        // was never written; the code below also copes with
                                                        // a path that does not decode.
                                                        imagePath = PrefsHelper.getInstance(this).getString("CroppedImagePath", "");
                                                    }
                                                    Bitmap mBitmap = BitmapFactory.decodeFile(this.imagePath);
                                                    previewBitmap = mBitmap;
                                                    FragmentQueueBinding fragmentQueueBinding2 = binding;
                                                    if (fragmentQueueBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ShapeableImageView cropImageView = (ShapeableImageView) fragmentQueueBinding2.ivThumbnail;
                                                    // Only a non-null decode is blurred; otherwise
                                                    // setImageBitmap(null) leaves the preview empty.
                                                    // With blurRadius 50, the blur runs at 25 after
                                                    // clamping.
                                                    Bitmap blurred = mBitmap != null ? blurBitmap(mBitmap, (float) this.blurRadius) : null;
                                                    cropImageView.setImageBitmap(blurred);

                                                    FragmentQueueBinding fragmentQueueBinding3 = binding;
                                                    if (fragmentQueueBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((SeekBar) fragmentQueueBinding3.progress).setOnSeekBarChangeListener(new CustomThemeSeekBarListener(this, 0));
                                                    FragmentQueueBinding fragmentQueueBinding4 = binding;
                                                    if (fragmentQueueBinding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((SeekBar) fragmentQueueBinding4.seekBar).setOnSeekBarChangeListener(new CustomThemeSeekBarListener(this, 1));
                                                    FragmentQueueBinding fragmentQueueBinding5 = binding;
                                                    if (fragmentQueueBinding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // A View keeps a single click listener, so the
                                                    // ActionClickListener(2) set on root further down
                                                    // replaces this one.
                                                    fragmentQueueBinding5.root.setOnClickListener(new ActionClickListener(1));
                                                    FragmentQueueBinding fragmentQueueBinding6 = binding;
                                                    if (fragmentQueueBinding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // The three CustomThemeClickListener instances share
                                                    // this activity and differ only by selector: 0 on
                                                    // btnShuffle, 1 on the toolbar container and 2 on
                                                    // its extraIcon.
                                                    fragmentQueueBinding6.btnShuffle.setOnClickListener(new CustomThemeClickListener(this, 0));
                                                    FragmentQueueBinding fragmentQueueBinding7 = binding;
                                                    if (fragmentQueueBinding7 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((LinearLayout) ((NativeAdContainerBinding) fragmentQueueBinding7.toolbar).container).setOnClickListener(new CustomThemeClickListener(this, 1));
                                                    FragmentQueueBinding fragmentQueueBinding8 = binding;
                                                    if (fragmentQueueBinding8 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    fragmentQueueBinding8.root.setOnClickListener(new ActionClickListener(2));
                                                    FragmentQueueBinding fragmentQueueBinding9 = binding;
                                                    if (fragmentQueueBinding9 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((LinearLayout) ((NativeAdContainerBinding) fragmentQueueBinding9.toolbar).extraIcon).setOnClickListener(new CustomThemeClickListener(this, 2));
                                                    FragmentQueueBinding fragmentQueueBinding10 = binding;
                                                    if (fragmentQueueBinding10 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((SeekBar) fragmentQueueBinding10.progress).setProgress(128);
                                                    FragmentQueueBinding fragmentQueueBinding11 = binding;
                                                    if (fragmentQueueBinding11 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((SeekBar) fragmentQueueBinding11.seekBar).setProgress(blurRadius);
                                                    return;
                                                }
                                                missingId = R.id.tv_percentage_visibility;
                                            } else {
                                                missingId = R.id.tv_percentage_blur;
                                            }
                                        } else {
                                            missingId = R.id.textView14;
                                        }
                                    } else {
                                        missingId = R.id.textView13;
                                    }
                                } else {
                                    missingId = R.id.seekbar_transparency;
                                }
                            } else {
                                missingId = R.id.seek_bar_blur;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
