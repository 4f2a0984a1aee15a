package tc

/** The serializer of an enum: its values (c) and, once built, its descriptor (d). */
class c0_2<T : Enum<T>>(@JvmField val c: Array<T>) {
    @JvmField var d: b0_2? = null
}
