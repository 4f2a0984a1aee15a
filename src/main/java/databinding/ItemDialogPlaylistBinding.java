/*
 * Holds the views of one inflated playlist row in public fields so code holding the binding
 * reaches them without repeated lookups; getRoot hands back the row's outer layout rather than the
 * inner container.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of item_dialog_playlist, one playlist row of the add-to-playlist sheet; PlaylistAdapter looks the views up. */
public final class ItemDialogPlaylistBinding implements ViewBinding {
    /**
     * Fields are public and not final, so any holder can replace a reference; getRoot returns
     * whatever rootLayout holds when it is called.
     */
    public ConstraintLayout rootLayout;
    public ConstraintLayout container;
    public ConstraintLayout clThumbnail;
    public ImageView ivMusic;
    public ShapeableImageView ivThumbnail;
    public TextView tvTitle;
    public TextView tvTitle2;
    public TextView tvTotalSongs;

    /**
     * Stores each argument as given, with no null checks.
     */
    public ItemDialogPlaylistBinding(ConstraintLayout rootLayout, ConstraintLayout container, ConstraintLayout clThumbnail, ImageView ivMusic, ShapeableImageView ivThumbnail, TextView tvTitle, TextView tvTitle2, TextView tvTotalSongs) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.clThumbnail = clThumbnail;
        this.ivMusic = ivMusic;
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTotalSongs = tvTotalSongs;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
