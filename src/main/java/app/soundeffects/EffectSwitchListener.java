/*
 * Reacts to the sound-effect switch in a SoundEffectsFragment. Type 0 drives the
 * DynamicsProcessing effect over ten bands, and every other type drives the legacy Equalizer over
 * five bands. Both branches save the switch state under "SWITCH_SOUND_EFFECT". When switched on,
 * they apply the selected model's seek-bar values, enable the effect and mark the indicator view
 * selected. When switched off, they disable the effect only if "eqswitch" is not set. They then
 * reload their own preset list. If the owner has no context, nothing happens, not even the
 * preference write.
 */
package app.soundeffects;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.widget.CompoundButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsHelper;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.AppGlobals;

import app.ui.binding.SoundEffectsBinding;

import app.equalizer.presets.EqualizerFactory;

import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.soundeffects.SoundEffectModel;
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

public final class EffectSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The value 0 selects the DynamicsProcessing branch; any other value falls into the default
     * Equalizer branch.
     */
    public final int type;
    public final SoundEffectsFragment owner;

    public EffectSwitchListener(SoundEffectsFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (type) {
            case 0:
                int i = SoundEffectsFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context = owner.context;
                // With a null context the method returns at once, leaving the preference, effects
                // and indicator unchanged.
                if (context != null) {
                    PrefsHelper.getInstance(context).putBoolean("SWITCH_SOUND_EFFECT", isChecked);
                    if (isChecked) {
                        SoundEffectModel soundEffectModel = owner.selectedEffect;
                        // With no selected effect, the band gains keep their current values, but
                        // processing is still enabled below.
                        if (soundEffectModel != null) {
                            // The model's seek-bar list must hold at least ten values, one per
                            // band index 0 to 9.
                            for (int i2 = 0; i2 < 10; i2++) {
                                // Stored values are the bands' gains in dB, e.g. -5 is -5 dB.
                                SoundEffectsFragment.applyEqBandGain(i2, ((Number) soundEffectModel.getSeekBarValues().get(i2)).intValue());
                            }
                        }
                        DynamicsProcessing dynamicsProcessing = MusicPlayerServiceX.dynamicsProcessing;
                        // Processing is enabled only when it exists and currently reports
                        // disabled, so an already running effect is not enabled twice.
                        if (dynamicsProcessing != null && !dynamicsProcessing.getEnabled()) {
                            DynamicsProcessing dynamicsProcessing2 = MusicPlayerServiceX.dynamicsProcessing;
                            if (dynamicsProcessing2 != null) {
                                EqualizerFactory.enableProcessing(dynamicsProcessing2);
                            }
                        }
                        SoundEffectsBinding playerBinding = owner.binding;
                        // The binding must be initialised before the switch fires; a null binding
                        // throws UninitializedPropertyAccessException.
                        if (playerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) playerBinding.lottieInclude).setSelected(true);
                        // In this branch, the registered initializer runs after the
                        // DynamicsProcessing path has been set up.
                        Function0 initializeLegacyEffects = AppGlobals.effectsInitializer;
                        if (initializeLegacyEffects != null) {
                            initializeLegacyEffects.invoke();
                        }
                    } else {
                        // The effect is turned off only when "eqswitch" is false or missing. If it
                        // is true, processing stays on and only the indicator is cleared.
                        if (!PrefsHelper.getInstance(context).preferences.getBoolean("eqswitch", false)) {
                            DynamicsProcessing dynamicsProcessing3 = MusicPlayerServiceX.dynamicsProcessing;
                            if (dynamicsProcessing3 != null) {
                                EqualizerFactory.disableProcessing(dynamicsProcessing3);
                            }
                        }
                        SoundEffectsBinding playerBinding2 = owner.binding;
                        if (playerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) playerBinding2.lottieInclude).setSelected(false);
                    }
                    // Runs after both the on and off paths, so the preset list is reloaded on
                    // every toggle that has a context.
                    owner.loadPresets();
                    return;
                }
                return;
            // In the legacy branch the initializer runs first, before any band level is written,
            // which is the reverse of the order in case 0.
            default:
                int i3 = SoundEffectsFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context3 = owner.context;
                if (context3 != null) {
                    PrefsHelper.getInstance(context3).putBoolean("SWITCH_SOUND_EFFECT", isChecked);
                    if (isChecked) {
                        Function0 initializeLegacyEffects2 = AppGlobals.effectsInitializer;
                        if (initializeLegacyEffects2 != null) {
                            initializeLegacyEffects2.invoke();
                        }
                        SoundEffectModel soundEffectModel2 = owner.selectedEffect;
                        if (soundEffectModel2 != null) {
                            // Each stored value is narrowed to short, so a value outside the short
                            // range wraps around. For example, 40000 becomes -25536.
                            for (int i4 = 0; i4 < 5; i4++) {
                                // The equalizer is read again for each band, so a null equalizer
                                // just skips that band.
                                Equalizer audioEffect = MusicPlayerServiceX.equalizer;
                                if (audioEffect != null) {
                                    audioEffect.setBandLevel((short) i4, (short) ((Number) soundEffectModel2.getSeekBarValues().get(i4)).intValue());
                                }
                            }
                        }
                        AudioEffect audioEffect2 = MusicPlayerServiceX.equalizer;
                        if (audioEffect2 != null) {
                            audioEffect2.setEnabled(true);
                        }
                        SoundEffectsBinding playerBinding3 = owner.binding;
                        if (playerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) playerBinding3.lottieInclude).setSelected(true);
                    } else {
                        // Same rule as the DynamicsProcessing branch: a true "eqswitch" keeps the
                        // equalizer enabled.
                        if (!PrefsHelper.getInstance(context3).preferences.getBoolean("eqswitch", false)) {
                            AudioEffect audioEffect3 = MusicPlayerServiceX.equalizer;
                            if (audioEffect3 != null) {
                                audioEffect3.setEnabled(false);
                            }
                        }
                        SoundEffectsBinding playerBinding4 = owner.binding;
                        if (playerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) playerBinding4.lottieInclude).setSelected(false);
                    }
                    // The legacy branch reloads the legacy presets instead of loadPresets.
                    owner.loadLegacyPresets();
                    return;
                }
                return;
        }
    }
}
