package app.mainactivity.actions

/** The shared holder that some splash lambdas read; it carries no state. */
object LazyHolder {
    @JvmField
    val instance = LazyHolder
}
