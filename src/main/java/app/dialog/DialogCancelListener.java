/*
 * Cancel handler shared by several dialogs, told apart by the type fixed at construction. Types 0
 * through 9 each clear AppFlags.proEnabled when the dialog is cancelled. Any other type, negative
 * ones included, leaves the flag as it was and only reads ActivityPlayer.count.
 */
package app.dialog;

import android.content.DialogInterface;

import app.mainactivity.actions.AppFlags;
import app.playlist.UiHelpersKt;

import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    /**
     * Set once by the creator; for example, type 4 clears the flag on cancel and type 10 does not.
     */
    public final int type;

    /**
     * The dialog argument is never consulted; the outcome depends only on type.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {

        switch (this.type) {
            case 0: {

                int count = BaseFragmentX.count;

                AppFlags.proEnabled = false;

                return;
            }
            case 1: {

                boolean clickEnabled = UiHelpersKt.songClickEnabled;

                AppFlags.proEnabled = false;

                return;
            }
            case 2: {
                AppFlags.proEnabled = false;

                return;
            }
            case 3: {
                AppFlags.proEnabled = false;

                return;
            }
            case 4: {
                AppFlags.proEnabled = false;

                return;
            }
            case 5: {
                AppFlags.proEnabled = false;

                return;
            }
            case 6: {
                AppFlags.proEnabled = false;

                return;
            }
            case 7: {
                AppFlags.proEnabled = false;

                return;
            }
            case 8: {
                AppFlags.proEnabled = false;

                return;
            }
            case 9: {
                AppFlags.proEnabled = false;

                return;
            }
            default: {

                int count = ActivityPlayer.count;

                return;
            }
        }
    }

    public DialogCancelListener(int type) {

        this.type = type;
    }
}
