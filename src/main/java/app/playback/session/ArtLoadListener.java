/*
 * Glide listener that pushes a loaded bitmap into the notification's artwork, or a bundled default
 * image if the load fails, and redraws it. Glide calls onResourceReady or onLoadFailed, and the
 * first hands the bitmap to applyBitmap. Modes 0 and 1 run the same code in every method, so the
 * mode changes no behaviour. Each callback returns false, which leaves Glide to deliver the result
 * to its target as usual.
 */
package app.playback.session;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

import playback.notification.PlaybackNotification;

import q8.b_2;

public final class ArtLoadListener implements com.bumptech.glide.request.RequestListener {
    /**
     * Callers pass 0 for the primary art load and 1 for the fallback load; both branches below are
     * identical.
     */
    public final int mode;
    public final PlaybackNotification artHolder;
    public final MusicPlayerServiceX service;

    public ArtLoadListener(PlaybackNotification artHolder, MusicPlayerServiceX service, int mode) {
        this.mode = mode;
        this.artHolder = artHolder;
        this.service = service;
    }

    /**
     * Writes the bitmap into the notification before update, then returns false so the request is
     * not marked as handled.
     */
    public final boolean applyBitmap(Bitmap bitmap, Object obj, com.bumptech.glide.request.target.Target imageTarget, com.bumptech.glide.load.DataSource dataSource) {
        switch (this.mode) {
            case 0:
                b_2.p(obj, "model");
                b_2.p(imageTarget, "target");
                b_2.p(dataSource, "dataSource");
                this.artHolder.setArtwork(bitmap);
                this.artHolder.update();
                return false;
            default:
                b_2.p(obj, "model");
                b_2.p(imageTarget, "target");
                b_2.p(dataSource, "dataSource");
                this.artHolder.setArtwork(bitmap);
                this.artHolder.update();
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException loadError, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                b_2.p(model, "model");
                b_2.p(target, "target");
                // Decoding or applying the default art can throw; any exception is dropped and the
                // method still returns false, which leaves the old artwork showing.
                try {
                    this.artHolder.setArtwork(BitmapFactory.decodeResource(this.service.getResources(), R.drawable.default_audio_art));
                    this.artHolder.update();
                    return false;
                } catch (Exception e2) {
                    return false;
                }
            default:
                b_2.p(model, "model");
                b_2.p(target, "target");
                try {
                    this.artHolder.setArtwork(BitmapFactory.decodeResource(this.service.getResources(), R.drawable.default_audio_art));
                    this.artHolder.update();
                    return false;
                } catch (Exception e10) {
                    return false;
                }
        }
    }

    @Override
    public final boolean onResourceReady(Object reosurce, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean z10) {
        switch (this.mode) {
            case 0:
                // The cast assumes a bitmap request, which the load tasks build with asBitmap; any
                // other resource type would throw ClassCastException here.
                applyBitmap((Bitmap) reosurce, model, target, dataSource);
                return false;
            default:
                applyBitmap((Bitmap) reosurce, model, target, dataSource);
                return false;
        }
    }
}
