/*
 * Dismisses the dialog on a button click; every value of `variant` ends in `dismiss()`, so
 * `BaseMediaActivity` passes 0 for its Cancel button.
 */
package app.mainactivity.actions;

import android.content.DialogInterface;

import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogDismissListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0:
                dialog.dismiss();
                return;
            default:
                {
                    int defaultIndex = VideosActivity.defaultIndex;
                    dialog.dismiss();
                    return;
                }
        }
    }
}
