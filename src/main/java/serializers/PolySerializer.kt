package serializers

import kotlin.reflect.KClass

/** Serializer of values whose class is any subclass of [baseClass]; its descriptor is built by CaseLambda id 9. */
class PolySerializer(@JvmField val baseClass: KClass<*>)
