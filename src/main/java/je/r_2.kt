package je

/** A holder whose loading warms up its class; a is its value. */
object r_2 {
    @JvmField val a = Unit
}
