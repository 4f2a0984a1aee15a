package callbacks

import com.google.android.ump.FormError

/** Told when the consent form could not be shown or gathered. */
fun interface ConsentFailedListener {
    fun onConsentFailed(error: FormError?)
}
