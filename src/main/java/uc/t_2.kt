package uc

/** A JSON element serializer (b is its descriptor). */
object t_2 {
    @JvmField val b = rc.g_2("t_2")
}
