/*
 * Holds one action of the volume screen as a no-argument function, where kind picks what it does
 * to the shared VolumeFragment state. Kind 2 reads the music stream and syncs the seek bar and
 * speaker icon, and may open the max-volume warning sheet. It passes that sheet three callbacks:
 * two more instances of this class and a VolumePercentAction. The other kinds update the
 * wasBoosted and pending flags, save the warning preference, or apply a stored booster or system
 * level.
 */
package app.ui.equalizer

import android.media.AudioManager
import app.dialogs.SheetDialogs
import app.prefs.PrefsHelper
import app.util.AndroidUtils

// Action used by the volume screen and its dialogs; [kind] selects the behaviour.
class VolumeDialogAction(
    val kind: Int,
    val fragment: VolumeFragment
) : () -> Unit {

    override fun invoke() {
        // Calling the object as a function runs dispatch, so it can be handed to dialogs as a
        // plain callback.
        dispatch()
    }

    private fun dispatch() {
        when (kind) {
            0 -> {
                // Kinds 0, 3 and 6 do the same thing: they clear wasBoosted and store false for
                // the preference that kind 2 reads with a default of true, so once stored the
                // warning is not shown again.
                fragment.wasBoosted = false
                val ctx = fragment.context!!
                val prefs = PrefsHelper.getInstance(ctx)
                prefs.putBoolean("showAlertDialogueFirstTime", false)
            }

            1 -> fragment.wasBoosted = true

            2 -> {
                // Without an AudioManager the action ends here and the screen is left unchanged.
                val am = fragment.audioManager ?: return
                
                fragment.maxSystemVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                val currentVol = am.getStreamVolume(AudioManager.STREAM_MUSIC)
                AndroidUtils.logError("current volume:$currentVol")
                // The stream volume becomes a 0 to 100 value, e.g. 7 of 15 gives 46.67, truncated
                // to 46.
                val currentPct = (currentVol.toFloat() / (fragment.maxSystemVolume ?: 0) * 100).toInt()
                
                fragment.binding.seekBar.max = 100
                fragment.binding.seekBar.progress = currentPct
                
                val isSpeaker = currentPct != 0
                fragment.binding.artImage.isSelected = isSpeaker
                
                // The warning is considered only when the total level reaches 200, and it is shown
                // only if it has not been turned off and wasBoosted is false.
                if (fragment.getTotalVolumeLevel() == 200) {
                    fragment.hasPendingBoost = true
                    val prefs = PrefsHelper.getInstance(fragment.context!!)
                    if (prefs.prefs.getBoolean("showAlertDialogueFirstTime", true) && !fragment.wasBoosted) {
                        val ctx = fragment.context!!
                        val onNo = VolumeDialogAction(0, fragment)
                        // This callback applies one step below the current volume, e.g. 7 of 15
                        // becomes (6 / 15) * 100 = 40.
                        val onYes = VolumePercentAction(currentVol, fragment)
                        val onDismiss = VolumeDialogAction(1, fragment)
                        SheetDialogs.showMaxVolumeWarning(ctx, onNo, onYes, onDismiss)
                    }
                }
            }

            3 -> {
                fragment.wasBoosted = false
                val ctx = fragment.context!!
                val prefs = PrefsHelper.getInstance(ctx)
                prefs.putBoolean("showAlertDialogueFirstTime", false)
            }

            4 -> {
                fragment.wasBoosted = false
                fragment.hasPendingSync = false
                fragment.setBoosterLevel(fragment.boosterProgress)
                fragment.updatePresetHighlight()
                
                // A booster level of exactly 1 also deactivates the equalizer view.
                if (fragment.boosterProgress == 1) {
                    fragment.binding.equalizerView.setActiveState(false)
                }
            }

            5 -> fragment.wasBoosted = true

            6 -> {
                fragment.wasBoosted = false
                val ctx = fragment.context!!
                val prefs = PrefsHelper.getInstance(ctx)
                prefs.putBoolean("showAlertDialogueFirstTime", false)
            }

            7 -> {
                fragment.wasBoosted = false
                fragment.hasPendingBoost = false
                // Clears the pending boost and reapplies the stored system volume progress.
                fragment.setSystemVolumeLevel(fragment.systemVolumeProgress)
                fragment.updatePresetHighlight()
            }

            else -> {
                // Every kind not matched above sets wasBoosted, like kinds 1 and 5.
                fragment.wasBoosted = true
            }
        }
    }
}
