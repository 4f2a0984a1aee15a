/*
 * Runs one dialog or ad step on the player activity, chosen by mode. Only mode 0 and modes outside
 * 0–5 return a dialog, so the result is typed Any. Mode 0 gives a themed bottom sheet, and any
 * other unknown mode gives a plain Dialog. Modes 1–5 return Unit after a side effect on the
 * activity.
 */
package playerui

import android.app.Dialog
import android.content.res.Configuration
import android.view.View
import app.util.AndroidUtils.show
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer

class PlayerDialogFactory(private val activity: ActivityPlayer, private val mode: Int) : () -> Any {
    override operator fun invoke(): Any {
        return when (mode) {
            0 ->
                com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.AppBottomSheetDialogThemeVideos)
            1 -> {
                // Mode 1 is the callback that PlayerStateObserver passes to AdManager.loadNativeAd
                // for the landscape native ad, and it reveals the ad container.
                activity.binding.containerLandscapeAd.show()
                Unit
            }
            2 -> {
                // The layout is shown only when it is GONE and the screen is portrait. A visible
                // layout or a landscape screen is left untouched.
                if (activity.binding.adConstraintLayout.visibility == View.GONE &&
                    activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                ) activity.binding.adConstraintLayout.show()
                Unit
            }
            // Modes 3, 4 and 5 all just call continueAfterAd.
            3 -> {
                activity.continueAfterAd()
                Unit
            }
            5 -> {
                activity.continueAfterAd()
                Unit
            }
            4 -> {
                activity.continueAfterAd()
                Unit
            }
            else ->
                Dialog(activity)
        }
    }
}
