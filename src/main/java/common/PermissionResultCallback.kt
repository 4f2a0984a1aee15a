package common

import kotlin.Unit

/** Hands the answer of a permission request on to the action waiting for it. */
class PermissionResultCallback(
    private val action: (Boolean) -> Unit,
    private val type: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = action(granted)
}
