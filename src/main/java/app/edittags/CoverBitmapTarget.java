/*
 * Takes a bitmap loaded by Glide and shows it in one of two crop screens held in target, chosen by
 * kind: 0 means an ActivityZoomCropImageEditTags, any other value an ActivityZoomCropImage.
 * onResourceReady passes the bitmap to showCoverBitmap. That method hides the loading bar, puts
 * the bitmap in the crop view, sets the screen's ready flag and selects the done button. The ready
 * flag set here is what EditTagsClickListener checks before it crops and saves.
 */
package app.edittags;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import app.mainactivity.actions.BaseMediaActivity;
import app.ui.binding.CropLayoutBinding;
import app.util.AndroidUtils;

import musicplayer.mp3player.audioplayer.newplayerx.editTags.ActivityZoomCropImageEditTags;
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityZoomCropImage;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class CoverBitmapTarget extends CustomTarget<Bitmap> {

    /**
     * Selects the screen type and must match the runtime class of target, or the cast in
     * showCoverBitmap throws ClassCastException.
     */
    public final int kind;
    public final BaseMediaActivity target;

    public CoverBitmapTarget(BaseMediaActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition transition) {
        // Both branches do the same thing; the split by kind happens inside showCoverBitmap.
        switch (this.kind) {
            case 0:
                showCoverBitmap((Bitmap) resource);
                return;
            default:
                showCoverBitmap((Bitmap) resource);
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    public final void showCoverBitmap(Bitmap resource) {
        switch (this.kind) {

            // For The Edit Tags
            case 0: {
                ActivityZoomCropImageEditTags tags = (ActivityZoomCropImageEditTags) this.target;
                CropLayoutBinding loaderHolder = tags.binding;
                // binding must already be set by the screen; if it is null, the Kotlin helper
                // throws UninitializedPropertyAccessException and no view is changed.
                if (loaderHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout progressBar = loaderHolder.loaderBinding.llProgressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "llProgressBar");
                AndroidUtils.hide(progressBar);
                CropLayoutBinding cropHolder = tags.binding;
                if (cropHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The order is hide, set bitmap, set flag, so the flag is only true once the crop
                // view really holds an image.
                cropHolder.cropView.setBitmap(resource);
                // EditTagsClickListener action 0 ignores clicks until this is true, so crop and
                // save only run on a view that has a bitmap.
                tags.isCropDone = true;
                CropLayoutBinding binding = tags.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Selecting the done button marks it as usable now that an image is present.
                binding.doneButton.setSelected(true);
                return;
            }
            // For ActivityZoomCropImage
            default: {
                ActivityZoomCropImage image = (ActivityZoomCropImage) this.target;
                CropLayoutBinding loaderHolder = image.binding;
                if (loaderHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout progressBar = loaderHolder.loaderBinding.llProgressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "llProgressBar");
                AndroidUtils.hide(progressBar);
                CropLayoutBinding cropHolder = image.binding;
                if (cropHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cropHolder.cropView.setBitmap(resource);
                // The theme screen's counterpart of isCropDone, set in the same hide, set, flag,
                // select order.
                image.isImageLoaded = true;
                CropLayoutBinding binding = image.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.doneButton.setSelected(true);
                return;
            }
        }
    }

}
