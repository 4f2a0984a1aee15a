/*
 * Exposes BackPressDispatcher.updateEnabledCallbacks as a function reference; both kind branches
 * call it on the dispatcher held as receiver and then return Unit.
 */
package app.core

import kotlin.jvm.internal.FunctionReferenceImpl

class EnabledCallbackAdapter(dispatcher: BackPressDispatcher, val kind: Int) :
	FunctionReferenceImpl(0, dispatcher, BackPressDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0),
	Function0<Any?> {

	override fun invoke(): Any? {
		when (kind) {
			0 -> (receiver as BackPressDispatcher).updateEnabledCallbacks()
			else -> (receiver as BackPressDispatcher).updateEnabledCallbacks()
		}
		return Unit
	}
}
