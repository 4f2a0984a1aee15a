package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers background work runs on. */
object DispatcherSet {
    /** For disk and database work. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
