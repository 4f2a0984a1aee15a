/*
 * Serves as a coroutine body for the lock screen background. invoke shrinks the given bitmap and
 * posts the result to the activity's binding view. The constructor's continuation is not kept.
 */
package player.lockscreen;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import musicplayer.mp3player.audioplayer.newplayerx.lockscreen.LockScreenActivity;

/** Lock screen background: the loaded cover, scaled down (a cheap blur), shown behind the controls. */
public final class LockScreenBackgroundTask implements Function2<Object, Object, Object> {
    private final Bitmap bitmap;
    private final LockScreenActivity activity;

    public LockScreenBackgroundTask(Bitmap bitmap, LockScreenActivity activity, Continuation continuation) {
        this.bitmap = bitmap;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each side is divided by 8 with a floor of 1 px: 800×600 becomes 100×75, and a 5 px width
        // becomes 1.
        Bitmap blurred = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
        ImageView background = (ImageView) activity.binding.btnCancel;
        // post runs the update on the view's UI thread, so invoke may run on any thread.
        background.post(() -> background.setImageBitmap(blurred));
        return Unit.INSTANCE;
    }
}
