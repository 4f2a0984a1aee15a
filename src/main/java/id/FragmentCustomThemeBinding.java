/*
 * Carries references to the views of one inflated layout so the screen can reach them without
 * lookups. The constructor stores each view in a public field, and getRoot returns the root
 * ConstraintLayout. The fields are not final, so any code holding the binding can replace a view
 * reference.
 */
package id;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_custom_theme; FragmentCustomTheme looks the views up. */
public final class FragmentCustomThemeBinding implements ViewBinding {
    public ConstraintLayout rootView;
    public ImageView btnBackCustomTheme;
    public TextView btnSaveCustomTheme;
    public TextView changePhoto;
    /**
     * This field is an ImageView here, whereas FragmentZoomCropImageBinding holds a
     * ConstraintLayout under the same name.
     */
    public ImageView mainView;
    public SeekBar seekBarBlur;
    public SeekBar seekbarTransparency;
    public ConstraintLayout toolbar;

    public FragmentCustomThemeBinding(ConstraintLayout rootView, ImageView btnBackCustomTheme, TextView btnSaveCustomTheme, TextView changePhoto, ImageView mainView, SeekBar seekBarBlur, SeekBar seekbarTransparency, ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.btnBackCustomTheme = btnBackCustomTheme;
        this.btnSaveCustomTheme = btnSaveCustomTheme;
        this.changePhoto = changePhoto;
        this.mainView = mainView;
        this.seekBarBlur = seekBarBlur;
        this.seekbarTransparency = seekbarTransparency;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Returns the same layout that was passed to the constructor as rootView.
        return rootView;
    }
}
