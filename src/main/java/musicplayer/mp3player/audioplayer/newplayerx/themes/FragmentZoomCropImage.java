/*
 * Screen that crops a picked image for a custom theme. onCreate binds the layout by hand, shows
 * the progress overlay, empties the SelectedCompressedTheme folder under the app files directory
 * and names a new timestamped JPEG target there. It then starts CropImageTask on the IO dispatcher
 * with the source uri from the custom_theme_uri extra, the target file and a CropResultCallback.
 * Last, it wires the back and save buttons and registers a CropLayoutListener with the crop view;
 * all of these helper objects are given this activity.
 */
package musicplayer.mp3player.audioplayer.newplayerx.themes;

import kotlinx.coroutines.Dispatchers;
import support.Strings;

import themeactions.CropImageTask;
import themeactions.ZoomCropClickListener;
import themeactions.CropLayoutListener;
import themeactions.CropResultCallback;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.takusemba.cropme.CropLayout;

import config.GlobalState;

import id.FragmentZoomCropImageBinding;
import app.ui.binding.LoaderBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import tasks.TaskLauncher;

import extensions.ViewExtensions;

import base.BaseActivity;
import base.Globals;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import listeners.RootClickListener;

import kotlinx.coroutines.CoroutineScopeKt;

import ui.WindowStyler;

import musicplayer.mp3player.audioplayer.R;

public final class FragmentZoomCropImage extends BaseActivity {
    public FragmentZoomCropImageBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public boolean cropReady;
    public boolean saving;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View view;
        super.onCreate(savedInstanceState);
        GlobalState state = Globals.state;
        View inflate = getLayoutInflater().inflate(R.layout.fragment_zoom_crop_image, null, false);
        // missingId tracks the view being looked up, so a null lookup ends in the exception at the
        // bottom naming it, for example crop_view when the CropLayout is absent.
        int missingId = R.id.btnBackCustomTheme;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBackCustomTheme);
        if (btnBack != null) {
            missingId = R.id.btnSaveCustomTheme;
            TextView btnSave = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnSaveCustomTheme);
            if (btnSave != null) {
                missingId = R.id.crop_view;
                CropLayout cropLayout = (CropLayout) ViewBindings.findChildViewById(inflate, R.id.crop_view);
                if (cropLayout != null) {
                    missingId = R.id.include_progress;
                    View includeProgress = ViewBindings.findChildViewById(inflate, R.id.include_progress);
                    if (includeProgress != null) {
                        // The included layout is bound as a LoaderBinding so that its
                        // llProgressBar can be reached through the binding.
                        LoaderBinding progressBinding = LoaderBinding.bind(includeProgress);
                        // Casts the inflated root to ConstraintLayout; a root of another type
                        // would throw ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        missingId = R.id.toolbar;
                        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.tvTitle;
                            TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                            if (title != null) {
                                // The root ConstraintLayout is passed twice: once as the binding
                                // root and once as a named layout field.
                                this.binding = new FragmentZoomCropImageBinding(constraintLayout, btnBack, btnSave, cropLayout, progressBinding, constraintLayout, toolbar, title);
                                setContentView(this.binding.getRoot());
                                WindowStyler.applyStyle(this);
                                FragmentZoomCropImageBinding toolbarBinding = this.binding;
                                if (toolbarBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                WindowStyler.applyToolbar(this, (ConstraintLayout) toolbarBinding.toolbar);
                                FragmentZoomCropImageBinding progressViewBinding = this.binding;
                                if (progressViewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View progressBar = ((LoaderBinding) progressViewBinding.includeProgress).llProgressBar;
                                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.includeProgress.llProgressBar");
                                String[] names = ViewExtensions.names;
                                // 0 is View.VISIBLE, so the loader is shown before any crop work
                                // is started.
                                progressBar.setVisibility(0);
                                Uri sourceUri = Uri.parse(getIntent().getStringExtra("custom_theme_uri"));
                                // Passed to CropImageTask together with the source uri and the
                                // target file.
                                CropResultCallback onCropped = new CropResultCallback(this, 0);
                                File filesDir;
                                // Same SelectedCompressedTheme folder that FragmentCustomTheme
                                // lists when IMAGE_OUT_OF_FRAME is set, taking the last file there
                                // as its image path.
                                File themeDir = new File(Strings.build(new StringBuilder(), (filesDir = getFilesDir()) != null ? filesDir.getPath() : null, "/SelectedCompressedTheme"));
                                File[] oldFiles = themeDir.listFiles();
                                // Deleting the existing files first keeps crops from earlier
                                // visits from sitting next to the new target; the result of each
                                // delete is not checked.
                                if (oldFiles != null) {
                                    for (File oldFile : oldFiles) {
                                        oldFile.delete();
                                    }
                                }
                                // Created after the clearing step, so on a first visit the folder
                                // starts empty; mkdir makes only this one level under the files
                                // directory.
                                if (!themeDir.exists()) {
                                    themeDir.mkdir();
                                }
                                // The stamp has one-second precision and uses the device's default
                                // locale; the name takes the form cropped_image_, then the stamp,
                                // then .jpg.
                                String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                                String fileName = Strings.join("cropped_image_", format, ".jpg");
                                File croppedFile = new File(themeDir, fileName);
                                Uri.fromFile(croppedFile);
                                // Without a source uri no task is started; an exception thrown
                                // while starting the task is caught and ignored, and onCreate goes
                                // on to wire the buttons.
                                if (sourceUri != null) {
                                    try {
                                        // The task runs in a new CoroutineScope on Dispatchers.IO,
                                        // so the crop work happens off the main thread.
                                        TaskLauncher.start(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new CropImageTask(this, sourceUri, croppedFile, onCropped, null), 3);
                                    } catch (Exception unused) {
                                    }
                                }
                                FragmentZoomCropImageBinding rootBinding = this.binding;
                                if (rootBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                rootBinding.getRoot().setOnClickListener(RootClickListener.ZOOM_CROP_ROOT);
                                FragmentZoomCropImageBinding backBinding = this.binding;
                                if (backBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // ZoomCropClickListener variant 0 serves the back button and
                                // variant 1 serves the save button.
                                backBinding.btnBackCustomTheme.setOnClickListener(new ZoomCropClickListener(this, 0));
                                FragmentZoomCropImageBinding saveBinding = this.binding;
                                if (saveBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                saveBinding.btnSaveCustomTheme.setOnClickListener(new ZoomCropClickListener(this, 1));
                                FragmentZoomCropImageBinding cropBinding = this.binding;
                                if (cropBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CropLayout cropView = (CropLayout) cropBinding.cropView;
                                CropLayoutListener cropListener = new CropLayoutListener(this);
                                // Objects.requireNonNull throws at once if cropView is null,
                                // before any listener is added.
                                Objects.requireNonNull(cropView);
                                cropView.f.addIfAbsent(cropListener);
                                return;
                            }
                        }
                    }
                }
            }
        }
        view = inflate;
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FragmentZoomCropImage() {
        new LinkedHashMap();
    }
}
