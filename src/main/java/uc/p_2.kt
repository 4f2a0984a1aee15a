package uc

/** A JSON element serializer (b is its descriptor). */
object p_2 {
    @JvmField val b = rc.g_2("p_2")
}
