package app.ads

/** Told when the loading dialog before a full-screen ad shows (true) and closes (false). */
fun interface AdDialogListener : (Boolean) -> Unit {
    fun onVisibilityChanged(visible: Boolean)

    override fun invoke(visible: Boolean) = onVisibilityChanged(visible)
}
