/*
 * Runs as a coroutine body that shrinks the cover to an eighth of each side with filtering. It
 * then posts the result to the album placeholder so the view is set on its own thread. The
 * continuation given to the constructor is not kept.
 */
package drivemode;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import musicplayer.mp3player.audioplayer.ui.drivemode.DriveMode;

/** Drive mode background: the loaded cover, scaled down (a cheap blur), shown behind the controls. */
public final class DriveModeBackgroundTask implements Function2<Object, Object, Object> {
    private final Bitmap bitmap;
    private final DriveMode driveMode;

    public DriveModeBackgroundTask(Bitmap bitmap, DriveMode driveMode, Continuation continuation) {
        this.bitmap = bitmap;
        this.driveMode = driveMode;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each side is clamped to at least 1 because createScaledBitmap rejects zero, so a 100x6
        // cover becomes 12x1.
        Bitmap blurred = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
        ImageView background = driveMode.binding.albumPlaceholder;
        background.post(() -> background.setImageBitmap(blurred));
        return Unit.INSTANCE;
    }
}
