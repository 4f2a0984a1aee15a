/*
 * One click listener class serves eight volume preset buttons; the index given at construction
 * picks a handler. Each handler does nothing if the clicked view is already selected. Otherwise it
 * sets the AnalogController's active state, invokes the Function1 in d_2.c if one is set, sets
 * isMuted, highlights one text view, calls setSystemVolumeLevel and setBoosterLevel, then mirrors
 * both levels into systemVolumeProgress and boosterProgress. Indexes 0 to 3 turn the controller
 * off, with booster 1 and system volume 0, 30, 60 or 100. Index 4 to 6 and any other value turn it
 * on at volume 100, with booster 5, 10, 15 or 19.
 */
package app.ui.equalizer;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.binding.PlayerEqualizerBinding;

import app.core.ProviderLambda;

import app.dialogs.SheetDialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils.AnalogController;

import app.prefs.PrefsHelper;

import app.tasks.ActionDispatcher;

public final class TimerOptionClickListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick. Values 0 to 6 map to fixed levels, and any other value,
     * negatives included, reaches onMaxBoostSelected.
     */
    public final int index;
    public final VolumeFragment fragment;
    /**
     * Supplies the preset text view to highlight. The seek bar and AnalogController are read from
     * fragment.binding, not from this field.
     */
    public final PlayerEqualizerBinding binding;

    public TimerOptionClickListener(VolumeFragment fragment, PlayerEqualizerBinding binding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }


    @Override
    public void onClick(View view) {

        int index = this.index;
        PlayerEqualizerBinding binding = this.binding;
        VolumeFragment fragment = this.fragment;

        switch (index) {
            case 0:
                onMuteSelected(fragment, binding, view);
                break;
            case 1:
                onVolume30Selected(fragment, binding, view);
                break;
            case 2:
                onVolume60Selected(fragment, binding, view);
                break;
            case 3:
                onVolume100Selected(fragment, binding, view);
                break;
            case 4:
                onBoost5Selected(fragment, binding, view);
                break;
            case 5:
                onBoost10Selected(fragment, binding, view);
                break;
            case 6:
                onBoost15Selected(fragment, binding, view);
                break;
            default:
                onMaxBoostSelected(fragment, binding, view);
                break;
        }

    }



    /**
     * Saves the seek bar's progress into lastVolumeLevel before any volume change. It then applies
     * system volume 0 with booster 1 and highlights shuffleButton.
     */
    private static void onMuteSelected(VolumeFragment fragment, final PlayerEqualizerBinding binding, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A click on an already selected preset changes nothing. Re-tapping the active preset
        // therefore neither re-applies levels nor overwrites lastVolumeLevel.
        if (!view.isSelected()) {
            PlayerEqualizerBinding fragmentBinding = fragment.binding;
            // Null here means the fragment's binding property was never set. The Kotlin intrinsic
            // then throws UninitializedPropertyAccessException naming binding, so the following
            // throw null is never reached.
            if (fragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Remember the volume in effect before muting
            fragment.lastVolumeLevel = ((SeekBar) fragmentBinding.seekBar).getProgress();
            PlayerEqualizerBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((AnalogController) currentBinding.equalizerView).setActiveState(false);
            // The Function1 in d_2.c is optional. When present, it receives the same flag just
            // passed to setActiveState, FALSE here.
            Function1 callback = com.bumptech.glide.d_2.c;
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }

            // Every handler sets isMuted to true, whatever level it applies.
            fragment.isMuted = true;
            fragment.highlightPreset((TextView) binding.shuffleButton);
            // Levels go through the fragment's setters first and are then mirrored into
            // systemVolumeProgress and boosterProgress. Booster 1 is the lowest value any handler
            // uses.
            fragment.setSystemVolumeLevel(0);
            fragment.setBoosterLevel(1);
            fragment.boosterProgress = 1;
            fragment.systemVolumeProgress = 0;
        }

    }

    /**
     * Same steps as the mute handler, without saving lastVolumeLevel: controller off, callback
     * FALSE, nextButton highlighted, system volume 30, booster 1.
     */
    private static void onVolume30Selected(VolumeFragment fragment, final PlayerEqualizerBinding binding, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        if (!view.isSelected()) {
            PlayerEqualizerBinding fragmentBinding = fragment.binding;
            if (fragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((AnalogController) fragmentBinding.equalizerView).setActiveState(false);
            Function1 callback = com.bumptech.glide.d_2.c;
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }

            fragment.isMuted = true;
            fragment.highlightPreset((TextView) binding.nextButton);
            fragment.setSystemVolumeLevel(30);
            fragment.setBoosterLevel(1);
            fragment.boosterProgress = 1;
            fragment.systemVolumeProgress = 30;
        }

    }

    /**
     * As onVolume30Selected, but with prevButton highlighted and system volume 60.
     */
    private static void onVolume60Selected(VolumeFragment fragment, final PlayerEqualizerBinding binding, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        if (!view.isSelected()) {
            PlayerEqualizerBinding fragmentBinding = fragment.binding;
            if (fragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((AnalogController) fragmentBinding.equalizerView).setActiveState(false);
            Function1 callback = com.bumptech.glide.d_2.c;
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }

            fragment.isMuted = true;
            fragment.highlightPreset((TextView) binding.prevButton);
            fragment.setSystemVolumeLevel(60);
            fragment.setBoosterLevel(1);
            fragment.boosterProgress = 1;
            fragment.systemVolumeProgress = 60;

        }

    }

    /**
     * As onVolume30Selected, with titleText highlighted and volume 100, the same full level the
     * boost presets use.
     */
    private static void onVolume100Selected(VolumeFragment fragment, final PlayerEqualizerBinding binding, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        if (!view.isSelected()) {
            PlayerEqualizerBinding fragmentBinding = fragment.binding;
            if (fragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((AnalogController) fragmentBinding.equalizerView).setActiveState(false);
            Function1 callback = com.bumptech.glide.d_2.c;
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }

            fragment.isMuted = true;
            fragment.highlightPreset(binding.titleText);
            fragment.setSystemVolumeLevel(100);
            fragment.setBoosterLevel(1);
            fragment.boosterProgress = 1;
            fragment.systemVolumeProgress = 100;

        }

    }

    /**
     * First boost preset. The controller turns on and the callback receives TRUE. System volume
     * goes to 100 and the booster to 5, with artistText highlighted.
     */
    private static void onBoost5Selected(VolumeFragment fragment, final PlayerEqualizerBinding binding, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        if (!view.isSelected()) {
            PlayerEqualizerBinding fragmentBinding = fragment.binding;
            if (fragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((AnalogController) fragmentBinding.equalizerView).setActiveState(true);
            Function1 callback = com.bumptech.glide.d_2.c;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }

            fragment.isMuted = true;
            fragment.highlightPreset(binding.artistText);
            fragment.setSystemVolumeLevel(100);
            fragment.setBoosterLevel(5);
            fragment.boosterProgress = 5;
            fragment.systemVolumeProgress = 100;

        }

    }

    /**
     * As onBoost5Selected, with albumText highlighted and booster 10.
     */
    private static void onBoost10Selected(VolumeFragment fragment, final PlayerEqualizerBinding binding, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        if (!view.isSelected()) {
            PlayerEqualizerBinding fragmentBinding = fragment.binding;
            if (fragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((AnalogController) fragmentBinding.equalizerView).setActiveState(true);
            Function1 callback = com.bumptech.glide.d_2.c;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }

            fragment.isMuted = true;
            fragment.highlightPreset(binding.albumText);
            fragment.setSystemVolumeLevel(100);
            fragment.setBoosterLevel(10);
            fragment.boosterProgress = 10;
            fragment.systemVolumeProgress = 100;

        }

    }

    /**
     * As onBoost5Selected, with booster 15 and playButton cast to TextView. The cast throws
     * ClassCastException if that binding field does not hold a TextView.
     */
    private static void onBoost15Selected(VolumeFragment fragment, final PlayerEqualizerBinding binding, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        if (!view.isSelected()) {
            PlayerEqualizerBinding fragmentBinding = fragment.binding;
            if (fragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((AnalogController) fragmentBinding.equalizerView).setActiveState(true);
            Function1 callback = com.bumptech.glide.d_2.c;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }

            fragment.isMuted = true;
            fragment.highlightPreset((TextView) binding.playButton);
            fragment.setSystemVolumeLevel(100);
            fragment.setBoosterLevel(15);
            fragment.boosterProgress = 15;
            fragment.systemVolumeProgress = 100;

        }

    }

    /**
     * Handles index 7 and any value outside 0 to 6. The preference showAlertDialogueFirstTime,
     * read with default true, decides between showing the max-volume warning and applying booster
     * 19 at once. When the preference is missing or true, this call changes nothing on the
     * controller or the volume.
     */
    private static void onMaxBoostSelected(VolumeFragment fragment, final PlayerEqualizerBinding binding, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        if (!view.isSelected()) {
            // fragment.context must not be null; checkNotNull throws otherwise, before the
            // preference is read.
            Context context = fragment.context;
            Intrinsics.checkNotNull(context);
            // Until the user has seen it, a warning dialog is shown instead of boosting directly
            if (PrefsHelper.getInstance(context).preferences.getBoolean("showAlertDialogueFirstTime", true)) {
                Context equalizerContext = fragment.context;
                Intrinsics.checkNotNull(equalizerContext);
                // The dialog receives three actions: an ActionDispatcher built from fragment and
                // binding for confirm, and ProviderLambda's cancelAction and dismissAction for the
                // other two.
                ActionDispatcher confirmAction = new ActionDispatcher(5, fragment, binding);

                SheetDialogs.showMaxVolumeWarning(
                        equalizerContext,
                        confirmAction,
                        ProviderLambda.cancelAction,
                        ProviderLambda.dismissAction
                );
            } else {
                // Preference already false: the top boost is applied directly, in the same order
                // as the other boost handlers.
                PlayerEqualizerBinding fragmentBinding = fragment.binding;
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((AnalogController) fragmentBinding.equalizerView).setActiveState(true);
                Function1 callback = com.bumptech.glide.d_2.c;
                if (callback != null) {
                    callback.invoke(Boolean.TRUE);
                }

                fragment.isMuted = true;
                fragment.highlightPreset((TextView) binding.repeatButton);
                fragment.setSystemVolumeLevel(100);
                // 19 is the highest booster level any handler sets. For example, index 6 gives
                // volume 100 with booster 15, while this path gives volume 100 with booster 19.
                fragment.setBoosterLevel(19);
                fragment.boosterProgress = 19;
                fragment.systemVolumeProgress = 100;
            }
        }

    }
}
