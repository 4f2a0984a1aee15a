package rc

/** Kinds of serialized descriptors; d is the enum kind. */
object n_2 {
    @JvmField val d = "ENUM"
}
