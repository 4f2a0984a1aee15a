package hashing

import descriptors.Descriptor

/** Hash codes of descriptors, from the serial name, the type parameters and the element names. */
object DescriptorHashing {
    @JvmStatic
    fun hashCodeOf(descriptor: Descriptor, typeParameters: Array<Descriptor>): Int {
        var result = 31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
        for (i in 0 until descriptor.elementsCount) {
            result = 31 * result + descriptor.getElementName(i).hashCode()
        }
        return result
    }
}
