/*
 * Glide request listener that manages a separate ImageView alongside an album image load. On
 * success it hides that view, and on failure it shows the album drawable in it. Both callbacks
 * return false, so Glide still passes the result or the failure to its own target.
 */
package musicplayer.mp3player.audioplayer.newplayerx;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import musicplayer.mp3player.audioplayer.R;

import com.bumptech.glide.request.RequestListener;

import app.util.AndroidUtils;

public final class AlbumPlaceholderListener implements RequestListener<Drawable> {

    public final ImageView imageView;

    public final Context context;

    /**
     * imageView may be null, and then both callbacks do nothing. The context is used only to
     * resolve the fallback drawable.
     */
    public AlbumPlaceholderListener(Context context, ImageView imageView) {
        this.imageView = imageView;
        this.context = context;
    }

    /**
     * The loaded drawable is not used here. Returning false leaves Glide to place it on the target
     * while this view is hidden.
     */
    @Override
    public final boolean onResourceReady(Drawable resourceObject, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) resourceObject;
        ImageView imageView = this.imageView;
        if (imageView != null) {
            AndroidUtils.hide(imageView);
        }
        return false;
    }

    // Falls back to the album icon when the image fails to load
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            Object holder = app.compat.ContextColors.lock;
            imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.context, R.drawable.new_ic_album));
        }
        // Returning false lets Glide still run the target's own failure handling after this view
        // has received the drawable.
        return false;
    }
}
