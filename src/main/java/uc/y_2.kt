package uc

/** A JSON element serializer (b is its descriptor). */
object y_2 {
    @JvmField val b = rc.g_2("y_2")
}
