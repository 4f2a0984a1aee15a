/*
 * Runs one of three small UI updates on `MainActivityX`, chosen by `action`, when posted as a
 * Runnable. 0 clears `backPressedOnce`, 1 hides the floating button, and any other value expands
 * the bottom sheet.
 */
package app.mainactivity.actions;

import android.widget.LinearLayout;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.utils.BottomSheetLayout;

import app.ui.binding.AlbumSongsBinding;
import app.util.AndroidUtils;
import app.util.BottomSheetState;
import runtime.Checks;

public final class MainActivityTask implements Runnable
{
    public final int action;
    public final MainActivityX activity;

    public MainActivityTask(MainActivityX activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        int action = this.action;
        MainActivityX activity = this.activity;
        switch (action) {
            case 0:
                {
                    int defaultIndex = MainActivityX.defaultIndex;
                    activity.backPressedOnce = false;
                    return;
                }
            case 1:
                {
                    int defaultIndex = MainActivityX.defaultIndex;
                    // `binding` is set outside this class; running action 1 or the default case
                    // before it is set throws.
                    AlbumSongsBinding albumSongsBinding = activity.binding;
                    if (albumSongsBinding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    AndroidUtils.hide((LinearLayout) albumSongsBinding.fab);
                    return;
                }
            default:
                {
                    AlbumSongsBinding albumSongsBinding = activity.binding;
                    if (albumSongsBinding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    BottomSheetLayout sheet = (BottomSheetLayout) albumSongsBinding.bottomSheet;
                    // Only a collapsed sheet is expanded; any other state is left unchanged.
                    if (sheet.state == BottomSheetState.COLLAPSED) {
                        sheet.setState(BottomSheetState.EXPANDED);
                    }
                    return;
                }
        }
    }
}
