/*
 * A Glide request listener whose variant field switches between two owners. Variant 0 treats owner
 * as an overlay binding: a loaded bitmap shows both overlay views and starts an IO coroutine that
 * works on the bitmap, and a failed load hides them. Any other variant treats owner as the mini
 * player fragment and extra as a Context. There, a loaded bitmap cancels the fragment's previous
 * colour job and stores a new one started on IO, and a failure sets the side and bottom layouts to
 * transparent. Every callback returns false, so Glide still delivers the result or error to the
 * target.
 */
package app.player.lyrics;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.ui.binding.ColorOverlayBinding;
import app.ui.binding.BlurDialogBinding;
import app.util.AndroidUtils;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMiniPlayerX;

public final class MiniPlayerGlideListener implements com.bumptech.glide.request.RequestListener {
    /**
     * 0 selects the overlay binding path and any other value selects the fragment path; the
     * variant also fixes how owner and extra are cast.
     */
    public final int variant;
    public final Object owner;
    /**
     * Read only on the fragment path, as the Context for colour lookups and for the colour job.
     */
    public final Object extra;

    public MiniPlayerGlideListener(int variant, Object owner, Object extra) {
        this.variant = variant;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * The typed overload, reached from the generic callback below after the resource is cast to
     * Bitmap.
     */
    public final boolean onResourceReady(Bitmap bitmap, Object model, com.bumptech.glide.request.target.Target imageTarget, com.bumptech.glide.load.DataSource dataSource) {
        switch (variant) {
            case 0:
                {
                    ColorOverlayBinding binding = (ColorOverlayBinding) this.owner;
                    View coloredOverlay = binding.coloredOverlay;
                    q8.b_2.o(coloredOverlay, "coloredOverlay");
                    AndroidUtils.show(coloredOverlay);
                    View coloredOverlaySolid = binding.coloredOverlaySolid;
                    q8.b_2.o(coloredOverlaySolid, "coloredOverlaySolid");
                    AndroidUtils.show(coloredOverlaySolid);
                    // The overlays are shown first, then the bitmap work runs on the IO dispatcher
                    // so it stays off the calling thread.
                    q8.b_2.N(com.bumptech.glide.e_2.a(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new ExtractOverlayColorsContinuation(bitmap, binding, null), 3);
                    return false;
                }
            default:
                {
                    q8.b_2.p(model, "model");
                    q8.b_2.p(imageTarget, "target");
                    q8.b_2.p(dataSource, "dataSource");
                    FragmentMiniPlayerX fragmentMiniPlayerX = (FragmentMiniPlayerX) this.owner;
                    Context context = (Context) this.extra;
                    // The field named viewModel holds the handle from the last launch. Cancelling
                    // it before relaunching leaves only the newest image's colour work running.
                    fragmentMiniPlayerX.viewModel.cancel(null);
                    fragmentMiniPlayerX.viewModel = q8.b_2.N(com.bumptech.glide.f_2.u(fragmentMiniPlayerX), kotlinx.coroutines.Dispatchers.getIO(), 0, new MiniPlayerColorsContinuation(bitmap, fragmentMiniPlayerX, context, null), 2);
                    return false;
                }
        }
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException glideException, Object obj, com.bumptech.glide.request.target.Target imageTarget, boolean isFirstResource) {
        switch (variant) {
            case 0:
                {
                    ColorOverlayBinding binding = (ColorOverlayBinding) this.owner;
                    View coloredOverlay = binding.coloredOverlay;
                    q8.b_2.o(coloredOverlay, "coloredOverlay");
                    AndroidUtils.hide(coloredOverlay);
                    View coloredOverlaySolid = binding.coloredOverlaySolid;
                    q8.b_2.o(coloredOverlaySolid, "coloredOverlaySolid");
                    AndroidUtils.hide(coloredOverlaySolid);
                    return false;
                }
            default:
                {
                    q8.b_2.p(obj, "model");
                    q8.b_2.p(imageTarget, "target");
                    FragmentMiniPlayerX fragment = (FragmentMiniPlayerX) this.owner;
                    BlurDialogBinding fragmentMiniPlayerBinding = fragment.binding;
                    // A null binding ends in an exception instead of leaving the old backgrounds
                    // in place.
                    if (fragmentMiniPlayerBinding == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    Context context = (Context) this.extra;
                    // Both layouts fall back to the transparent colour resource so no colour from
                    // a previous image remains.
                    int color = app.compat.ContextColors.getColor(context, R.color.colorTransparent);
                    fragmentMiniPlayerBinding.sideLayout.setBackgroundColor(color);
                    BlurDialogBinding fragmentMiniPlayerBinding2 = fragment.binding;
                    if (fragmentMiniPlayerBinding2 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    int color2 = app.compat.ContextColors.getColor(context, R.color.colorTransparent);
                    fragmentMiniPlayerBinding2.bottomLayout.setBackgroundColor(color2);
                    return false;
                }
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target imageTarget, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        switch (variant) {
            case 0:
                {
                    onResourceReady((Bitmap) resource, model, imageTarget, dataSource);
                    return false;
                }
            default:
                {
                    onResourceReady((Bitmap) resource, model, imageTarget, dataSource);
                    return false;
                }
        }
    }
}
