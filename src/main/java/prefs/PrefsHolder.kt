package prefs

import app.prefs.PrefsHelper
import app.view.PrefsStore

/** The app's preferences store, or null while none has been made yet. */
object PrefsHolder {
    @JvmStatic
    val prefs: PrefsStore?
        get() = PrefsHelper.currentInstance()
}
