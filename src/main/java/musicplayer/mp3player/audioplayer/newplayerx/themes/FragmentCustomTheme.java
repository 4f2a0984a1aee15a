/*
 * Screen that previews a chosen theme image, blurred and faded, with seek bars for transparency
 * and blur and buttons for save, back and change photo. onCreate binds the layout by hand and gets
 * the image path either from the SelectedCompressedTheme folder or from the CroppedImagePath
 * preference. It then decodes the image, shows a blurred copy, wires the listeners and sets the
 * starting alpha and blur. The alpha, blurRadius, imagePath and previewBitmap fields are public,
 * and the listener objects are each given this activity. blurBitmap does the blur with a
 * RenderScript intrinsic into a new ARGB_8888 bitmap.
 */
package musicplayer.mp3player.audioplayer.newplayerx.themes;

import themeactions.CustomThemeClickListener;
import themeactions.CustomThemeSeekBarListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import contracts.PickContentContract;

import shared.PreferenceHub;

import id.FragmentCustomThemeBinding;

import java.io.File;
import java.util.LinkedHashMap;

import base.BaseActivity;
import base.Globals;

import config.GlobalState;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import listeners.RootClickListener;

import results.ResultHandler;

import ui.WindowStyler;

import musicplayer.mp3player.audioplayer.R;

public final class FragmentCustomTheme extends BaseActivity {
    /**
     * Set once in onCreate; each later read re-checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    public FragmentCustomThemeBinding binding;
    /**
     * Null until onCreate resolves it; stays null when the folder listing is null or empty.
     */
    public String imagePath;
    public ActivityResultLauncher pickImageLauncher;
    /**
     * Unblurred source decoded from imagePath; when decoding gives null, the preview is set to no
     * image.
     */
    public Bitmap previewBitmap;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Preview alpha; onCreate replaces the starting 1.0 with 0.7058823 before the preview is
     * shown.
     */
    public float alpha = 1.0f;
    /**
     * Starting blur radius, passed to blurBitmap and also set on the blur seek bar; blurBitmap
     * clamps it into (0, 25].
     */
    public int blurRadius = 7;

