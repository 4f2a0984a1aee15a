package rc

/** A class descriptor being built: the names of its elements and their descriptors. */
class a_2 {
    @JvmField val elements = LinkedHashMap<String, Any?>()

    companion object {
        @JvmStatic
        fun a(builder: a_2, name: String, descriptor: Any?) {
            builder.elements[name] = descriptor
        }
    }
}
