/*
 * Carries references to the views of the crop screen's layout. The constructor stores each one in
 * a public field, and getRoot returns the root ConstraintLayout. One field is a nested binding
 * rather than a view, so the progress views are reached through it instead of directly.
 */
package id;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.LoaderBinding;
import com.takusemba.cropme.CropLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_zoom_crop_image; FragmentZoomCropImage looks the views up. includeProgress holds the progress include's LoaderBinding. */
public final class FragmentZoomCropImageBinding implements ViewBinding {
    public ConstraintLayout rootView;
    /**
     * The back and save fields share names and types with FragmentCustomThemeBinding's, an
     * ImageView and a TextView.
     */
    public ImageView btnBackCustomTheme;
    public TextView btnSaveCustomTheme;
    /**
     * CropLayout comes from the cropme library, the only field type here from outside the platform
     * and androidx.
     */
    public CropLayout cropView;
    public LoaderBinding includeProgress;
    public ConstraintLayout mainView;
    public ConstraintLayout toolbar;
    public TextView tvTitle;

    public FragmentZoomCropImageBinding(ConstraintLayout rootView, ImageView btnBackCustomTheme, TextView btnSaveCustomTheme, CropLayout cropView, LoaderBinding includeProgress, ConstraintLayout mainView, ConstraintLayout toolbar, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBackCustomTheme = btnBackCustomTheme;
        this.btnSaveCustomTheme = btnSaveCustomTheme;
        this.cropView = cropView;
        this.includeProgress = includeProgress;
        this.mainView = mainView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
