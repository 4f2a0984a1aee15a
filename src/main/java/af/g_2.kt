package af

/** A value handed to a result observer (b). */
class g_2(@JvmField val b: Any?)
