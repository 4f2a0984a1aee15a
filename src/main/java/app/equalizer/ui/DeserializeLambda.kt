/*
 * Wraps one decoding step as a zero-argument function: each call casts the stored serializer to
 * TreeDecoder and hands it, with the stored deserializer, to DecodingUtils.decodeValue.
 */
package app.equalizer.ui

import app.errors.KSerializer
import kotlin.jvm.functions.Function0
import json.DecodingUtils
import json.TreeDecoder
import kotlin.jvm.internal.Lambda

class DeserializeLambda(
    @JvmField val serializer: KSerializerBase,
    @JvmField val deserializer: KSerializer,
    @JvmField val value: Any?,
    @JvmField val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Mode 0 yields null when no value is present; other modes always decode
        return when (mode) {
            0 -> {
                if (serializer.decodeNotNullMark()) {
                    // The cast throws ClassCastException unless the serializer object is also a
                    // TreeDecoder, and the same holds in the other branch.
                    DecodingUtils.decodeValue(serializer as TreeDecoder, deserializer)
                } else {
                    null
                }
            }
            else -> DecodingUtils.decodeValue(serializer as TreeDecoder, deserializer)
        }
    }
}
