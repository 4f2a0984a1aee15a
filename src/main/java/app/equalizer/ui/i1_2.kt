package app.equalizer.ui

/** The serializers of built-in classes, by class; none are registered here. */
object i1_2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}
