/*
 * Holds the views of a crop screen as public fields. The constructor stores each view it is given.
 * It also stores cropLayout again as cropView and label again as doneButton. getRoot returns the
 * ConstraintLayout root whatever index was stored. Nothing here fetches views or checks them for
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.takusemba.cropme.CropLayout;

public final class CropLayoutBinding implements ViewBinding {
    public final CropLayout cropLayout;
    public final LoaderBinding loaderBinding;
    public final ToolbarBinding playingBinding;
    public final ConstraintLayout root;
    public final TextView label;
    /**
     * The index is kept exactly as passed. getRoot's switch has only a default branch, so every
     * index value returns root.
     */
    public final int index;
    /** Other names callers read: cropView (cropLayout) and doneButton (label). */
    public final CropLayout cropView;
    public final TextView doneButton;


    public CropLayoutBinding(
            ConstraintLayout rootView,TextView label,
            CropLayout cropLayout,
            LoaderBinding loaderBinding,
            ToolbarBinding loaderView,
            int index) {
        this.index = index;
        this.root = rootView;
        this.label = label;

        this.cropLayout = cropLayout;
        this.cropView = cropLayout;
        this.doneButton = label;
        this.loaderBinding = loaderBinding;
        this.playingBinding=loaderView;

    }
    @Override
    public View getRoot() {
        switch (this.index) {

            default:
                return this.root;
        }
    }
}
