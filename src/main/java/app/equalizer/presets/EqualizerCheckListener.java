/*
 * Handles check changes for three roles, chosen by mode. Mode 0 powers the platform Equalizer
 * path, mode 1 the DynamicsProcessing path, and any other mode forwards a chip's check change to
 * its chip group and then to the chip's own listener. Modes 0 and 1 both act on the static effects
 * in MusicPlayerServiceX and on the fragment's seek bars, binding, selected preset and session id.
 * Turning on re-applies band values, enables the effects, saves preferences and shows the
 * controls. Turning off disables the bars and the effects, saves preferences, and deactivates the
 * bass boost and virtualizer controls.
 */
package app.equalizer.presets;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.widget.CompoundButton;
import android.widget.Toast;

import app.analytics.AnalyticsKt;
import app.chipgroup.ChipGroupController;
import app.chipgroup.ChipGroupState;
import app.chipselection.ChipSelectionHandler;
import app.prefs.PrefsHelper;
import app.textappearance.ResultKt;
import app.ui.binding.EqualizerBinding;
import app.util.AndroidUtils;
import app.view.PrefsStore;

import app.chipgroup.Chip;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils.VerticalSeekBar;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel;
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

public final class EqualizerCheckListener implements CompoundButton.OnCheckedChangeListener {

    // 0: equalizer power switch, 1: dynamics processing power switch, otherwise: chip check forwarding
    public final int mode;
    /**
     * Holds an EqualizerFragment in modes 0 and 1 and a Chip otherwise; it is cast when used, so a
     * target of the wrong type throws ClassCastException.
     */
    public final Object target;

