/*
 * Runs a BackPressDispatcher action as a no-argument function: kind 1 cancels, every other kind
 * calls onBackPressed.
 */
package app.core

class DispatcherCallback(val dispatcher: BackPressDispatcher, val kind: Int) : Function0<Unit> {

	fun runCallback() {
		when (kind) {
			0 -> dispatcher.onBackPressed()
			1 -> dispatcher.onBackCancelled()
			else -> dispatcher.onBackPressed()
		}
	}

	override fun invoke(): Unit {
		runCallback()
		return Unit
	}
}
