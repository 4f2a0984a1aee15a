/*
 * Fills a descriptor builder with two child elements whose descriptors come from the key and value
 * serializers. Mode 0 names them key and value, and any other mode names them first and second.
 */
package app.equalizer.ui

import app.errors.KSerializer2
import descriptors.DescriptorBuilder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PairDescriptorBuilder(
    @JvmField val keySerializer: KSerializer2<*>,
    @JvmField val valueSerializer: KSerializer2<*>,
    @JvmField val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Every mode goes to buildDescriptor, which makes the mode split itself, and an argument that
     * is not a DescriptorBuilder throws at the cast.
     */
    override operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> buildDescriptor(p1 as DescriptorBuilder)
            else -> buildDescriptor(p1 as DescriptorBuilder)
        }

    }

    fun buildDescriptor(builder: DescriptorBuilder) {
        when (mode) {
            0 -> {
                // Elements are added in this order in both modes, so the key serializer's
                // descriptor always comes before the value serializer's.
                builder.addElement("key", keySerializer.descriptor)
                builder.addElement("value", valueSerializer.descriptor)

            }

            else -> {
                builder.addElement("first", keySerializer.descriptor)
                builder.addElement("second", valueSerializer.descriptor)

            }
        }
    }
}
