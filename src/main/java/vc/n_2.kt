package vc

import android.content.Context
import app.analytics.Analytics
import tc.b0_2

/** Builds a serial descriptor of the given name and kind; and the app's event log. */
object n_2 {
    @JvmStatic
    fun o(name: String, kind: Any, typeParameters: Array<Any>, builder: (b0_2) -> Unit): b0_2 {
        val descriptor = b0_2(name, 0)
        builder(descriptor)
        return descriptor
    }

    @JvmStatic
    fun logEvent(context: Context?, name: String) = Analytics.logEvent(context, name)
}
