package qc

/** A serializer found for a class; nullable marks one that also accepts null. */
class c_2<T>(@JvmField val type: Any?, @JvmField val nullable: Boolean = false)
