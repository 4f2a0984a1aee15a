package utils

import android.content.Context
import app.analytics.Analytics
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.SerialKind

/** Small shared helpers: analytics events and descriptor building. */
object Utils {
    @JvmStatic
    fun logEvent(context: Context, event: String) = Analytics.logEvent(context, event)

    /** A descriptor named [serialName] of [kind], whose elements [builder] adds. */
    @JvmStatic
    fun buildDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<Descriptor>, builder: (DescriptorImpl) -> Unit): Descriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        return DescriptorImpl(serialName, kind, typeParameters).also(builder)
    }
}
