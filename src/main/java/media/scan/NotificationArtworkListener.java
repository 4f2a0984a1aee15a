/*
 * Glide request listener that turns a loaded artwork bitmap, or a failed load, into a playback
 * notification. kind picks the branch: 0 treats item as an AudioModel and calls
 * showAudioNotification, and any other value treats it as a VideoModel and calls
 * showVideoNotification, always passing the songs list along. onResourceReady forwards to
 * onBitmapReady, and onLoadFailed falls back to the large_icon_notification drawable. Every
 * callback returns false, so Glide goes on with its own handling of the target.
 */
package media.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import app.security.tls.AppSettings;

import com.bumptech.glide.load.engine.GlideException;

import app.compat.ContextColors;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import runtime.Intrinsics;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

public final class NotificationArtworkListener implements RequestListener {
    /**
     * 0 selects the audio path; any other value selects the video path.
     */
    public final int kind;
    public final Context context;
    public final Parcelable item;
    public final ArrayList songs;

    public NotificationArtworkListener(Context context, Parcelable item, ArrayList songs, int kind) {
        this.kind = kind;
        this.context = context;
        this.item = item;
        this.songs = songs;
    }

    /**
     * Reached only through onResourceReady, which casts the resource to Bitmap first, so a
     * resource that is not a Bitmap throws ClassCastException there.
     */
    public final boolean onBitmapReady(Bitmap resource, Object model, Target target, DataSource dataSource) {
        int kx = this.kind;
        Context context = this.context;
        ArrayList songs = this.songs;
        Parcelable item = this.item;
        switch (kx){
            case 0:
                Intrinsics.p(model, "model");
                Intrinsics.p(target, "target");
                Intrinsics.p(dataSource, "dataSource");
                // Audio artwork goes to the notification at its loaded size, without scaling.
                AppSettings.showAudioNotification(context, (AudioModel) item, songs, resource);
                break;

            default:
                Intrinsics.p(model, "model");
                Intrinsics.p(target, "target");
                Intrinsics.p(dataSource, "dataSource");
                try {
                    // Video artwork is scaled to 132 by 132 pixels without filtering. If scaling
                    // or display throws, the exception is printed and this load shows no
                    // notification.
                    AppSettings.showVideoNotification(context, (VideoModel) item,this.songs, Bitmap.createScaledBitmap(resource, 132, 132, false));

                } catch (Exception e) {
                    e.printStackTrace();

                }

                break;
        }
        // False leaves the result for Glide to deliver to the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        int kx = this.kind;
        Context context = this.context;
        Parcelable item = this.item;
        ArrayList songs = this.songs;
        switch (kx){
            case 0:
                Intrinsics.p(model, "model");
                Intrinsics.p(target, "target");
                try {
                    Object lock = ContextColors.lock;

                    Drawable icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.large_icon_notification);
                    // A missing drawable gives a null bitmap rather than an exception.
                    Bitmap bitmap = icon != null ? com.bumptech.glide.d_2.x0(icon) : null;
                    AppSettings.showAudioNotification(context, (AudioModel)item, songs, bitmap);
                } catch (Exception e) {
                    // If loading the fallback icon throws, the notification is still posted, with
                    // a null bitmap.
                    AppSettings.showAudioNotification(context, (AudioModel)item, songs, (Bitmap)null);
                }
                break;

            default:
                Intrinsics.p(model, "model");
                Intrinsics.p(target, "target");
                try {
                    Object lock = ContextColors.lock;
                    Drawable icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.large_icon_notification);
                    Bitmap bitmap = icon != null ? com.bumptech.glide.d_2.x0(icon) : null;
                    AppSettings.showVideoNotification(context, (VideoModel)item, songs, bitmap);
                } catch (Exception e) {
                    AppSettings.showVideoNotification(context, (VideoModel) item, songs, (Bitmap)null);
                }

                break;
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Both branches make the same call; the audio or video choice is made again inside
        // onBitmapReady.
        switch (this.kind){
            case 0:
            {
                onBitmapReady((Bitmap)resource, model, target, dataSource);
                break;
            }
            default:
                onBitmapReady((Bitmap)resource, model, target, dataSource);
                break;
        }
        return false;
    }
}
