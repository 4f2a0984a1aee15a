package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of the drive-mode screen: the views its callers read (the favourite button and its glow). */
public final class DriveModeBinding implements ViewBinding {
    public ConstraintLayout rootLayout;
    public Object favouriteLayout;
    public Object icFavGlow;
    /** The other drive-mode views, set by DriveMode after the constructor. */
    public ImageView albumPlaceholder;
    public TextView tvTitle, tvArtist;
    public View btnBack, btnPrevious, btnPlayPause, btnNext;

    public DriveModeBinding(ConstraintLayout rootLayout, ConstraintLayout favouriteLayout, CustomShadowImageView icFavGlow) {
        this.rootLayout = rootLayout;
        this.favouriteLayout = favouriteLayout;
        this.icFavGlow = icFavGlow;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
