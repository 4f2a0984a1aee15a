/*
 * Handles a tap on an equalizer preset inside a dialog: it may report the position and preset to
 * the supplied callback, plays the slide_up animation on the dialog's layout, then hands the
 * dialog's dismissal to MediaLoader with 300L. The object is itself an (Int, PresetsModel)
 * callback, so it can be passed wherever such a listener is expected, and mode fixes at
 * construction which branch runs.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.loader.MediaLoader
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel

internal class PresetSelectHandler(
    private val onPresetSelected: (Int, PresetsModel) -> Unit,
    private val context: Context,
    private val parentLayout: ConstraintLayout,
    private val dialog: Dialog,
    private val mode: Int
) : (Int, PresetsModel) -> Unit {

    override fun invoke(pos: Int, presetmodel: PresetsModel) {
        when (mode) {
            0 -> {
                // In mode 0 a preset already marked selected does not call the callback again, but
                // the animation and dismissal still happen.
                if (!presetmodel.isSelected) {
                    onPresetSelected(pos, presetmodel)
                }
                val slideUp: Animation =
                    AnimationUtils.loadAnimation(context, R.anim.slide_up)
                parentLayout.startAnimation(slideUp)

                // The dismissal is passed to MediaLoader as a lambda rather than called here, so
                // MediaLoader decides when the dialog closes.
                MediaLoader(
                    { dialog.dismiss() },
                    300L
                )
            }

            1 -> {
                onPresetSelected(pos, presetmodel)
                val slideUp: Animation =
                    AnimationUtils.loadAnimation(context, R.anim.slide_up)
                parentLayout.startAnimation(slideUp)

                MediaLoader(
                    { dialog.dismiss() },
                    300L
                )
            }

            else -> {
                onPresetSelected(pos, presetmodel)
                val slideUp: Animation =
                    AnimationUtils.loadAnimation(context, R.anim.slide_up)
                parentLayout.startAnimation(slideUp)

                MediaLoader(
                    { dialog.dismiss() },
                    300L
                )
            }
        }
    }
}
