/*
 * Holds a form's views under a ConstraintLayout root: four EditTexts, an included
 * NativeAdContainerBinding, an ImageView and a TextView. The constructor stores each view in its
 * own field and in one or two aliases, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NewPlaylistBinding implements androidx.viewbinding.ViewBinding {

    public final EditText etFirstName;
    public final EditText etName;
    public final EditText editText3;
    public final EditText editText4;
    public final NativeAdContainerBinding include;
    public final ImageView imageView;
    public final TextView textView;
    public final ConstraintLayout rootLayout;
    /** The edit-tags screen's names for the fields above. */
    public final EditText firstEdit, albumInput, secondEdit, artistInput, thirdEdit, genreInput, fourthEdit, titleInput;
    public final ImageView closeButton;
    public final TextView titleText;

    /**
     * No lookups happen here, so the caller must supply every view already found.
     */
    public NewPlaylistBinding(ConstraintLayout rootLayout, EditText etFirstName, EditText etName, EditText editText3, EditText editText4, NativeAdContainerBinding include, ImageView imageView, TextView textView) {
        this.rootLayout = rootLayout;
        this.etFirstName = etFirstName;
        this.etName = etName;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.include = include;
        this.imageView = imageView;
        this.textView = textView;
        // Each chained assignment points two aliases at one view; e.g. firstEdit and albumInput
        // are both the EditText stored in etFirstName, and titleInput is the one in editText4.
        this.firstEdit = this.albumInput = etFirstName;
        this.secondEdit = this.artistInput = etName;
        this.thirdEdit = this.genreInput = editText3;
        this.fourthEdit = this.titleInput = editText4;
        this.closeButton = imageView;
        this.titleText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
