package musicplayer.mp3player.audioplayer.newplayerx.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Container of the pulsing-circle animation in one of the layouts PulsatorItemBinding serves; a plain FrameLayout here. */
public class PulsatorLayout extends FrameLayout {

    public PulsatorLayout(Context context) {
        super(context);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
