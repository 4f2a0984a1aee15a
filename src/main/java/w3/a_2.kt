package w3

import qc.c_2

/** Serializer helpers. */
object a_2 {
    /** The given serializer, accepting null as well. */
    @JvmStatic
    fun r(serializer: c_2<*>): c_2<*> = c_2<Any?>(serializer.type, true)
}
