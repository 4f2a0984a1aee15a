/*
 * Receives crop results from the cropme library and starts a background save on the IO dispatcher.
 * kind selects both the screen type of target and the save routine. Each screen's isCropping flag
 * is set before the launch, and nothing here resets it.
 */
package app.edittags;

import app.mainactivity.actions.BaseMediaActivity;

import com.takusemba.cropme.OnCropListener;

public final class TaggedCallback implements OnCropListener {

    /**
     * Must be an ActivityZoomCropImageEditTags for kind 0 and an ActivityZoomCropImage otherwise,
     * or the cast in onSuccess throws.
     */
    public final BaseMediaActivity target;
    public final int kind;

    public TaggedCallback(BaseMediaActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A cropped image: kind 0 saves it as the edit-tags cover, any other kind as the custom theme.
     * Each screen starts its save once; later results are skipped.
     */
    @Override
    public void onSuccess(android.graphics.Bitmap bitmap) {
        if (kind == 0) {
            musicplayer.mp3player.audioplayer.newplayerx.editTags.ActivityZoomCropImageEditTags activity = (musicplayer.mp3player.audioplayer.newplayerx.editTags.ActivityZoomCropImageEditTags) target;
            if (activity.isCropping) return;
            // The flag is set on the calling thread before launch, not inside the coroutine, so a
            // second result arriving while the first save is still being scheduled already sees
            // it.
            activity.isCropping = true;
            // The scope comes from f_2.u for the activity; the lambda ignores its scope argument
            // and passes its continuation through to the save routine.
            kotlinx.coroutines.BuildersKt.launch(com.bumptech.glide.f_2.u(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> CoverFileCoroutineKt.saveCoverFile(activity, bitmap, (kotlin.coroutines.Continuation) continuation));
        } else {
            musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityZoomCropImage activity = (musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityZoomCropImage) target;
            if (activity.isCropping) return;
            activity.isCropping = true;
            kotlinx.coroutines.BuildersKt.launch(com.bumptech.glide.f_2.u(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> app.themes.ClearCroppedThemeCoroutineKt.clearCroppedThemeCoroutine(activity, bitmap, (kotlin.coroutines.Continuation) continuation));
        }
    }

    @Override
    public void onFailure(Exception e) {
    }
}
