package app.playlist

import android.app.Activity
import app.textappearance.showToast

/** Error callback of the new-playlist dialog: shows the message on [activity] ([kind] is not read). */
internal class ListenerHolder(private val activity: Activity, private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.showToast(message)
    }
}
