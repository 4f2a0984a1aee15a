/*
 * Binds one grid song card by finding its six child views under the card's root in a fixed order
 * and wrapping them with the root. bind throws with the resource name of the first view it cannot
 * find, so a binding it returns has every field non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import musicplayer.mp3player.audioplayer.R;

/** Binding of new_grid_item_songs, a grid card; view fields are typed Object as callers cast them. */
public final class NewGridItemSongsBinding implements ViewBinding {
    public ConstraintLayout rootLayout;
    public Object btnOption;
    public Object btnRoot;
    public Object ivMusic;
    public Object ivThumbnail;
    public Object tvSubtitle;
    public TextView tvTitle;

    /**
     * Takes concrete view types but keeps most in Object fields, so callers cast back, for example
     * btnOption to LinearLayout and btnRoot to MaterialCardView.
     */
    public NewGridItemSongsBinding(ConstraintLayout rootLayout, LinearLayout btnOption, MaterialCardView btnRoot, ImageView ivMusic, ShapeableImageView ivThumbnail, TextView tvSubtitle, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnOption = btnOption;
        this.btnRoot = btnRoot;
        this.ivMusic = ivMusic;
        this.ivThumbnail = ivThumbnail;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static NewGridItemSongsBinding bind(View root) {
        // id tracks the current lookup so the exception below can name the missing view; a failed
        // check breaks out of the labeled block straight to the throw.
        int id = 0;
        missing: {
            id = R.id.btnOption;
            LinearLayout btnOption = ViewBindings.findChildViewById(root, id);
            if (btnOption == null) break missing;
            id = R.id.btnRoot;
            MaterialCardView btnRoot = ViewBindings.findChildViewById(root, id);
            if (btnRoot == null) break missing;
            id = R.id.iv_music;
            ImageView ivMusic = ViewBindings.findChildViewById(root, id);
            if (ivMusic == null) break missing;
            id = R.id.ivThumbnail;
            ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(root, id);
            if (ivThumbnail == null) break missing;
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(root, id);
            if (tvSubtitle == null) break missing;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) break missing;
            // root must itself be a ConstraintLayout or this cast throws ClassCastException.
            return new NewGridItemSongsBinding((ConstraintLayout) root, btnOption, btnRoot, ivMusic, ivThumbnail, tvSubtitle, tvTitle);
        }
        // Reached only after a break, so id holds a real view id that getResourceName can resolve.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
