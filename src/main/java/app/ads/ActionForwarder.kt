package app.ads

/** Runs an optional ad callback whatever value arrives; kind only names the call site. */
class ActionForwarder(private val action: (() -> Any?)?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        action?.invoke()
    }
}
