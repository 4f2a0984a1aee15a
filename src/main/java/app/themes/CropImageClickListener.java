/*
 * Handles the two buttons of the image crop screen, one listener per button chosen by type. For
 * the crop action it first asks the crop layout whether the image sits outside the frame. If it
 * does, it sends the user back to ActivityCustomTheme with an IMAGE_OUT_OF_FRAME extra instead of
 * cropping. Every other type value simply leaves the screen.
 */
package app.themes;

import android.content.Intent;
import android.view.View;

import app.playlist.UiHelpersKt;
import app.ui.binding.CropLayoutBinding;

import kotlinsupport.KotlinIntrinsics;

import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityCustomTheme;
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityZoomCropImage;

public final class CropImageClickListener implements View.OnClickListener {
    // 0: crop the image, otherwise: go back
    public final int type;
    public final ActivityZoomCropImage cropActivity;

    public CropImageClickListener(ActivityZoomCropImage activity, int i) {
        this.type = i;
        this.cropActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityZoomCropImage activity = this.cropActivity;
        switch (this.type) {
            case 0:
                int i = ActivityZoomCropImage.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // Until isImageLoaded is set the click does nothing, so crop() and the frame check
                // are reached only after an image is in place.
                if (activity.isImageLoaded) {
                    // Each read of binding is null-checked, so a binding that was never assigned
                    // raises an exception instead of the click being skipped quietly.
                    CropLayoutBinding binding = activity.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CropLayoutBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (binding2.cropLayout.isOutOfFrame()) {
                        Intent intent = new Intent(activity, ActivityCustomTheme.class);
                        // CLEAR_TOP lets an ActivityCustomTheme already in the task take the
                        // intent once the activities above it are removed. The onBackPressed call
                        // after the fade then closes this crop screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("IMAGE_OUT_OF_FRAME", true);
                        activity.startActivity(intent);
                        UiHelpersKt.applyFadeTransition(activity);
                        activity.onBackPressed();
                    } else {
                        CropLayoutBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.cropLayout.crop();
                    }
                }
                return;
            default:
                int i2 = ActivityZoomCropImage.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // Every type other than 0 lands here, negative values included.
                activity.onBackPressed();
                return;
        }
    }
}
