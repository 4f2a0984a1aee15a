package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of the drive-mode screen: the views its callers read (the favourite button and its glow). */
public final class DriveModeBinding implements ViewBinding {
    public ConstraintLayout rootLayout;
    public Object favouriteLayout;
    public Object icFavGlow;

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
