package app.core

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field

/** Reads and clears the view an InputMethodManager still serves, so a destroyed activity's view is let go. */
abstract class ServedViewCleaner {
    abstract fun getLock(manager: InputMethodManager): Any?
    abstract fun getServedView(manager: InputMethodManager): View?
    abstract fun clearNextServedView(manager: InputMethodManager): Boolean
}

/** Works through the manager's private fields (its handler is the lock). */
class ReflectiveServedViewCleaner(
    private val handlerField: Field,
    private val servedViewField: Field,
    private val nextServedViewField: Field,
) : ServedViewCleaner() {
    override fun getLock(manager: InputMethodManager): Any? =
        try { handlerField.get(manager) } catch (e: IllegalAccessException) { null }

    override fun getServedView(manager: InputMethodManager): View? =
        try { servedViewField.get(manager) as View? } catch (e: IllegalAccessException) { null }

    override fun clearNextServedView(manager: InputMethodManager): Boolean =
        try { nextServedViewField.set(manager, null); true } catch (e: IllegalAccessException) { false }
}

/** Used when the manager has not the expected fields: does nothing. */
object NoOpServedViewCleaner : ServedViewCleaner() {
    override fun getLock(manager: InputMethodManager): Any? = null
    override fun getServedView(manager: InputMethodManager): View? = null
    override fun clearNextServedView(manager: InputMethodManager) = false
}
