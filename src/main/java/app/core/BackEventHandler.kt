/*
 * Applies a BackEvent to a BackPressDispatcher, where kind 0 sets which callback is in progress.
 */
package app.core

class BackEventHandler(val dispatcher: BackPressDispatcher, val kind: Int) : Function1<BackEvent, Unit> {

	fun handleBackEvent(backEvent: BackEvent) {
		when (kind) {
			0 -> {
				val x = dispatcher.callbacks.lastOrNull { it.a }
				// Any earlier in-progress callback is cancelled before being replaced; x is null
				// when no entry's a is true.
				if (dispatcher.inProgressCallback != null) {
					dispatcher.onBackCancelled()
				}
				dispatcher.inProgressCallback = x
			}
			else -> {
				if (dispatcher.inProgressCallback == null) {
					dispatcher.callbacks.lastOrNull { it.a }
				}
			}
		}
	}

	override fun invoke(p1: BackEvent): Unit {
		handleBackEvent(p1)
		return Unit
	}
}
