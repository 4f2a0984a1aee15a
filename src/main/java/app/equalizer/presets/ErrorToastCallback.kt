/*
 * Passes an error message to Analytics.showMessage with the stored context and a fixed 0 argument,
 * so it can serve as a dialog's error callback.
 */
package app.equalizer.presets

import android.content.Context
import kotlin.jvm.internal.Lambda
import app.analytics.Analytics

class ErrorToastCallback(
    private val context: Context,
    private val variant: Int,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(errorMsg: String) {
        Analytics.showMessage(context, 0, errorMsg)
    }
}
