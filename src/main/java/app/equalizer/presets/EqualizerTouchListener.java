/*
 * Handles touches on equalizer views, with the behaviour chosen by mode. Mode 0 waits for a finger
 * lift while the power switch is off and, the first time only, shows a message pointing to the
 * switch. Any other mode stops the scroll container from taking over the touch so a slider can be
 * dragged. Both modes return false, so the touched view still handles the event.
 */
package app.equalizer.presets;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.prefs.PrefsHelper;
import app.textappearance.ResultKt;
import app.ui.binding.EqualizerBinding;

import kotlin.jvm.internal.Intrinsics;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain;

public final class EqualizerTouchListener implements View.OnTouchListener {

    // 0: one-time hint to use the power switch, otherwise: keeps the scroll container from stealing the touch
    public final int mode;
    public final EqualizerFragment equalizer;

    public EqualizerTouchListener(EqualizerFragment equalizerFragment, int mode) {
        this.mode = mode;
        this.equalizer = equalizerFragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Starts at 1 and is cleared when the hint has already been shown or there is no context.
        int showHint = 1;
        int mode = this.mode;
        EqualizerFragment equalizerFragment = this.equalizer;
        Context context = null;
        switch (mode) {
            case 0: {
                int initialIndex = EqualizerFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(equalizerFragment, "this$0");
                // Action 1 is MotionEvent.ACTION_UP, so the hint appears on lift, not on press.
                if (event.getAction() == 1) {
                    EqualizerBinding equalizerBinding = equalizerFragment.binding;
                    if (equalizerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!equalizerBinding.equalizerSwitch.isChecked()) {
                        Context context2 = equalizerFragment.context;
                        // The first-time flag defaults to true, so the hint shows when the key has
                        // never been written.
                        if (context2 == null || !PrefsHelper.getPrefs(context2).prefs.getBoolean("FirstTimeShowPowerOnEqualizer", true)) {
                            showHint = 0;
                        }
                        if (showHint != 0) {
                            Context context3 = equalizerFragment.context;
                            if (context3 != null) {
                                // The flag is cleared before the message is shown, so the hint
                                // appears at most once even when the context is not the equalizer
                                // activity.
                                PrefsHelper.getPrefs(context3).putBool("FirstTimeShowPowerOnEqualizer", false);
                            }
                            Context context4 = equalizerFragment.context;
                            // The message goes only to an ActivityEqualizerMain; any other context
                            // leaves context null and skips it.
                            if (context4 instanceof ActivityEqualizerMain) {
                                context = context4;
                            }
                            ActivityEqualizerMain activityEqualizerMain = (ActivityEqualizerMain) context;
                            if (activityEqualizerMain != null) {
                                String string = equalizerFragment.getString(R.string.turn_on_the_equalizer_from_switch_button);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                ResultKt.showMessage(activityEqualizerMain, string);
                            }
                        }
                    }
                }
                return false;
            }
            default: {
                int initialIndex = EqualizerFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(equalizerFragment, "this$0");
                EqualizerBinding equalizerBinding = equalizerFragment.binding;
                if (equalizerBinding != null) {
                    // Applies on every touch event, so the scroll container cannot take over a
                    // vertical slider drag.
                    equalizerBinding.scrollContainer.requestDisallowInterceptTouchEvent(true);
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
