/*
 * One cancel listener class serves two different dialogs, told apart by the int given at
 * construction. Mode 0 treats the target as the main player fragment and resets its timer
 * controls. Any other mode treats the target as the purchase activity and forwards the cancel to
 * it. The target is stored as Object and cast inside onCancel, so mode and target type have to
 * match or a ClassCastException is thrown.
 */
package app.player.lyrics;

import android.content.DialogInterface;

import app.ui.binding.FragmentMainPlayerBinding;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public final int mode;
    public final Object target;

    public DialogCancelHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        // mode 0: dialog of the main player, otherwise the purchase screen's dialog
        switch (this.mode) {
            case 0: {
                FragmentMainPlayerX fragment = (FragmentMainPlayerX) this.target;
                int index = FragmentMainPlayerX.INITIAL_INDEX;
                FragmentMainPlayerBinding binding = fragment.binding;
                // Deselects the timer button and hides its label; 4 is View.INVISIBLE, so the
                // label keeps its space in the layout.
                binding.timerButton.setSelected(false);
                FragmentMainPlayerBinding binding2 = fragment.binding;
                binding2.timerLabel.setVisibility(4);
                return;
            }
            default: {
                ActivityInAppPurchase activity = (ActivityInAppPurchase) this.target;
                int state = ActivityInAppPurchase.INITIAL_STATE;
                activity.onPurchaseDialogCancelled();
                return;
            }
        }
    }
}
