package semaphore

// Cancellation handler for a waiter: mode 0 only unlocks, other modes first record the waiter as owner.
internal class CancelHandler(
    private val semaphore: SemaphoreImpl,
    private val waiter: SemaphoreWaiter,
    private val mode: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (mode == 0) {
            semaphore.unlock(waiter.cellIndex)
        } else {
            // Non-zero modes store the waiter's cell index as owner before the same unlock that
            // mode 0 makes.
            SemaphoreImpl.ownerUpdater.set(semaphore, waiter.cellIndex)
            semaphore.unlock(waiter.cellIndex)
        }
    }
}
