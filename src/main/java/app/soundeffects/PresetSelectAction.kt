/*
 * Applies a tapped sound-effect preset from the fragment's list. Picking an unselected item saves
 * its position, the switch flag and the model, and keeps the model as selectedEffect. It then
 * checks the option switch, shows the preset name and writes the levels to the equalizer. Mode 0
 * writes five bands straight to the shared Equalizer, while any other mode sends ten gains through
 * applyEqBandGain. Tapping the item that is already selected only unchecks the option switch.
 */
package app.soundeffects

import app.prefs.PrefsHelper
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.soundeffects.SoundEffectModel
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX

class PresetSelectAction(private val fragment: SoundEffectsFragment, private val mode: Int) :
    Function3<SoundEffectModel, Int, Boolean, Unit> {

    /**
     * The Boolean argument is ignored; only the model and its position matter.
     */
    override fun invoke(
        model: SoundEffectModel,
        position: Int,
        flag: Boolean
    ) {
        onPresetClick(model, position)
    }

    fun onPresetClick(item: SoundEffectModel, position: Int) {
        val self = fragment
        when (mode) {
            0 -> {
                if (!item.isSelected) {
                    // With no context nothing is saved and selectedEffect stays unchanged, yet the
                    // switch, label and bands below are still updated.
                    self.context?.let { context ->
                        PrefsHelper.getInstance(context)
                            .putInt("SELECTED_PRESET_POSITION", position)
                        PrefsHelper.getInstance(context).putBool("SWITCH_SOUND_EFFECT", true)
                        PrefsHelper.getInstance(context)
                            .putObject(item, "SELECTED_SOUND_EFFECT")
                        self.selectedEffect = item
                    }
                    with(self.binding) {
                        if (!btnOption.isChecked)
                            btnOption.isChecked = true
                        lottieInclude.isSelected = true
                        lottieInclude.text = item.presetName
                    }
                    // Band n gets seekBarValues[n] as a short, which Equalizer treats as
                    // millibels, so at least five values are needed. If no equalizer has been
                    // created, nothing is applied.
                    for (band in 0..4) {
                        MusicPlayerServiceX.equalizer?.setBandLevel(
                            band.toShort(),
                            item.seekBarValues.get(band).toShort()
                        )
                    }
                } else {
                    // Unchecking the switch is the only response to a repeat tap on the selected
                    // preset.
                    self.binding.btnOption.isChecked = false
                }
            }

            else -> {
                if (!item.isSelected) {
                    self.context?.let { context ->
                        PrefsHelper.getInstance(context)
                            .putInt("SELECTED_PRESET_POSITION", position)
                        PrefsHelper.getInstance(context).putBool("SWITCH_SOUND_EFFECT", true)
                        PrefsHelper.getInstance(context)
                            .putObject(item, "SELECTED_SOUND_EFFECT")
                        self.selectedEffect = item
                    }
                    AndroidUtils.logError(item.seekBarValues.toString())
                    with(self.binding) {
                        if (!btnOption.isChecked)
                            btnOption.isChecked = true
                        lottieInclude.isSelected = true
                        lottieInclude.text = item.presetName
                    }
                    // Ten bands are applied as their gains in dB. seekBarValues needs at least ten
                    // entries.
                    for (band in 0..9) {
                        SoundEffectsFragment.Companion.applyEqBandGain(
                            band,
                            item.seekBarValues.get(band).toInt()
                        )
                    }
                } else {
                    self.binding.btnOption.isChecked = false
                }
            }
        }
    }
}
