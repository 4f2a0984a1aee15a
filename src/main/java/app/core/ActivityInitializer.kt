/*
 * Produces one of four activity-scoped objects chosen by kind: a saved-state view model factory
 * using the intent's extras (null when there is no intent), a fully-drawn report, a tracker that
 * runs that report on the activity's executor, or a back-press dispatcher.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory

class ActivityInitializer(val activity: HostActivity, val kind: Int) : Function0<Any> {

	override fun invoke(): Any {
		return when (kind) {
			0 -> {
				val intentData = if (activity.getIntent() != null) activity.getIntent().getExtras() else null
				SavedStateViewModelFactory(activity.getApplication(), activity, intentData)
			}

			1 -> {
				activity.reportFullyDrawn()
				Unit
			}

			2 -> {
				val storeProducer = activity.fullyDrawnExecutor
				val factoryProducer = ActivityInitializer(activity, 1)
				FullyDrawnTracker(storeProducer, factoryProducer)
			}

			else -> {
				val dispatcher = BackPressDispatcher(MusicPlayer(activity, 1))
				// Below API 33 nothing is registered; on 33 and up the observer is set up directly
				// on the main thread, or posted to it from other threads.
				if (Build.VERSION.SDK_INT >= 33) {
					if (Looper.myLooper() == Looper.getMainLooper()) {
						val callback = BackInvokerObserver(activity, dispatcher)
						activity.lifecycleRegistry.a(callback)
					} else {
						Handler(Looper.getMainLooper()).post(MainThreadTask(0, activity, dispatcher))
					}
				}
				dispatcher
			}
		}
	}
}
