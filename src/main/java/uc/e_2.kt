package uc

/** A JSON element serializer (b is its descriptor). */
object e_2 {
    @JvmField val b = rc.g_2("e_2")
}
