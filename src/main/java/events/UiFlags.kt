package events

import android.app.Activity
import app.mainactivity.actions.AppFlags
import app.playlist.applyFadeTransition

/** UI state shared between screens: whether an input dialog is showing, and the transition for opening a screen. */
object UiFlags {
    var isDialogShowing: Boolean
        get() = AppFlags.isDialogShowing
        set(value) {
            AppFlags.isDialogShowing = value
        }

    @JvmStatic
    fun applyOpenTransition(activity: Activity) = activity.applyFadeTransition()
}
