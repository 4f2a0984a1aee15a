/*
 * Serializer for an open polymorphic hierarchy rooted at baseClass, whose descriptor has the same
 * shape as the library's PolymorphicSerializer: a "type" string element followed by a contextual
 * "value" element. Encoding and decoding come from AbstractPolymorphicSerializer, which picks the
 * concrete subclass serializer from the registered serializers module.
 */
package app.errors

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class BaseClassSerializer<T : Any>(override val baseClass: KClass<T>) : AbstractPolymorphicSerializer<T>() {
    private val defaultAnnotations: List<Annotation> = emptyList()

    /**
     * Built once on first access. Under PUBLICATION, racing threads may each build one, but all of
     * them see the same stored value.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic",
            PolymorphicKind.OPEN
        ) {
            element("type", String.serializer().descriptor)
            element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL
                )
            )
            annotations = defaultAnnotations
        }
    }

    override fun toString() =
            "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
