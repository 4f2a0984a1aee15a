package keyboard

import android.app.Activity
import app.requests.UrlRequests

/** Hides the soft keyboard. */
fun Activity.hideKeyboard() = UrlRequests.hideKeyboard(this)
