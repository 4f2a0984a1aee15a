package c1

/** A preference key by its name (a). */
class e_2(@JvmField val a: String)
