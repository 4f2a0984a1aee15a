/*
 * Adapts one stored function to a generic (Any?) -> Any? callback, with kind deciding how the
 * argument is cast before it is forwarded. Kinds 6, 7 and 9 forward a Boolean, kind 8 forwards a
 * RewardItem, kind 0 forwards the argument unchecked, kind 10 maps a Throwable, and every other
 * kind forwards a String. A null delegate makes these forwards no-ops, except for kind 0, where
 * the non-null cast throws.
 */
package app.ads

import com.google.android.gms.ads.rewarded.RewardItem

class ForwardingCallback(org: Int, delegate: Function1<*, *>?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val delegate = delegate as ((Any?) -> Unit)
                delegate(p1)
            }
            6, 7, 9 -> invoke(p1 as Boolean)
            8 -> {
                val rewardItem = p1 as RewardItem
                (delegate as ((RewardItem) -> Unit)?)?.invoke(rewardItem)
            }

            10 -> {
                val value = p1 as Throwable
                // The delegate's Throwable is kept only if its message equals the original's
                // message or the original's toString(). A mismatch, a null delegate or an
                // exception inside the delegate returns null.
                return kotlin.runCatching {
                    val delegate = (delegate as ((Throwable) -> Throwable)).invoke(value)
                    if ((value.message == delegate.message) || (delegate.message == value.toString()))
                        delegate
                    else null
                }.getOrNull()
            }

            else -> {
                onString(p1 as String)
            }
        }
        // Every kind except 10 returns Unit.
        return Unit
    }

    fun onString(s: String) {
        (delegate as ((String) -> Unit)?)?.invoke(s)
    }

    operator fun invoke(flag: Boolean) {
        (delegate as ((Boolean) -> Unit)?)?.invoke(flag)
    }

    private val kind: Int
    private val delegate: Function1<*, *>?

    init {
        this.kind = org
        this.delegate = delegate
    }
}
