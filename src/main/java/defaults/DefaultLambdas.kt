package defaults

/** Callbacks that do nothing, for the slots a screen leaves unused. */
object DefaultLambdas {
    @JvmField
    val emptyCallback: (Any?) -> Unit = {}
}