    public EqualizerCheckListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Used only by the slider loop in the not-set-up branch.
        int i = 0;
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                EqualizerFragment equalizerFragment = (EqualizerFragment) target;
                int initialIndex = EqualizerFragment.INITIAL_INDEX;
                // Throws if the target is null, before any state is touched.
                Intrinsics.checkNotNullParameter(equalizerFragment, "this$0");
                // Analytics are logged only when the switch is turned on.
                if (isChecked) {
                    Context context = equalizerFragment.context;
                    if (context != null) {
                        AnalyticsKt.logEvent(context, "equalizer_activity_toggle_button");
                    }
                }
                VerticalSeekBar[] seekBars = equalizerFragment.seekBars;
                // Before setup is done, the else branch rejects the toggle and forces everything
                // off.
                if (equalizerFragment.setupDone) {
                    EqualizerBinding equalizerBinding = equalizerFragment.binding;
                    if (equalizerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Branches on the switch's current state in the binding, not on the isChecked
                    // argument.
                    if (equalizerBinding.equalizerSwitch.isChecked()) {
                        // A static callback, when set, runs before the band levels are applied.
                        Function0 callback = com.bumptech.glide.d_2.k;
                        if (callback != null) {
                            callback.invoke();
                        }
                        int index = 0;
                        // Walks all 10 slots, whatever visibleBands is, so seekBars needs at least
                        // 10 entries.
                        while (index < 10) {
                            VerticalSeekBar verticalSeekBar = seekBars[index];
                            if (verticalSeekBar != null) {
                                equalizerFragment.setBarEnabled(true, verticalSeekBar);
                            }
                            // Slot index folds onto bands 0–4, as in the band slider listener.
                            int bandIndex = index % 5;
                            PresetsModel presetsModel = equalizerFragment.selectedPreset;
                            if (presetsModel != null) {
                                // The Custom preset rebuilds levels from percentages stored under
                                // "SLIDER"+index, defaulting to 1 when a key is absent.
                                if (Intrinsics.areEqual(presetsModel.getPresetName(), "Custom")) {
                                    Integer num = null;
                                    Context prefsContext = equalizerFragment.context;
                                    if (prefsContext != null) {
                                        num = Integer.valueOf(PrefsHelper.getPrefs(prefsContext).getInt("SLIDER" + index, 1));
                                    }
                                    if (num != null) {
                                        int intValue = num.intValue();
                                        int minLevel = equalizerFragment.minLevel;
                                        int range = equalizerFragment.maxLevel - minLevel;
                                        num.intValue();
                                        // Maps a stored percentage onto the level range; e.g. 50
                                        // with min -1500 and max 1500 gives 3000*50/100-1500 = 0.
                                        // Masking with 65535 and casting back to short keeps the
                                        // low 16 bits, so -750 stays -750.
                                        short level = (short) ((((range * intValue) / 100) + minLevel) & 65535);
                                        Equalizer equalizer = MusicPlayerServiceX.equalizer;
                                        if (equalizer != null) {
                                            equalizer.setBandLevel((short) bandIndex, level);
                                        }
                                    }
                                } else {
                                    Equalizer equalizer2 = MusicPlayerServiceX.equalizer;
                                    if (equalizer2 != null) {
                                        // Other presets pass their band values straight to the
                                        // equalizer by slot index, so the preset's band list needs
                                        // at least 10 entries.
                                        equalizer2.setBandLevel((short) bandIndex, (short) ((Number) presetsModel.getBands().get(index)).intValue());
                                    }
                                }
                            }
                            // Logs the preset's band list once per slot.
                            PresetsModel presetsModel2 = equalizerFragment.selectedPreset;
                            StringBuilder message = new StringBuilder();
                            message.append(presetsModel2 != null ? presetsModel2.getBands() : null);
                            AndroidUtils.logError(message.toString());
                            index++;
                        }
                        // Effects are enabled only after every band level has been set.
                        AudioEffect equalizer3 = MusicPlayerServiceX.equalizer;
                        if (equalizer3 != null) {
                            equalizer3.setEnabled(true);
                        }
                        AudioEffect bassBoost = MusicPlayerServiceX.bassBoost;
                        if (bassBoost != null) {
                            bassBoost.setEnabled(true);
                        }
                        AudioEffect virtualizer = MusicPlayerServiceX.virtualizer;
                        if (virtualizer != null) {
                            virtualizer.setEnabled(true);
                        }
                        Number number = equalizerFragment.sessionId;
                        if (number != null) {
                            equalizerFragment.savePreferences(number.intValue());
                        }
                        // Effect switches are applied after preferences are saved, then the seek
                        // controls are shown.
                        equalizerFragment.applyEffectSwitches();
                        equalizerFragment.setSeekControlsVisible(true);
                    } else {
                        // Off path: all 10 bars are disabled first.
                        for (int index = 0; index < 10; index++) {
                            VerticalSeekBar verticalSeekBar2 = seekBars[index];
                            if (verticalSeekBar2 != null) {
                                equalizerFragment.setBarEnabled(false, verticalSeekBar2);
                            }
                        }
                        Context context2 = equalizerFragment.context;
                        // The equalizer stays enabled when SWITCH_SOUND_EFFECT is true or there is
                        // no context; bass boost and virtualizer below are disabled either way.
                        if (context2 != null && !PrefsHelper.getPrefs(context2).prefs.getBoolean("SWITCH_SOUND_EFFECT", false)) {
                            AudioEffect equalizer4 = MusicPlayerServiceX.equalizer;
                            if (equalizer4 != null) {
                                equalizer4.setEnabled(false);
                            }
                        }
                        AudioEffect bassBoost2 = MusicPlayerServiceX.bassBoost;
                        if (bassBoost2 != null) {
                            bassBoost2.setEnabled(false);
                        }
                        AudioEffect virtualizer2 = MusicPlayerServiceX.virtualizer;
                        if (virtualizer2 != null) {
                            virtualizer2.setEnabled(false);
                        }
                        Number number2 = equalizerFragment.sessionId;
                        if (number2 != null) {
                            equalizerFragment.savePreferences(number2.intValue());
                        }
                        EqualizerBinding equalizerBinding2 = equalizerFragment.binding;
                        if (equalizerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The bass boost and virtualizer controls are shown inactive to match the
                        // disabled effects.
                        equalizerBinding2.bassBoostControl.setActive(false);
                        EqualizerBinding equalizerBinding3 = equalizerFragment.binding;
                        if (equalizerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        equalizerBinding3.virtualizerControl.setActive(false);
                        equalizerFragment.setSeekControlsVisible(false);
                    }
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(equalizerFragment.context, "Disable other Equalizers before enabling this", 1).show();
                    EqualizerBinding equalizerBinding4 = equalizerFragment.binding;
                    if (equalizerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unchecks the switch so the UI matches the rejected toggle.
                    equalizerBinding4.equalizerSwitch.setChecked(false);
                    EqualizerBinding equalizerBinding5 = equalizerFragment.binding;
                    if (equalizerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    equalizerBinding5.bassBoostControl.setActive(false);
                    EqualizerBinding equalizerBinding6 = equalizerFragment.binding;
                    if (equalizerBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    equalizerBinding6.virtualizerControl.setActive(false);
                    equalizerFragment.setSeekControlsVisible(false);
                    // setupDone stays false, so later toggles keep landing in this branch until it
                    // is set again elsewhere.
                    equalizerFragment.setupDone = false;
                    AudioEffect virtualizer3 = MusicPlayerServiceX.virtualizer;
                    if (virtualizer3 != null) {
                        virtualizer3.setEnabled(false);
                    }
                    EqualizerBinding equalizerBinding7 = equalizerFragment.binding;
                    if (equalizerBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unlike the off path, these controls are also disabled, not just set
                    // inactive.
                    equalizerBinding7.virtualizerControl.setEnabled(false);
                    EqualizerBinding equalizerBinding8 = equalizerFragment.binding;
                    if (equalizerBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    equalizerBinding8.bassBoostControl.setEnabled(false);
                    AudioEffect bassBoost3 = MusicPlayerServiceX.bassBoost;
                    if (bassBoost3 != null) {
                        bassBoost3.setEnabled(false);
                    }
                    // Disables all 10 bars, as in the off path.
                    while (i < 10) {
                        VerticalSeekBar verticalSeekBar3 = seekBars[i];
                        if (verticalSeekBar3 != null) {
                            equalizerFragment.setBarEnabled(false, verticalSeekBar3);
                        }
                        i++;
                    }
                    AudioEffect equalizer5 = MusicPlayerServiceX.equalizer;
                    if (equalizer5 != null) {
                        equalizer5.setEnabled(false);
                    }
                }
                return;
            }
            // Dynamics-processing power switch.
            case 1: {
                EqualizerFragment equalizerFragment = (EqualizerFragment) target;
                int initialIndex = EqualizerFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(equalizerFragment, "this$0");
                // With no DynamicsProcessing instance the whole toggle does nothing beyond the
                // switch's own state change.
                if (MusicPlayerServiceX.dynamicsProcessing != null) {
                    VerticalSeekBar[] seekBars = equalizerFragment.seekBars;
                    // In this mode, loops are bounded by the number of band labels rather than a
                    // fixed 10.
                    ArrayList bandLabels = equalizerFragment.bandLabels;
                    if (isChecked) {
                        Context context3 = equalizerFragment.context;
                        if (context3 != null) {
                            AnalyticsKt.logEvent(context3, "equalizer_activity_toggle_button");
                        }
                        Context context4 = equalizerFragment.context;
                        if (context4 != null) {
                            // The old instance is released and the static field cleared before
                            // initDynamicsProcessing builds a new one, so band values below go to
                            // the fresh instance.
                            DynamicsProcessing dynamicsProcessing = MusicPlayerServiceX.dynamicsProcessing;
                            if (dynamicsProcessing != null) {
                                dynamicsProcessing.release();
                            }
                            MusicPlayerServiceX.dynamicsProcessing = null;
                            equalizerFragment.initDynamicsProcessing();
                            PrefsStore prefs = PrefsHelper.getPrefs(context4);
                            // Position 0 restores the user's saved slider values; any other
                            // position applies the selected preset's bands.
                            if (equalizerFragment.selectedPosition != 0) {
                                PresetsModel presetsModel3 = equalizerFragment.selectedPreset;
                                if (presetsModel3 != null) {
                                    int bandCount = bandLabels.size();
                                    for (int index = 0; index < bandCount; index++) {
                                        Object bandValue = presetsModel3.getBands().get(index);
                                        Intrinsics.checkNotNullExpressionValue(bandValue, "get(...)");
                                        // The preset's band list needs at least as many entries as
                                        // there are band labels.
                                        ResultKt.setBandValue(index, ((Number) bandValue).intValue());
                                    }
                                }
                            } else {
                                int bandCount = bandLabels.size();
                                for (int index = 0; index < bandCount; index++) {
                                    // Saved values are raw bar progress, so subtracting
                                    // centerProgress gives a signed gain; e.g. stored 20 with
                                    // center 15 gives 5, and a missing key gives 1-centerProgress.
                                    ResultKt.setBandValue(index, prefs.getInt("DP_SEEKBAR_VALUES" + index, 1) - equalizerFragment.centerProgress);
                                }
                            }
                        }
                        int bandCount = bandLabels.size();
                        for (int index = 0; index < bandCount; index++) {
                            // seekBars needs at least as many entries as there are band labels.
                            VerticalSeekBar verticalSeekBar4 = seekBars[index];
                            if (verticalSeekBar4 != null) {
                                equalizerFragment.setBarEnabled(true, verticalSeekBar4);
                            }
                        }
                        DynamicsProcessing dynamicsProcessing2 = MusicPlayerServiceX.dynamicsProcessing;
                        // Each effect is enabled only when it is currently off.
                        if (dynamicsProcessing2 != null && !dynamicsProcessing2.getEnabled()) {
                            DynamicsProcessing dynamicsProcessing3 = MusicPlayerServiceX.dynamicsProcessing;
                            if (dynamicsProcessing3 != null) {
                                DynamicsProcessingUtils.enableProcessing(dynamicsProcessing3);
                            }
                        }
                        AudioEffect bassBoost4 = MusicPlayerServiceX.bassBoost;
                        if (bassBoost4 != null && !bassBoost4.getEnabled()) {
                            AudioEffect bassBoost = MusicPlayerServiceX.bassBoost;
                            if (bassBoost != null) {
                                bassBoost.setEnabled(true);
                            }
                        }
                        AudioEffect virtualizer4 = MusicPlayerServiceX.virtualizer;
                        if (virtualizer4 != null && !virtualizer4.getEnabled()) {
                            AudioEffect virtualizer = MusicPlayerServiceX.virtualizer;
                            if (virtualizer != null) {
                                virtualizer.setEnabled(true);
                            }
                        }
                        Number number3 = equalizerFragment.sessionId;
                        if (number3 != null) {
                            equalizerFragment.savePreferences(number3.intValue());
                        }
                        equalizerFragment.applyEffectSwitches();
                        equalizerFragment.setSeekControlsVisible(true);
                        // Here the static callback runs after the effects are enabled and saved,
                        // while mode 0 runs it before.
                        Function0 callback = com.bumptech.glide.d_2.k;
                        if (callback != null) {
                            callback.invoke();
                        }
                    } else {
                        // Off path: the bars are disabled first.
                        int bandCount = bandLabels.size();
                        for (int index = 0; index < bandCount; index++) {
                            VerticalSeekBar verticalSeekBar5 = seekBars[index];
                            if (verticalSeekBar5 != null) {
                                equalizerFragment.setBarEnabled(false, verticalSeekBar5);
                            }
                        }
                        Context context5 = equalizerFragment.context;
                        // Processing stays on when SWITCH_SOUND_EFFECT is true or there is no
                        // context.
                        if (context5 != null && !PrefsHelper.getPrefs(context5).prefs.getBoolean("SWITCH_SOUND_EFFECT", false)) {
                            DynamicsProcessing dynamicsProcessing4 = MusicPlayerServiceX.dynamicsProcessing;
                            if (dynamicsProcessing4 != null) {
                                DynamicsProcessingUtils.disableProcessing(dynamicsProcessing4);
                            }
                        }
                        AudioEffect bassBoost5 = MusicPlayerServiceX.bassBoost;
                        if (bassBoost5 != null) {
                            bassBoost5.setEnabled(false);
                        }
                        AudioEffect virtualizer5 = MusicPlayerServiceX.virtualizer;
                        if (virtualizer5 != null) {
                            virtualizer5.setEnabled(false);
                        }
                        Number number4 = equalizerFragment.sessionId;
                        if (number4 != null) {
                            equalizerFragment.savePreferences(number4.intValue());
                        }
                        EqualizerBinding equalizerBinding9 = equalizerFragment.binding;
                        if (equalizerBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        equalizerBinding9.bassBoostControl.setActive(false);
                        EqualizerBinding equalizerBinding10 = equalizerFragment.binding;
                        if (equalizerBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        equalizerBinding10.virtualizerControl.setActive(false);
                        equalizerFragment.setSeekControlsVisible(false);
                    }
                }
                return;
            }
            // Chip role: the group reacts first, then the chip's own listener is called.
            default: {
                Chip chip = (Chip) target;
                // A chip outside a group skips straight to its own listener.
                ChipGroupState chipGroupState = chip.l;
                if (chipGroupState != null) {
                    ChipSelectionHandler chipSelectionHandler = (ChipSelectionHandler) chipGroupState;
                    if (isChecked) {
                        // select and deselect return true when the selection changed, and only
                        // then is the group refreshed.
                        if (((ChipGroupController) chipSelectionHandler.controller).select(chip)) {
                            ((ChipGroupController) chipSelectionHandler.controller).refresh();
                        }
                    } else {
                        ChipGroupController chipGroupController = (ChipGroupController) chipSelectionHandler.controller;
                        // Deselection passes the controller's own mode.
                        if (chipGroupController.deselect(chip, chipGroupController.mode)) {
                            ((ChipGroupController) chipSelectionHandler.controller).refresh();
                        }
                    }
                }
                // The chip's own listener gets the same button and state the group saw.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.k;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            }
        }
    }
}
