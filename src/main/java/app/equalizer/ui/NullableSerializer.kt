/*
 * Makes a serializer null-capable. It writes a not-null mark before a value, or a null marker
 * instead of one, and reads that mark first when decoding. Serialize and deserialize must stay
 * symmetric for data to round-trip.
 */
package app.equalizer.ui

import descriptors.SerialDescriptor
import app.errors.KSerializer2
import serialization.AlbumWriterScope
import serialization.Decoder

class NullableSerializer<T: Any?>(
    private val serializer: KSerializer2<T>
) : KSerializer2<T?>   {

    override val descriptor: SerialDescriptor = SerialDescriptorWrapper(serializer.descriptor)

    override fun deserialize(decoder: Decoder): T? {
        return if(decoder.decodeNotNullMark()) {
            decoder.decodeNullableSerializableValue(serializer)
        } else decoder.decodeNull()
    }

    override fun serialize(encoder: AlbumWriterScope, value: T?) {
        if(value != null) {
            encoder.encodeNotNullMark()
            encoder.encodeNullableSerializableValue(serializer, value)
        } else encoder.encodeNull()
    }

    /**
     * Two wrappers are equal only when they have the same class and equal inner serializers, which
     * matches hashCode, since that uses only the inner serializer.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NullableSerializer<*>

        if (serializer != other.serializer) return false

        return true
    }

    override fun hashCode(): Int {
        return serializer.hashCode()
    }
}
