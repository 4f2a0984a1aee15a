package dc

/** A class handed to a serializer lookup. */
class c_2<T : Any>(@JvmField val type: Class<T>)
