/*
 * Colours the positive and negative buttons teal once the permission dialog is shown, since the
 * buttons exist only after `show()`. The `variant` picks whose context supplies the colour: 0 uses
 * the stored `BaseMediaActivity`, and any other value needs that activity to be a
 * `VideosActivity`.
 */
package app.mainactivity.actions;

import android.content.DialogInterface;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public final class DialogShowListener implements DialogInterface.OnShowListener
{
    public final int variant;
    public final AlertDialog dialog;
    public final BaseMediaActivity activity;

    public DialogShowListener(AlertDialog dialog, BaseMediaActivity activity, int variant)
    {
        this.variant = variant;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface)
    {
        int variant = this.variant;
        BaseMediaActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        switch (variant) {
            case 0:
                try {
                    // -1 and -2 are `DialogInterface.BUTTON_POSITIVE` and `BUTTON_NEGATIVE`. Any
                    // exception, such as a missing button, is printed, and the dialog stays up
                    // with default colours.
                    dialog.getButton(-1).setTextColor(ContextCompat.getColor(activity, R.color.teal_700));
                    dialog.getButton(-2).setTextColor(ContextCompat.getColor(activity, R.color.teal_700));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                {
                    // This cast sits outside the try, so a non-`VideosActivity` with a nonzero
                    // variant throws `ClassCastException` from `onShow`.
                    VideosActivity videosActivity = (VideosActivity) activity;
                    int defaultIndex = VideosActivity.defaultIndex;
                    try {
                        dialog.getButton(-1).setTextColor(ContextCompat.getColor(videosActivity, R.color.teal_700));
                        dialog.getButton(-2).setTextColor(ContextCompat.getColor(videosActivity, R.color.teal_700));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
