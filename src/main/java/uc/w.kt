package uc

/** A JSON element serializer (b is its descriptor). */
object w {
    @JvmField val b = rc.g_2("w")
}
