package locks

import kotlinx.coroutines.sync.Mutex

/** A lock held by an owner, released by that owner. */
class OwnedLock(private val mutex: Mutex = Mutex()) {
    fun release(owner: Any?) = mutex.unlock(owner)
}
