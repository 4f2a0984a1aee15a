package rc

/** The descriptor of a serialized form, by its name. */
class g_2(@JvmField val name: String)
