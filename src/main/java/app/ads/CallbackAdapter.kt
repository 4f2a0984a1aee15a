/*
 * Adapts a function into a LiveData Observer that forwards each value. Equality and hash follow
 * the wrapped callback, not kind, so adapters around the same function match.
 */
package app.ads

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that hands every value on to its callback.
class CallbackAdapter(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        (callback)(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            callback == other.getFunctionDelegate()

    override fun hashCode(): Int = callback.hashCode()
}
