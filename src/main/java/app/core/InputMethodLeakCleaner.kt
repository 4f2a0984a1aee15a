/*
 * On activity destroy, calls the cleaner's clearNextServedView when the input method manager's
 * served view is detached from every window. The cleaner comes once from ProviderLambda kind 0
 * through a shared lazy, and the check and the clear run under the lock it returns.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class InputMethodLeakCleaner(activity: androidx.fragment.app.FragmentActivity) : LifecycleEventObserver {

	val activity: Activity = activity
	
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event != Lifecycle.Event.ON_DESTROY) {
			return
		}
		val systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
		val inputManager = systemService as InputMethodManager
		val cleaner = CLEANER_HOLDER.value as ServedViewCleaner
		val lock = cleaner.getLock(inputManager) ?: return
		// The returns inside this inline block leave onStateChanged itself, so a null or attached
		// view skips the rest.
		val isMatch = synchronized(lock) {
			val servedView = cleaner.getServedView(inputManager) ?: return
			if (servedView.isAttachedToWindow) {
				return
			}
			cleaner.clearNextServedView(inputManager)
		}

		if (isMatch) {
			// Only called for its side effect on the manager
			inputManager.isActive
		}
	}
	
	companion object {
		
		val CLEANER_HOLDER: Lazy<Any?> = lazy(ProviderLambda.SERVED_VIEW_CLEANER)
	}
}
