/*
 * Hosts the screen for cropping an image into a custom theme. onCreate inflates the crop layout
 * and binds its four required children in a fixed order; if any one is missing it throws a
 * NullPointerException naming that view, and the screen is never shown. Once binding succeeds, it
 * applies the current style and shows the loader. If the intent carries a "custom_theme_uri"
 * extra, it hands the parsed Uri and a CropImageCallback to c_2.j0. It then sets click listeners
 * on the root, the save label and the toolbar title, and registers a TaggedCallback on the
 * CropLayout. Going back adds a fade transition.
 */
package musicplayer.mp3player.audioplayer.newplayerx.themes;

import app.playlist.UiHelpersKt;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ToolbarBinding;
import app.ui.binding.CropLayoutBinding;
import app.ui.binding.LoaderBinding;

import com.bumptech.glide.e_2;
import com.takusemba.cropme.CropLayout;

import app.core.AppConstants;
import app.core.ThemeHelper;

import app.util.AndroidUtils;

import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.AppFlags;

import kotlin.Pair;

import musicplayer.mp3player.audioplayer.R;

import app.themes.CropImageClickListener;
import app.themes.CropImageCallback;

import app.util2.AppHelpers;

import w8.c_2;

import app.songs.ActionClickListener;

import app.edittags.TaggedCallback;

public final class ActivityZoomCropImage extends BaseMediaActivity {
    /** Index read by ActionClickListener for this screen (as SongsFragment.DEFAULT_INDEX). */
    public static final int DEFAULT_INDEX = 0;


    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreate binds every required view; the other methods reach the views through
     * this.
     */
    public CropLayoutBinding binding;
    public boolean isCropping;
    public boolean isImageLoaded;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed() has started closing the activity, so the fade applies
        // to that exit.
        UiHelpersKt.applyFadeTransition(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pair flags = AppFlags.billingState;
        View view = getLayoutInflater().inflate(R.layout.fragment_zoom_crop_image, null, false);
        // Manual view binding: remember which id is looked up so a missing view can be reported
        int missingId = R.id.btnSaveCustomTheme;
        TextView btnSave = (TextView) e_2.s(R.id.btnSaveCustomTheme, view);
        if (btnSave != null) {
            missingId = R.id.crop_view;
            CropLayout cropLayout = (CropLayout) e_2.s(R.id.crop_view, view);
            if (cropLayout != null) {
                missingId = R.id.include_progress;
                View progressView = e_2.s(R.id.include_progress, view);
                if (progressView != null) {
                    LoaderBinding loaderBinding = LoaderBinding.bind(progressView);
                    missingId = R.id.include_toolbar;
                    View toolbarView = e_2.s(R.id.include_toolbar, view);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        ConstraintLayout root = (ConstraintLayout) view;
                        // All four lookups succeeded by this point, so none of the fields handed
                        // to the binding is null.
                        this.binding = new CropLayoutBinding(root, btnSave, cropLayout, loaderBinding, toolbarBinding, 0);
                        setContentView(root);
                        CropLayoutBinding bindingRoot = this.binding;
                        ConstraintLayout toolbar = (ConstraintLayout) bindingRoot.playingBinding.toolbar;
                        UiHelpersKt.setTopMargin(this, toolbar, 0);
                        int mode = AppConstants.mode;
                        ThemeHelper.apply(this, AppHelpers.currentStyle());
                        LinearLayout progressBar = bindingRoot.loaderBinding.loaderView;
                        // The loader is made visible before any load is requested below.
                        AndroidUtils.show(progressBar);
                        String stringExtra = getIntent().getStringExtra("custom_theme_uri");
                        // Without the extra, no load is started here.
                        if (stringExtra != null) {
                            c_2.j0(this, Uri.parse(stringExtra), new CropImageCallback(this, 0));
                        }
                        // Setting a click listener makes the root clickable, so taps on empty
                        // background are consumed by ActionClickListener (action code 4) and do
                        // not fall through to views behind it.
                        bindingRoot.root.setOnClickListener(new ActionClickListener(4));
                        // The save label and the toolbar title share one listener class, told
                        // apart by action code 0 and 1.
                        cropImageClickListener(bindingRoot.label, 0);
                        cropImageClickListener((LinearLayout) bindingRoot.playingBinding.titleView, 1);
                        TaggedCallback taggedCallback = new TaggedCallback(this, 1);
                        // addIfAbsent adds the callback only when an equal one is not already
                        // present, so it cannot be registered twice.
                        bindingRoot.cropLayout.f.addIfAbsent(taggedCallback);
                        ((TextView) bindingRoot.playingBinding.subtitle).setText(getString(R.string.cropping));
                        // Returning here skips the missing-view error below.
                        return;
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form, so the message identifies the
        // exact layout id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void cropImageClickListener(View view, int action) {
        view.setOnClickListener(new CropImageClickListener(this, action));
    }
}
