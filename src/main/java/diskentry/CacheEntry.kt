package diskentry

/** One entry of a disk cache; a failed write marks it. */
class CacheEntry {
    @JvmField var failed = false

    fun markFailed() {
        failed = true
    }
}
