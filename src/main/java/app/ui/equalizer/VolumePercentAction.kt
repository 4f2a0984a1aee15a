package app.ui.equalizer

// Applies the volume one step below [volume] as a percentage of the maximum.
class VolumePercentAction(
    val volume: Int,
    val fragment: VolumeFragment
) : () -> Unit {

    override fun invoke() {
        // One step below. For example, a volume of 8 with a maximum of 15 gives 7/15*100 = 46.
        val progress = (volume - 1).toFloat()
        val percentValue = (progress / (fragment.maxSystemVolume ?: return) * 100).toInt()
        
        fragment.wasBoosted = false
        fragment.hasPendingBoost = false
        fragment.setSystemVolumeLevel(percentValue)
        fragment.updatePresetHighlight()
    }
}
