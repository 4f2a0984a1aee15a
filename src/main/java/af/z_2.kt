package af

/** A delay in milliseconds. */
class z_2(@JvmField val a: Long)
