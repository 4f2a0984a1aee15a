package a0

/** An initial state holding one int value. */
class e_2(@JvmField var a: Int)
