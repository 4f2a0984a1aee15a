/*
 * Glide request listener whose type code decides both the owner's class and the views it toggles:
 * types 0 and 2 expect a FolderItemBinding, type 1 a LockScreenActivity, and any other value a
 * DriveMode. When an image is ready, types 0 and 2 hide an icon view of the folder item through
 * hideImage. The other types cast the resource to a Bitmap and pass it to applyBackground, which
 * shows a background view and starts a background task on that bitmap. onLoadFailed reverses this:
 * it shows the icon again or hides the background view. Every callback returns false, so Glide
 * still goes on to update its target itself.
 */
package app.foryou;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import kotlinx.coroutines.Dispatchers;

import musicplayer.mp3player.audioplayer.newplayerx.lockscreen.LockScreenActivity;
import musicplayer.mp3player.audioplayer.ui.drivemode.DriveMode;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import app.ui.binding.AlbumSongsBinding;
import app.ui.binding.FolderItemBinding;
import app.ui.binding.SearchBinding;

import app.util.AndroidUtils;

import drivemode.DriveModeBackgroundTask;

import player.lockscreen.LockScreenBackgroundTask;

import q8.b_2;

public final class ImageLoadListener implements RequestListener {

    /**
     * Selects the branch in every callback and must match the owner's class; for example, type 0
     * with a DriveMode owner fails with a ClassCastException at the cast.
     */
    public final int type;

    /**
     * The FolderItemBinding, LockScreenActivity or DriveMode that the type code calls for; it is
     * held as Object and cast again on each call.
     */
    public final Object owner;

    public ImageLoadListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Type 0 hides hiddenFolderBadge and every other type hides ivFolder. Only types 0 and 2 reach
     * this from onResourceReady, and both of those have a FolderItemBinding owner.
     */
    public final boolean hideImage() {
        Object obj = owner;
        switch (type) {
            case 0:
                ImageView imageView = (ImageView) ((FolderItemBinding) obj).hiddenFolderBadge;
                b_2.o(imageView, "ivPlaylist");
                AndroidUtils.hide(imageView);
                return false;
            default:
                ImageView imageView2 = (ImageView) ((FolderItemBinding) obj).ivFolder;
                b_2.o(imageView2, "ivMusic");
                AndroidUtils.hide(imageView2);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Types 0 and 2 receive a Drawable and only hide an icon. Type 1 and any other value
        // receive a Bitmap, which is cast here and handed to applyBackground.
        switch (this.type) {
            case 0:
                Drawable drawable = (Drawable) resource;
                hideImage();
                return false;
            case 1:
                applyBackground((Bitmap) resource, model, target, dataSource);
                return false;
            case 2:
                Drawable drawable2 = (Drawable) resource;
                hideImage();
                return false;
            default:
                applyBackground((Bitmap) resource, model, target, dataSource);
                return false;
        }
    }

    /**
     * Case 1 serves the lock screen and every other value serves drive mode. Both run the same
     * steps, each on its own binding and backgroundJob field.
     */
    public final boolean applyBackground(Bitmap bitmap, Object model, Target target, DataSource dataSource) {
        int i = this.type;
        Object obj = this.owner;
        switch (i) {
            case 1:
                b_2.p(model, "model");
                b_2.p(target, "target");
                b_2.p(dataSource, "dataSource");
                LockScreenActivity activity = (LockScreenActivity) obj;
                SearchBinding binding = activity.binding;
                // A null binding never gets past this check: if b_2.r0 returns, throw null raises
                // a NullPointerException.
                if (binding == null) {
                    b_2.r0("binding");
                    throw null;
                }
                ImageView imageView = (ImageView) binding.btnCancel;
                b_2.o(imageView, "background");
                AndroidUtils.show(imageView);
                // cancel is called on the job stored by the previous ready image before the field
                // is overwritten, so each new bitmap first cancels the task that was started for
                // the one before it.
                activity.backgroundJob.cancel(null);
                activity.backgroundJob = b_2.N(com.bumptech.glide.f_2.u(activity), Dispatchers.getIO(), 0,
                        new LockScreenBackgroundTask(bitmap, activity, null), 2);
                return false;
            default:
                b_2.p(model, "model");
                b_2.p(target, "target");
                b_2.p(dataSource, "dataSource");
                DriveMode driveMode = (DriveMode) obj;
                bindings.DriveModeBinding binding2 = driveMode.binding;
                if (binding2 == null) {
                    b_2.r0("binding");
                    throw null;
                }
                ImageView imageView1 = binding2.albumPlaceholder;
                b_2.o(imageView1, "background");
                AndroidUtils.show(imageView1);
                driveMode.backgroundJob.cancel(null);
                driveMode.backgroundJob = b_2.N(com.bumptech.glide.f_2.u(driveMode), Dispatchers.getIO(), 0,
                        new DriveModeBackgroundTask(bitmap, driveMode, null), 2);
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        int i = this.type;
        Object obj = this.owner;
        // Each case undoes what onResourceReady would have done. The folder types show their icon
        // again, and the screen types hide the background view after a failed load.
        switch (i) {
            case 0:
                ImageView imageView = (ImageView) ((FolderItemBinding) obj).hiddenFolderBadge;
                b_2.o(imageView, "ivPlaylist");
                AndroidUtils.show(imageView);
                return false;
            case 1:
                b_2.p(model, "model");
                b_2.p(target, "target");
                SearchBinding binding = ((LockScreenActivity) obj).binding;
                if (binding == null) {
                    b_2.r0("binding");
                    throw null;
                }
                ImageView imageView2 = (ImageView) binding.btnCancel;
                b_2.o(imageView2, "background");
                AndroidUtils.hide(imageView2);
                return false;
            case 2:
                ImageView imageView3 = (ImageView) ((FolderItemBinding) obj).ivFolder;
                b_2.o(imageView3, "ivMusic");
                AndroidUtils.show(imageView3);
                return false;
            default:
                b_2.p(model, "model");
                b_2.p(target, "target");
                bindings.DriveModeBinding binding2 = ((DriveMode) obj).binding;
                if (binding2 == null) {
                    b_2.r0("binding");
                    throw null;
                }
                ImageView imageView5 = binding2.albumPlaceholder;
                b_2.o(imageView5, "background");
                AndroidUtils.hide(imageView5);
                return false;
        }
    }
}
