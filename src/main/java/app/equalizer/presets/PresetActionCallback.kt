/*
 * Handles an action on a preset row, given the row position and its preset. Variants 0 and 1 open
 * a rename dialog over the fragment's preset list, and they differ only in the rename callback and
 * error-toast variant they pass. Any other variant applies the preset to the seek bars, records it
 * as selected, saves preferences for the session and refreshes the preset controls. The target is
 * cast to a View for renaming and to a Context when restoring position 0, so its type must match
 * the variant.
 */
package app.equalizer.presets

import android.content.Context
import android.view.View
import app.dialogs.DialogHelper
import app.prefs.PrefsHelper
import kotlin.jvm.internal.Lambda
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel

class PresetActionCallback(
    private val state: EqualizerFragment,
    private val target: Any,
    private val variant: Int,
) : Lambda<Unit>(2), Function2<Int, PresetsModel, Unit> {
    override fun invoke(position: Int, presetItem: PresetsModel) {
        when (variant) {
            0 -> {
                // Nothing happens while the fragment has no context.
                state.context?.let { ctx ->
                    val view = target as View
                    val title = state.getString(R.string.rename_preset)
                    DialogHelper.showRenameDialog(ctx, title, presetItem.presetName, state.presetList, RenamePresetCallback(ctx, position, state, view, presetItem), ErrorToastCallback(ctx, 1))
                }
            }
            1 -> {
                state.context?.let { ctx ->
                    val view = target as View
                    val title = state.getString(R.string.rename_preset)
                    DialogHelper.showRenameDialog(ctx, title, presetItem.presetName, state.presetList, PresetRenameAction(ctx, position, state, view), ErrorToastCallback(ctx, 3))
                }
            }
            else -> {
                // Seek bars hold band offsets shifted by centerProgress, so band -3 with
                // centerProgress 15 sets progress 12. A preset with fewer bands than bandList
                // throws, and the catch leaves the earlier bars already moved.
                if (position != 0) {
                    try {
                        for (index in 0 until state.bandList.size) {
                            state.seekBars[index]?.progress = presetItem.bands[index] + state.centerProgress
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                } else {
                    // Position 0 restores each bar from its stored DP_SEEKBAR_VALUES entry, and a
                    // missing key reads as 1.
                    for (index in 0 until state.bandList.size) {
                        state.seekBars[index]?.progress = PrefsHelper.prefs(target as Context).getInt("DP_SEEKBAR_VALUES$index", 1)
                    }
                }
                state.selectedPosition = position
                state.selectedPreset = presetItem

                // Preferences are saved only when a session id is known, but the controls are
                // refreshed either way.
                state.sessionId?.let { state.savePreferences(it) }
                state.updatePresetVisibility()
            }
        }
    }
}
