package tc

/** The descriptor of an enum's serialized form: its name and the names of its values. */
class b0_2(@JvmField val name: String, size: Int) {
    @JvmField val elementNames = ArrayList<String>(size)

    fun k(name: String, optional: Boolean) {
        elementNames.add(name)
    }
}
