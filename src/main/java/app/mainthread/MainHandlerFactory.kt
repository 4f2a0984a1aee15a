package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandlerFactory {

	/**
	 * Any failure while building the receiver is caught, so loading this object never throws from
	 * here.
	 */
	init {
		val receiver: ScreenReceiver? = try {
			ScreenReceiver(createMainHandler(Looper.getMainLooper()))
		} catch (t: Throwable) {
			null
		}
	}

	@Volatile
	private var choreographer: Choreographer? = null

	// Prefers Handler.createAsync on API 28+, otherwise the hidden (Looper, Callback, boolean) constructor,
	// and falls back to a plain Handler when that constructor is missing.
	@JvmStatic
	fun createMainHandler(looper: Looper): Handler {
		if (Build.VERSION.SDK_INT >= 28) {
			val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
			return handler as Handler
		}
		val constructor: Constructor<Handler> = try {
			Handler::class.java.getDeclaredConstructor(
				Looper::class.java,
				Handler.Callback::class.java,
				Boolean::class.javaPrimitiveType
			)
		} catch (e: NoSuchMethodException) {
			return Handler(looper)
		}
		// Passing true makes every message asynchronous, so sync barriers such as pending frame
		// work don't delay them.
		return constructor.newInstance(looper, null, true)
	}

}
