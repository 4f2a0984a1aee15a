package uc

/** A descriptor computed on first use by the given provider. */
class l_2(private val provider: () -> Any?) {
    val value: Any? by lazy(provider)
}
