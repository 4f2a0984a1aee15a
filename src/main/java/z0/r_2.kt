package z0

import tc.b0_2
import tc.c0_2

/** Adds an enum serializer's value names to a descriptor being built. */
class r_2(private val serializer: c0_2<*>, private val type: Int) : (b0_2) -> Unit {
    override fun invoke(descriptor: b0_2) {
        for (value in serializer.c) {
            descriptor.k(value.name, false)
        }
    }
}
