package musicplayer.mp3player.audioplayer.newplayerx;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import b4.a0_2;

import musicplayer.mp3player.audioplayer.R;

import o4.f_2;

import app.util.AndroidUtils;

/**
 * Image-load callback for genre art. On success it hides the given view. On failure it shows the
 * genre icon. A null view makes both calls no-ops.
 */
public final class GenrePlaceholderListener implements f_2 {

    public final ImageView imageView;

    public final Context context;

    public GenrePlaceholderListener(Context context, ImageView imageView) {
        this.imageView = imageView;
        this.context = context;
    }

    /**
     * The loaded drawable is cast but not used. Only the view's visibility changes.
     */
    @Override
    public final void j(Object resourceObject, Object model, p4.f_2 target, z3.a_2 dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) resourceObject;
        ImageView imageView = this.imageView;
        if (imageView != null) {
            AndroidUtils.hide(imageView);
        }
    }

    // Falls back to the genre icon when the image fails to load
    @Override
    public final void i(a0_2 exception, Object model, p4.f_2 target) {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            Object holder = e0.f_2.a;
            imageView.setImageDrawable(f0.a_2.b(this.context, R.drawable.new_ic_genre));
        }
    }
}