    public FragmentCustomTheme() {
        new LinkedHashMap();
        // Created in the constructor, so the launcher already exists when onCreate runs; its
        // results go to a ResultHandler built with this activity and 2.
        this.pickImageLauncher = (ActivityResultLauncher) l(new PickContentContract(), new ResultHandler(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View view;
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.fragment_custom_theme, null, false);
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception at the end names that view, for example seek_bar_blur when the blur seek bar
        // is absent.
        int missingId = R.id.btnBackCustomTheme;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBackCustomTheme);
        if (btnBack != null) {
            missingId = R.id.btnSaveCustomTheme;
            TextView btnSave = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnSaveCustomTheme);
            if (btnSave != null) {
                missingId = R.id.change_photo;
                TextView changePhoto = (TextView) ViewBindings.findChildViewById(inflate, R.id.change_photo);
                if (changePhoto != null) {
                    missingId = R.id.constraintLayout2;
                    // constraintLayout2, iv_preview, textView13, textView14 and tvTitle only have
                    // to exist; none of them is kept in the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout2)) != null) {
                        missingId = R.id.iv_preview;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_preview)) != null) {
                            missingId = R.id.mainView;
                            ImageView mainView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mainView);
                            if (mainView != null) {
                                // The inflated root itself becomes the binding's rootView and the
                                // content view; a root of another type would throw
                                // ClassCastException here.
                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                missingId = R.id.seek_bar_blur;
                                SeekBar seekBarBlur = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.seek_bar_blur);
                                if (seekBarBlur != null) {
                                    missingId = R.id.seekbar_transparency;
                                    SeekBar seekbarTransparency = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.seekbar_transparency);
                                    if (seekbarTransparency != null) {
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView13)) == null) {
                                            missingId = R.id.textView13;
                                        } else if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView14)) == null) {
                                            missingId = R.id.textView14;
                                        } else {
                                            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                            if (toolbar != null) {
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                                    this.binding = new FragmentCustomThemeBinding(rootLayout, btnBack, btnSave, changePhoto, mainView, seekBarBlur, seekbarTransparency, toolbar);
                                                    setContentView(rootLayout);
                                                    GlobalState state = Globals.state;
                                                    WindowStyler.applyStyle(this);
                                                    FragmentCustomThemeBinding toolbarBinding = this.binding;
                                                    if (toolbarBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    WindowStyler.applyToolbar(this, toolbarBinding.toolbar);
                                                    // The extra picks the source: true reads the
                                                    // SelectedCompressedTheme folder, where
                                                    // FragmentZoomCropImage places its cropped file,
                                                    // while false or absent uses the saved preference
                                                    // path, with an empty string as its default.
                                                    if (getIntent().getBooleanExtra("IMAGE_OUT_OF_FRAME", false)) {
                                                        File[] files = new File(getFilesDir().getPath() + "/SelectedCompressedTheme").listFiles();
                                                        if (files != null) {
                                                            // Each file overwrites imagePath, so the last entry
                                                            // in listFiles order wins; with one file in the
                                                            // folder, that file is used.
                                                            for (File file : files) {
                                                                this.imagePath = file.getPath();
                                                            }
                                                        }
                                                    } else {
                                                        this.imagePath = PreferenceHub.instance.of(this).getString("CroppedImagePath", "");
                                                    }
                                                    // Yields null for a file that is missing or cannot
                                                    // be decoded, which makes the preview empty below.
                                                    this.previewBitmap = BitmapFactory.decodeFile(this.imagePath);
                                                    FragmentCustomThemeBinding previewBinding = this.binding;
                                                    if (previewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Bitmap bitmap = this.previewBitmap;
                                                    // The preview shows a copy blurred with radius 7,
                                                    // while previewBitmap itself keeps the unblurred
                                                    // pixels.
                                                    previewBinding.mainView.setImageBitmap(bitmap != null ? blurBitmap(bitmap, this.blurRadius) : null);
                                                    FragmentCustomThemeBinding transparencyBinding = this.binding;
                                                    if (transparencyBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // The same listener class serves both bars, told
                                                    // apart by its second argument: 0 for transparency
                                                    // and 1 for blur.
                                                    transparencyBinding.seekbarTransparency.setOnSeekBarChangeListener(new CustomThemeSeekBarListener(this, 0));
                                                    FragmentCustomThemeBinding blurBinding = this.binding;
                                                    if (blurBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    blurBinding.seekBarBlur.setOnSeekBarChangeListener(new CustomThemeSeekBarListener(this, 1));
                                                    FragmentCustomThemeBinding clickBinding = this.binding;
                                                    if (clickBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // setOnClickListener replaces any earlier listener,
                                                    // so rootView ends up with CUSTOM_THEME_ROOT_LATE
                                                    // from below; save, back and change photo get
                                                    // CustomThemeClickListener variants 0, 1 and 2.
                                                    clickBinding.rootView.setOnClickListener(RootClickListener.CUSTOM_THEME_ROOT);
                                                    clickBinding.btnSaveCustomTheme.setOnClickListener(new CustomThemeClickListener(this, 0));
                                                    clickBinding.btnBackCustomTheme.setOnClickListener(new CustomThemeClickListener(this, 1));
                                                    clickBinding.rootView.setOnClickListener(RootClickListener.CUSTOM_THEME_ROOT_LATE);
                                                    clickBinding.changePhoto.setOnClickListener(new CustomThemeClickListener(this, 2));
                                                    // alpha is assigned directly rather than read back
                                                    // from the bar. The listeners are already attached,
                                                    // so the setProgress calls below reach them, with
                                                    // fromUser false, whenever the value changes.
                                                    this.alpha = 0.7058823f;
                                                    FragmentCustomThemeBinding progressBinding = this.binding;
                                                    if (progressBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    progressBinding.seekbarTransparency.setProgress(75);
                                                    FragmentCustomThemeBinding alphaBinding = this.binding;
                                                    if (alphaBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    alphaBinding.mainView.setAlpha(this.alpha);
                                                    FragmentCustomThemeBinding radiusBinding = this.binding;
                                                    if (radiusBinding != null) {
                                                        // Puts the starting radius 7 on the blur bar,
                                                        // matching the blur already applied to the preview.
                                                        radiusBinding.seekBarBlur.setProgress(this.blurRadius);
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                view = inflate;
                                                missingId = R.id.tvTitle;
                                            } else {
                                                view = inflate;
                                                missingId = R.id.toolbar;
                                            }
                                            String resourceName = view.getResources().getResourceName(missingId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        view = inflate;
        String resourceName2 = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size that holds a Gaussian blur of bitmap,
     * leaving the source bitmap unchanged.
     */
    public final Bitmap blurBitmap(Bitmap bitmap, float radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript renderScript = RenderScript.create(this);
        Intrinsics.checkNotNullExpressionValue(renderScript, "create(this)");
        // The intrinsic blur only accepts radii in (0, 25].
        if (radius <= 0.0f) {
            // For example, 0 becomes 0.1 and 40 becomes 25, while the 7 used by onCreate passes
            // through unchanged.
            radius = 0.1f;
        } else if (radius > 25.0f) {
            radius = 25.0f;
        }
        // The two allocations bind the source and output bitmaps to the RenderScript context; the
        // blur reads the first, and forEach writes every output pixel into the second.
        Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
        Intrinsics.checkNotNullExpressionValue(input, "createFromBitmap(renderScript, src)");
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, output);
        Intrinsics.checkNotNullExpressionValue(outputAllocation, "createFromBitmap(renderScript, bitmap)");
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Intrinsics.checkNotNullExpressionValue(blur, "create(renderScript, Element.U8_4(renderScript))");
        blur.setInput(input);
        blur.setRadius(radius);
        blur.forEach(outputAllocation);
        // copyTo moves the result back into the output bitmap before the context is destroyed, so
        // each call creates and releases its own RenderScript.
        outputAllocation.copyTo(output);
        renderScript.destroy();
        return output;
    }
}
